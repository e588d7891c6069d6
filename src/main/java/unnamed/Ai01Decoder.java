/*
 * Builds an element string from a bit field of at least 48 bits, in this order: a GTIN added by
 * appendGtin, a bracketed value read from bits 48–49, a three-digit value from bits 50–59, and the
 * text of the general-purpose field that starts at bit 60.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

import strings.StringDecoder;

public final class Ai01Decoder extends AbstractGtinDecoder {

   public Ai01Decoder(BitArray information) {
      super(information);
   }

   @Override
   public String parseInformation() throws NotFoundException, FormatException {
      // Input shorter than 48 bits is rejected as not found before any field is read.
      if(this.getInformation().getSize() < 48) {
         throw NotFoundException.getNotFoundInstance();
      } else {
         StringBuilder buff = new StringBuilder();
         this.appendGtin(buff, 8);
         int lastAi = this.getGeneralDecoder().extractNumericValue(48, 2);
         buff.append(StringDecoder.decode(22840));
         buff.append(lastAi);
         buff.append(')');
         int weightType = this.getGeneralDecoder().extractNumericValue(50, 10);
         // Zero padding to three digits: 7 becomes "007" and 42 becomes "042", while values of 100
         // and up are appended as they are.
         if(weightType / 100 == 0) {
            buff.append('0');
         }

         if(weightType / 10 == 0) {
            buff.append('0');
         }

         buff.append(weightType);
         // Only the decoded text of the general-purpose field is kept; decoding starts at bit 60,
         // right after the 10-bit value.
         buff.append(this.getGeneralDecoder().decodeGeneralPurposeField(60, null).newString);
         return buff.toString();
      }
   }
}
