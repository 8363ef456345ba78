/*
 * Provides a digit test and a multiply that splits the product of two longs into whole billions
 * and a remainder, returned as a Duration. The fast path uses plain long multiplication. When that
 * overflows, it rebuilds the 128-bit product and divides it by one billion, and it throws only if
 * the quotient does not fit in a long.
 */
package time;

import duration.Duration;

public abstract class DurationMath {
   /**
    * Entry i holds ten to the power i, from 1 up to one billion, and every entry fits in an int.
    */
   public static final int[] powersOfTen = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

   public static final boolean isDigit(char c) {
      // Accepts only the ASCII digits '0' to '9', which are codes 48 to 57.
      return 48 <= c && c < 58;
   }

   public static final Duration multiplyDuration(long left, long right) {
      if (left != 0L && right != 0L) {
         long rightSign = -1L;
         long product;
         // The -1 case is handled on its own because Long.MIN_VALUE times -1 overflows, and the
         // division check below would overflow the same way and miss it. Setting the product to 0
         // sends that case to the slow path.
         if (right == -1L) {
            if (left != Long.MIN_VALUE) {
               product = -left;
            } else {
               product = 0L;
            }
         } else if (right == 1L) {
            product = left;
         } else {
            product = left * right;
            if (product / right != left) {
               product = 0L;
            }
         }

         // A zero product means the multiplication overflowed.
         if (product != 0L) {
            // Java division truncates toward zero, so both parts take the product's sign: a
            // product of -1500000000 gives -1 and -500000000.
            return new Duration(product / 1000000000L, product % 1000000000L);
         }

         if (right == 1000000000L) {
            return new Duration(left, 0L);
         }

         if (left == 1000000000L) {
            return new Duration(right, 0L);
         }

         long leftSign;
         // Each sign is 0 or all ones (-1), so it can serve as the sign extension of that factor's
         // upper 64 bits in the partial products.
         if (left >= 0L) {
            leftSign = 0L;
         } else {
            leftSign = -1L;
         }

         if (right >= 0L) {
            rightSign = 0L;
         }

         // Build the full 128-bit product from 32-bit halves, then divide it by 1e9 bit by bit.
         long leftLow = left & 0xffffffffL;
         long leftHigh = left >> 32 & 0xffffffffL;
         long rightLow = right & 0xffffffffL;
         long rightHigh = right >> 32 & 0xffffffffL;
         long crossHigh = rightSign * leftLow + (leftHigh * rightHigh + leftSign * rightLow);
         long highLowProduct = leftHigh * rightLow;
         long lowHighProduct = rightHigh * leftLow;
         long lowProduct = leftLow * rightLow;
         long middle = (highLowProduct & 0xffffffffL) + (lowHighProduct & 0xffffffffL) + (lowProduct >> 32 & 0xffffffffL);
         long upperMiddle = (middle >> 32 & 0xffffffffL) + (crossHigh & 0xffffffffL) + (highLowProduct >> 32 & 0xffffffffL)
               + (lowHighProduct >> 32 & 0xffffffffL);
         long low = (middle & 0xffffffffL) << 32 | lowProduct & 0xffffffffL;
         long high = upperMiddle & 0xffffffffL
               | (upperMiddle >> 32 & 0xffffffffL) + (crossHigh >> 32 & 0xffffffffL) + (leftHigh * rightSign + leftSign * rightHigh & 0xffffffffL) << 32;
         int sign;
         if ((high >> 63 & 1L) == 1L) {
            sign = -1;
         } else {
            sign = 1;
         }

         if (sign == -1) {
            low = ~low + 1L;
            high ^= 0xffffffffffffffffL;
            if (low == 0L) {
               high += 1L;
            }
         }

         long quotient = 0L;
         long remainder = 0L;

         for (int bit = 127; -1 < bit; bit--) {
            remainder = remainder << 1 | (bit < 64 ? low >> bit : high >> bit - 64) & 1L;
            if (remainder >= 1000000000L || remainder < 0L) {
               remainder -= 1000000000L;
               // A quotient bit at position 63 or above cannot fit in a signed long, so the
               // overflow is reported here.
               if (bit >= 63) {
                  throw new ArithmeticException("The result of a multiplication followed by division overflows a long");
               }

               quotient |= 1L << bit;
            }
         }

         long signValue = sign;
         return new Duration(quotient * signValue, signValue * remainder);
      } else {
         return new Duration(0L, 0L);
      }
   }
}
