/*
 * Holds a polynomial over a ModulusGF as an int array ordered from highest degree to lowest, and
 * returns new polynomials for sums, differences, negation and scalar or polynomial products. The
 * constructor strips leading zeros, and the rest depends on that: isZero reads only the first slot
 * and degree is the array length minus one. Coefficient arithmetic is passed to the field's a, d
 * and e methods, and operations on two polynomials throw IllegalArgumentException when their
 * fields differ.
 */
package unnamed;

import com.google.zxing.pdf417.decoder.ec.ModulusGF;

/**
 * <p>Represents a polynomial whose coefficients are elements of a GF.</p>
 */
public final class ModulusPoly {
    public final ModulusGF field;
    public final int[] coefficients;

    public ModulusPoly(ModulusGF field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Leading zeros are dropped so the first slot is nonzero unless the polynomial is zero,
        // e.g. {0,0,3,5} becomes {3,5} and {0,0} becomes {0}. An array kept as is is stored by
        // reference, so the caller must not change it afterwards.
        if (coefficientsLength > 1 && coefficients[0] == 0) {

            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients,
                        firstNonZero,
                        this.coefficients,
                        0,
                        this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public ModulusPoly add(ModulusPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException(vfhrx.u.a(21487));
        }
        if (isZero()) {
            // The other operand itself is returned, not a copy.
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;

        // Arrays are aligned at their last, lowest-degree slot: with lengths 4 and 2, lengthDiff
        // is 2, slots 0 and 1 come straight from the longer array and slots 2 and 3 combine
        // smaller[0..1] with larger[2..3] through field.a.
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = field.a(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
        }

        return new ModulusPoly(field, sumDiff);
    }


    public int evaluateAt(int x) {
        int result = 0;
        if (x == 0) {
            // Just return the x^0 coefficient
            return coefficient(0);
        }
        int size = coefficients.length;
        if (x == 1) {
            // Just the sum of the coefficients
            for (int coefficient : coefficients) {
                result = field.a(result, coefficient);
            }
            return result;
        }
        // For other x the coefficients are folded from the highest degree down, each step passing
        // field.d of x and the running result, together with the next coefficient, to field.a.
        result = coefficients[0];
        for (int i = 1; i < size; i++) {
            result = field.a(field.d(x, result), coefficients[i]);
        }
        return result;
    }


    public int coefficient(int degree) {
        // Degree counts from the end of the array, so coefficient(0) is the last slot; a degree
        // above degree() or below zero falls outside the array and throws.
        return coefficients[coefficients.length - 1 - degree];
    }


    public int degree() {
        return coefficients.length - 1;
    }


    public boolean isZero() {
        // This holds only because the constructor leaves a zero in the first slot just for the
        // single-element zero polynomial.
        return coefficients[0] == 0;
    }

    public ModulusPoly scalarMultiply(int scalar) {
        if (scalar == 0) {
            return field.c;
        }
        if (scalar == 1) {
            return this;
        }
        int size = coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = field.d(coefficients[i], scalar);
        }
        return new ModulusPoly(field, product);
    }

    public ModulusPoly multiply(ModulusPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException(vfhrx.u.a(21488));
        }
        if (isZero() || other.isZero()) {
            return field.c;
        }
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // Lengths 3 and 2 give 4 slots; each pair i, j accumulates into slot i + j.
        int[] product = new int[aLength + bLength - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                product[i + j] = field.a(product[i + j],
                        field.d(aCoeff, bCoefficients[j]));
            }
        }
        return new ModulusPoly(field, product);
    }

    public ModulusPoly negate() {
        int size = coefficients.length;
        int[] negative = new int[size];
        for (int i = 0; i < size; i++) {
            negative[i] = field.e(0, coefficients[i]);
        }
        return new ModulusPoly(field, negative);
    }

    public ModulusPoly subtract(ModulusPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException(vfhrx.u.a(21489));
        }
        if (other.isZero()) {
            return this;
        }
        return add(other.negate());
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(degree() * 8);
        // Terms run from the highest degree down and zero terms are skipped; a negative
        // coefficient gets a fixed prefix and prints as its absolute value, a positive one gets a
        // separator only after the first term, and a coefficient of 1 is written only at degree 0.
        for (int degree = degree(); degree >= 0; degree--) {
            int coefficient = coefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(vfhrx.u.a(21490));
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(vfhrx.u.a(21491));
                    }
                }
                if (degree == 0 || coefficient != 1) {
                    result.append(coefficient);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append(vfhrx.u.a(21492));
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }

}
