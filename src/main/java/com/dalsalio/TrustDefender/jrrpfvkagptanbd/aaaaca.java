/*
 * Reverses a per-character shift keyed by one char. Each code unit goes to the table acacaa picks
 * for it, is turned into an offset within that table's range, is reduced by twice the key plus its
 * index, and is mapped back into the range. The results are gathered as code points and built into
 * a new string with one code point per input unit.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import protection.ClassRegistry;

public class aaaaca extends aaacca {
    public static int b00610061a006100610061;
    public static int b0077wwwww;
    public static int ba0061a006100610061;
    public static int baa0061006100610061;

    static {
        ClassRegistry.register(aaaaca.class, 1766);
    }

    public static int b0061a0061006100610061(){
    	return 2;
    }
    
    public static int ba00610061006100610061(){
		return 72;
    }

    // Shifts each code point back by twice the key plus its position.
    @Override
    public String bv0076v007600760076(String string, char c) {
        try {
            // There is one slot per code unit; the cursor yields exactly string.length() values,
            // so n ends equal to the array length.
            int[] iArray = new int[string.length()];
            CodeUnitCursor stringCursor = new CodeUnitCursor(string);
            int n = 0;

            int n0 = ba00610061006100610061() + baa0061006100610061;
            if (ba00610061006100610061() * n0 % b0077wwwww != b00610061a006100610061) {
            
                ba0061a006100610061 = ba00610061006100610061();
                b00610061a006100610061 = 72;
            }
            while (stringCursor.hasNext()) {
                int n2 = stringCursor.next();
               
                acacaa charTable = acacaa.b0076v0076v00760076(n2);
              
                int n3 = c + c;
                int n4 = n3 + n;
                int n5 = charTable.bv00760076v00760076(n2);
                // Example if the table is aaccca: unit 200 gives offset 73; with key 5 at index 0
                // the shift is 10, so 63 maps back to 190.
                int n6 = n5 - n4;
                iArray[n] = charTable.bvvv007600760076(n6);
                n = n + 1;
                int n7 = ba0061a006100610061;
                if ((baa0061006100610061 + n7) * n7 % b0061a0061006100610061() == b00610061a006100610061) continue;
               
                ba0061a006100610061 = 83;
                b00610061a006100610061 = ba00610061006100610061();
            }
            // The int array is read as code points, so each entry is taken as a whole code point
            // rather than as a UTF-16 unit.
            String string2 = new String(iArray, 0, n);
            return string2;
        }
        catch (Exception exception) {
            throw exception;
        }
    }

}
