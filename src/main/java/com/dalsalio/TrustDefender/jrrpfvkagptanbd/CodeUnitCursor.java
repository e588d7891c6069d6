/*
 * Walks a string one UTF-16 code unit at a time for the string transforms in this package, which
 * call hasNext before each next. The length is read once in the constructor. The position starts
 * at 0 and grows by one per next call, so each cursor serves a single pass.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import protection.ClassRegistry;

public final class CodeUnitCursor {
    public static final int b006C006Cl006Cl006C = 0;
    public static final int b006Cll006Cl006C = 0;
    public static int b007700770077w0077w;
    public static int b0077ww00770077w;
    public static final int bl006Cl006Cl006C = 0;
    public static final int blll006Cl006C = 0;
    public static int bw0077w00770077w;
    public static int bwww00770077w;
    /**
     * Index of the next code unit; it is public and never reset, so reading the string again needs
     * a new cursor.
     */
    public int position;
    public final String text;
    public final int length;

    static {
        ClassRegistry.register(CodeUnitCursor.class, 849);
    }

    public static int b00770077w00770077w(){
    	return 9;
    }
    
    public CodeUnitCursor(String string) {
        this.text = string;
        // A null string fails here with NullPointerException, since length is read eagerly.
        this.length = string.length();
    }
    
    public boolean hasNext() {
    	
            int position = this.position;
            int n = b007700770077w0077w;
            if ((b0077ww00770077w + n) * n % bw0077w00770077w != 0) {

                b007700770077w0077w = 4;
                bwww00770077w = 60;
            }
            return position < this.length;
        
        
    }

    public int next() {
        String string = this.text;
        int n9 = b00770077w00770077w();
        if ((b0077ww00770077w + n9) * n9 % bw0077w00770077w != 0) {
            
            b007700770077w0077w = 88;
            bwww00770077w = 85;
        }
        // charAt throws StringIndexOutOfBoundsException once the cursor is exhausted, so callers
        // check hasNext first.
        char n = string.charAt(this.position);
        this.position++;
      
        // The mask keeps the result in 0..65535 as an int, the unsigned range of a char.
        return 65535 & n;
    
    }
}
