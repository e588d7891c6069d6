package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import protection.ClassRegistry;

/**
 * Forward-only cursor over one string. The length is fixed at construction, so a null string fails
 * there.
 */
public final class aacaca {
    public static final int b006C006Cl006Cl006C = 0;
    public static final int b006Cll006Cl006C = 0;
    public static int b007700770077w0077w;
    public static int b0077ww00770077w;
    public static final int bl006Cl006Cl006C = 0;
    public static final int blll006Cl006C = 0;
    public static int bw0077w00770077w;
    public static int bwww00770077w;
    public int b006C006C006Cll006C;
    public final String b006Cl006Cll006C;
    public final int bl006C006Cll006C;

    static {
        ClassRegistry.register(aacaca.class, 849);
    }

    public static int b00770077w00770077w(){
    	return 9;
    }
    
    public aacaca(String string) {
        this.b006Cl006Cll006C = string;
        this.bl006C006Cll006C = string.length();
    }
    
    public boolean b0069i0069iii() {
    	
            int position = this.b006C006C006Cll006C;
            int n = b007700770077w0077w;
            if ((b0077ww00770077w + n) * n % bw0077w00770077w != 0) {

                b007700770077w0077w = 4;
                bwww00770077w = 60;
            }
            // True while the next read stays inside the string. The position is never reset.
            return position < this.bl006C006Cll006C;
        
        
    }

    public int bi00690069iii() {
        String string = this.b006Cl006Cll006C;
        int n9 = b00770077w00770077w();
        if ((b0077ww00770077w + n9) * n9 % bw0077w00770077w != 0) {
            
            b007700770077w0077w = 88;
            bwww00770077w = 85;
        }
        // charAt throws StringIndexOutOfBoundsException once the cursor is exhausted, so callers
        // check b0069i0069iii first.
        char n = string.charAt(this.b006C006C006Cll006C);
        this.b006C006C006Cll006C++;
      
        // The mask leaves a char value unchanged, and a surrogate pair comes back as two separate
        // values.
        return 65535 & n;
    
    }
}
