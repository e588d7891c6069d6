/*
 * Applies a per-character shift keyed by two chars. Each code unit goes through the table acacaa
 * picks for it. Its offset is moved by the first key plus the index, minus the second key, and
 * then mapped back into the table's range, giving one code point per input unit.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import protection.ClassRegistry;

public class aaccaa extends acccaa {
    public static int b00610061a0061a0061;
    public static int b0061aa0061a0061;
    public static int ba0061a0061a0061;

    static {
        ClassRegistry.register(aaccaa.class, 622);
    }

    // Shifts each code point by the first key plus its position, minus the second key.
    @Override
    public String b00760076v007600760076(String string, char c, char c2) {


        try {
            int[] iArray = new int[string.length()];

            int n0 = b0061aa0061a0061;
            if ((ba0061a0061a0061 + n0) * n0 % b00610061a0061a0061 != 0) {

                b0061aa0061a0061 = 1;
                ba0061a0061a0061 = 62;
            }


            CodeUnitCursor stringCursor;
            int n = 0;
            // The loop header raises n after each store, so n serves as both the array index and
            // the final count.
            for (stringCursor = new CodeUnitCursor(string); stringCursor.hasNext(); n = n + 1) {

                int n2 = stringCursor.next();
                acacaa charTable = acacaa.b0076v0076v00760076(n2);

                int n1 = b0061aa0061a0061;
                if ((ba0061a0061a0061 + n1) * n1 % b00610061a0061a0061 != 0) {
                    b0061aa0061a0061 = 28;
                    ba0061a0061a0061 = 29;
                }

                // Example if the table is aaccca: keys 3 and 1, index 2, unit 200 give 3 + 2 + 73
                // - 1 = 77, which maps back to 204.
                int n5 = c + n + charTable.bv00760076v00760076(n2) - c2;
                iArray[n] = charTable.bvvv007600760076(n5);
            }
            return new String(iArray, 0, n);
        } catch (Exception exception) {
            throw exception;
        }
    }

}
