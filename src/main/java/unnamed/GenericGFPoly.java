/*
 * Represents a polynomial over a Galois field as an array of field elements, highest power first,
 * and implements Reed-Solomon arithmetic. That covers addition, which is the same as subtraction,
 * multiplication by a polynomial, a scalar or a monomial, and evaluation. Each method that builds
 * a new array passes it through the constructor, which strips leading zeros. A nonzero polynomial
 * therefore keeps a nonzero leading coefficient, and zero is the one-element array {0}. Both
 * operands must share one GenericGF, and multiplications that yield zero return that field's
 * shared zero polynomial.
 */
package unnamed;

import com.google.zxing.common.reedsolomon.GenericGF;

import strings.StringDecoder;

public final class GenericGFPoly {
   public final GenericGF field;
   /**
    * Index 0 holds the highest-power coefficient and the last index holds the constant term.
    */
   public final int[] coefficients;

   /**
    * Leading zero coefficients are stripped.
    *
    * @param field the {@link GenericGF} instance representing the field to use
    * to perform computations
    * @param coefficients coefficients as ints representing elements of GF(size), arranged
    * from most significant (highest-power term) coefficient to least significant
    * @throws IllegalArgumentException if coefficients is empty
    */
   public GenericGFPoly(GenericGF field, int[] coefficients) {
      if(coefficients.length == 0) {
         throw new IllegalArgumentException();
      } else {
         this.field = field;
         int coefficientsLength = coefficients.length;
         // Stripping example: {0, 0, 3, 5} gives firstNonZero = 2 and the copy {3, 5} of degree 1,
         // while {0, 0, 0} collapses to {0}.
         if(coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero;
            for(firstNonZero = 1; firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0; ++firstNonZero) {
               ;
            }

            if(firstNonZero == coefficientsLength) {
               this.coefficients = new int[]{0};
            } else {
               this.coefficients = new int[coefficientsLength - firstNonZero];
               System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
         } else {
            // With no leading zero, the caller's array is kept by reference, not copied.
            this.coefficients = coefficients;
         }

      }
   }

   public int getDegree() {
      return this.coefficients.length - 1;
   }

   public boolean isZero() {
      // Checking index 0 is enough because the constructor leaves a zero leading coefficient only
      // in the one-element zero polynomial.
      return this.coefficients[0] == 0;
   }

   public int getCoefficient(int degree) {
      // Degree counts from the end: for {3, 5}, getCoefficient(1) is 3 and getCoefficient(0) is 5.
      return this.coefficients[this.coefficients.length - 1 - degree];
   }

   public int evaluateAt(int x) {
      if(x == 0) {
         return this.getCoefficient(0);
      } else {
         int size = this.coefficients.length;
         int result;
         // At x = 1 every power is 1, so the value is the field sum of all coefficients.
         if(x == 1) {
            // sum of all coefficients
            result = 0;
            for(int coefficient : this.coefficients) {
               result = GenericGF.addOrSubtract(result, coefficient);
            }
            return result;
         } else {
            // Horner's rule: for {a, b, c} the loop computes (a·x + b)·x + c, using ^ as field
            // addition.
            result = this.coefficients[0];

            for(int i = 1; i < size; ++i) {
               result = this.field.multiply(x, result) ^ this.coefficients[i];
            }

            return result;
         }
      }
   }

   public GenericGFPoly addOrSubtract(GenericGFPoly other) {
      if(!this.field.equals(other.field)) {
         throw new IllegalArgumentException(StringDecoder.decode(22793));
      } else if(this.isZero()) {
         return other;
      } else if(other.isZero()) {
         return this;
      } else {
         int[] largerCoefficients = this.coefficients;
         int[] smallerCoefficients = other.coefficients;
         // Equal lengths also swap, which does no harm; afterwards largerCoefficients is the one
         // at least as long as the other.
         if(largerCoefficients.length <= smallerCoefficients.length) {
            int[] temp = largerCoefficients;
            largerCoefficients = smallerCoefficients;
            smallerCoefficients = temp;
         }

         int[] sumDiff = new int[largerCoefficients.length];
         int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
         // Coefficients are aligned at the constant end, so the top lengthDiff terms of the longer
         // polynomial pass through unchanged. Example: {1, 2, 3} plus {4, 5} gives lengthDiff 1
         // and {1, 2^4, 3^5} = {1, 6, 6}.
         System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

         for(int i = lengthDiff; i < largerCoefficients.length; ++i) {
            sumDiff[i] = GenericGF.addOrSubtract(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
         }

         // Leading terms can cancel, for example when a polynomial is added to itself, so the
         // constructor strips them again.
         return new GenericGFPoly(this.field, sumDiff);
      }
   }

   public GenericGFPoly multiply(GenericGFPoly other) {
      if(!this.field.equals(other.field)) {
         throw new IllegalArgumentException(StringDecoder.decode(22794));
      } else if(!this.isZero() && !other.isZero()) {
         int p = this.coefficients.length;
         int q = other.coefficients.length;
         // Degrees add, so the product has p + q − 1 coefficients. Each product[i + j]
         // accumulates, by XOR, every pair of terms whose powers sum to that degree.
         int[] product = new int[p + q - 1];

         for(int i = 0; i < p; ++i) {
            int aCoeff = this.coefficients[i];

            for(int j = 0; j < q; ++j) {
               int value = product[i + j];
               value ^= this.field.multiply(aCoeff, other.coefficients[j]);
               product[i + j] = value;
            }
         }

         return new GenericGFPoly(this.field, product);
      } else {
         return this.field.zero;
      }
   }

   public GenericGFPoly multiply(int scalar) {
      if(scalar == 0) {
         return this.field.zero;
      } else if(scalar == 1) {
         // Returns this same instance rather than a copy.
         return this;
      } else {
         int size = this.coefficients.length;
         int[] product = new int[size];

         for(int i = 0; i < size; ++i) {
            product[i] = this.field.multiply(this.coefficients[i], scalar);
         }

         return new GenericGFPoly(this.field, product);
      }
   }

   public GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
      if(degree < 0) {
         throw new IllegalArgumentException();
      } else if(coefficient == 0) {
         return this.field.zero;
      } else {
         int size = this.coefficients.length;
         // The extra degree slots stay zero from array initialization, which multiplies by
         // x^degree. For example, {3, 5} with degree 2 and coefficient 1 gives {3, 5, 0, 0}.
         int[] product = new int[size + degree];

         for(int i = 0; i < size; ++i) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
         }

         return new GenericGFPoly(this.field, product);
      }
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(this.getDegree() * 8);
      int degree = this.getDegree();

      // Walks from the highest degree down to 0 and skips zero coefficients; each term after the
      // first is preceded by the StringDecoder.decode(22796) separator.
      while(true) {
         if(degree < 0) {
            return result.toString();
         }

         int coefficient = this.getCoefficient(degree);
         if(coefficient != 0) {
            if(coefficient < 0) {
               result.append(StringDecoder.decode(22795));
               coefficient = -coefficient;
            } else if(result.length() > 0) {
               result.append(StringDecoder.decode(22796));
            }

            // A coefficient of 1 is written only for the constant term; on higher terms the bare
            // power of x stands for it.
            if(degree == 0 || coefficient != 1) {
               if(coefficient == 0) {
                  throw new IllegalArgumentException();
               }
               // Coefficients are written as powers of the field generator via logTable. Power 0
               // prints 1, power 1 prints a, and larger powers print the
               // StringDecoder.decode(22797) text followed by the exponent.
               int alphaPower = this.field.logTable[coefficient];
               if(alphaPower == 0) {
                  result.append('1');
               } else if(alphaPower == 1) {
                  result.append('a');
               } else {
                  result.append(StringDecoder.decode(22797));
                  result.append(alphaPower);
               }
            }

            // The power of x is left out for the constant term, written as x for degree 1, and
            // otherwise written as the StringDecoder.decode(22798) text followed by the degree.
            if(degree != 0) {
               if(degree == 1) {
                  result.append('x');
               } else {
                  result.append(StringDecoder.decode(22798));
                  result.append(degree);
               }
            }
         }

         --degree;
      }
   }

}
