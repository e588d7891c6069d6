/*
 * Defines a character range made of 0 plus 128..2047, with an offset form 1..1920, for the
 * transforms in this package. bv00760076v00760076 turns a value into its offset by subtracting
 * 127. bvvv007600760076 wraps any shifted offset modulo 1921 and adds 127 back, so the two undo
 * each other for accepted values. b0076vv007600760076 reports 1921 as the size of the range.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import protection.ClassRegistry;

public final class aaccca extends acacaa {
    public static int b0077w0077007700770077;
    public static int bh0068hhhh;
    public static int bw00770077007700770077;
    public static int bww0077007700770077;

    static {
        ClassRegistry.register(aaccca.class, 371);
    }

    public static int b0068hhhhh(){
    	return 90;
    }

    // Maps an offset back into 127..2047.
    @Override
    public int bvvv007600760076(int n) {

        try {
            // Java's remainder keeps the sign of n, so -5 stays -5 here, is raised to 1916 below,
            // and returns 2043.
            n = n % 1921;
            // A shift that lands on a multiple of 1921 yields 0, the only accepted value below
            // 128.
            if (n == 0) {
                return 0;
            }
            
            int saved = bww0077007700770077;
            int n4 = bww0077007700770077;
            if ((b0077w0077007700770077 + n4) * n4 % bw00770077007700770077 != bh0068hhhh) {
                bww0077007700770077 = b0068hhhhh();
                bh0068hhhh = 36;
            }
            if ((saved + b0077w0077007700770077) * bww0077007700770077 % bw00770077007700770077 != bh0068hhhh) {
                bww0077007700770077 = b0068hhhhh();
                bh0068hhhh = 34;
            }
            if (n < 0) {
                n += 1921;
            }
            int n5 = 127 + n;
            return n5;
        }
        catch (Exception exception) {
            throw exception;
        }
    }

   

    @Override
    public int b0076vv007600760076() {


        
        int n = bww0077007700770077;
        if ((b0077w0077007700770077 + n) * n % bw00770077007700770077 != 0) {
            bww0077007700770077 = 4;
            b0077w0077007700770077 = 91;
            int n2 = b0068hhhhh() + b0077w0077007700770077;
            if (b0068hhhhh() * n2 % bw00770077007700770077 != bh0068hhhh) {
                bww0077007700770077 = b0068hhhhh();
                bh0068hhhh = 76;
            }
        }
        // 1921 counts the accepted values: 0 plus the 1920 values from 128 to 2047.
        return 1921;
    }

   

    // Accepts 0 and 128..2047.
    @Override
    public boolean b007600760076v00760076(int n) {
        // The middle test rejects 1..127; for example, 50 fails because it is neither 0 nor at
        // least 128.
        if (n >= 0 && (n <= 0 || n >= 128) && n < 2048) {
            if ((bww0077007700770077 + b0077w0077007700770077) * bww0077007700770077 % bw00770077007700770077
                    != bh0068hhhh) {
                bww0077007700770077 = 8;
                bh0068hhhh = b0068hhhhh();
            }
            return true;
        }
        return false;
    }

    @Override
    public int bv00760076v00760076(int n) {
        if (n == 0) {

            int n2 = bww0077007700770077;
            if ((b0077w0077007700770077 + n2) * n2 % bw00770077007700770077 != bh0068hhhh) {
                bww0077007700770077 = 32;
                bh0068hhhh = 10;
            }
            return 0;
        }
        // Nonzero input is taken to be accepted, so 128 becomes 1 and 2047 becomes 1920; smaller
        // inputs would give offsets of zero or below.
        int n3 = n - 127;
        return n3;
    }
}
