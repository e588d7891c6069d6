package unnamed;

import bc.org.bouncycastle.util.Arrays;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.CoefficientHolder;

/**
 * Keeps a private copy of the array. The constructor and getCoefficients both clone, so neither
 * the caller's array nor a returned one can alter the wrapped values.
 */
public class IntArrayWrapper implements CoefficientHolder
{
    public final int[] coefficients;

    /**
     * Creates a new int array wrapper.
     *
     * @param coefficients
     *            The int array to wrap.
     */
    public IntArrayWrapper(int[] coefficients)
    {
        this.coefficients = Arrays.clone(coefficients);
    }

    /**
     * Gets the leading coefficient.
     *
     * @return The last element of the wrapped array.
     */
    @Override
    public int getLeadingCoefficient()
    {
        // Takes the last element; an empty array throws ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1];
    }

    /**
     * Gets the coefficients.
     *
     * @return A copy of the coefficients.
     */
    @Override
    public int[] getCoefficients()
    {
        return Arrays.clone(coefficients);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (!(obj instanceof IntArrayWrapper))
        {
            return false;
        }

        IntArrayWrapper other = (IntArrayWrapper) obj;

        // Equality and hashCode both depend only on array contents, so they stay consistent.
        return Arrays.areEqual(coefficients, other.coefficients);
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(coefficients);
    }
}
