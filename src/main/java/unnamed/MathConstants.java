package unnamed;

import kotlin.jvm.JvmField;

/**
 * Contains universal mathematical constants and derived floating numbers.
 */
public final class MathConstants {

    /**
     * Logarithm of 2 ({@code ln 2 ≈ 0.6931471805599453094172321214581766}).
     */
    @JvmField
    public static final double ln2 = Math.log(2.0);

    /**
     * The machine epsilon of the IEEE 754 double type:
     * the difference between 1.0 and the next representable double value.
     *
     * It equals `1.0 / 2.0.pow(52)`.
     */
    @JvmField
    public static final double epsilon = Math.ulp(1.0);

    /**
     * The square root of [epsilon][MathConstants.epsilon].
     */
    @JvmField
    public static final double sqrtEpsilon = Math.sqrt(epsilon);

    /**
     * The fourth root of [epsilon][MathConstants.epsilon].
     */
    @JvmField
    public static final double fourthRootEpsilon = Math.sqrt(sqrtEpsilon);

    /**
     * The reciprocal of [sqrtEpsilon][MathConstants.sqrtEpsilon].
     */
    @JvmField
    public static final double inverseSqrtEpsilon = 1 / sqrtEpsilon;

    /**
     * The reciprocal of [fourthRootEpsilon][MathConstants.fourthRootEpsilon].
     */
    @JvmField
    public static final double inverseFourthRootEpsilon = 1 / fourthRootEpsilon;
}
