/*
 * Fits a straight line y = a*x + b to (x, y) points by ordinary least squares, keeping only
 * running sums so points can be added or removed without storing them. Each add or remove updates
 * the count S and the sums Sx, Sy, Sxx, Syy, Sxy, then recomputes the slope, intercept and slope
 * error unless told not to. When batching updates with recalcCoeffs false, the last call must pass
 * true, because nothing else refreshes the coefficients.
 */
package com.zennotor.vcc.shared.common;

public class LeastSquaresLinearApproximator
{
    public double aCoeff;
    public double bCoeff;
    public double Sxy;
    public double Sxx;
    public double Syy;
    public double Sx;
    public double Sy;
    public double S;
    public double aErr;

    public LeastSquaresLinearApproximator()
    {
        Reinitialize();
    }

    private void calculateCoeffs()
    {
        if (S == 0.0D)
        {
            aCoeff = 0.0D;
            bCoeff = 0.0D;
            aErr = 0.0D;
            return;
        }

        // With a single point the line is horizontal through it, since Sy then equals that point's
        // y.
        if (S == 1.0D)
        {
            aCoeff = 0.0D;
            bCoeff = Sy;
            aErr = 0.0D;
            return;
        }

        // S*Sxx - Sx*Sx is zero when every x is equal. Example: points (1,2) and (3,6) give S=2,
        // Sx=4, Sxx=10, Sy=8, Sxy=20, so a=4, aCoeff=(40-32)/4=2 and bCoeff=(80-80)/4=0.
        var a = S * Sxx - Sx * Sx;
        if (a != 0.0D)
        {
            aCoeff = (S * Sxy - Sx * Sy) / a;
            bCoeff = (Sxx * Sy - Sx * Sxy) / a;
            // The residual sum of squares (Syy - aCoeff*Sxy - bCoeff*Sy) is scaled by S/(S-2) and
            // divided by a.
            aErr = S / (S - 2.0D) * (Syy - aCoeff * Sxy - bCoeff * Sy) / a;
        }
        else
        {
            // A vertical spread of points has no defined slope, so the line falls back to the mean
            // of y.
            aCoeff = 0.0D;
            bCoeff = Sy / S;
            aErr = 0.0D;
        }
    }

    public void Reinitialize()
    {
        S = 0.0D;
        Sxy = 0.0D;
        Sxx = 0.0D;
        Syy = 0.0D;
        Sx = 0.0D;
        Sy = 0.0D;

        calculateCoeffs();
    }

    public void addMeasurement(double x, double y)
    {
        addMeasurement(x, y, true);
    }

    public double approximateValueAt(double x)
    {
        return aCoeff * x + bCoeff;
    }

    public double getACoefficient()
    {
        return aCoeff;
    }

    public double getBCoefficient()
    {
        return bCoeff;
    }

    public double getCorrelationCoefficient()
    {
        // Returns the square of Pearson's r built from the same sums; the denominator is zero when
        // all x or all y are equal.
        var cxy = S * Sxy - Sx * Sy;
        return cxy * cxy / ((S * Sxx - Sx * Sx) * (S * Syy - Sy * Sy));
    }

    public double getStdAError()
    {
        return aErr;
    }

    public void removeMeasurement(double x, double y)
    {
        removeMeasurement(x, y, true);
    }

    public void addMeasurement(double x, double y, boolean recalcCoeffs)
    {
        S++;
        Sxy += (x * y);
        Sxx += (x * x);
        Syy += (y * y);
        Sx += (x);
        Sy += (y);

        if (recalcCoeffs)
            calculateCoeffs();
    }

    public void removeMeasurement(double x, double y, boolean recalcCoeffs)
    {
        // Subtracts exactly the terms addMeasurement added, so the pair must have been added
        // before; nothing checks this.
        S--;
        Sxy -= (x * y);
        Sxx -= (x * x);
        Syy -= (y * y);
        Sx -= (x);
        Sy -= (y);

        if (recalcCoeffs)
            calculateCoeffs();
    }
}
