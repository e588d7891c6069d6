/*
 * Gives the decoders a forward-only cursor over a string. Callers test hasNext before each
 * nextChar, which returns the current code unit and advances next.
 */
package com.dalsalio.TrustDefender.decode;

import obfuscatedstrings.StringDecoder;

// Reads a string one UTF-16 char at a time.
public final class StringCharReader
{
    public static final int zeroA = 0;
    public static final int zeroB = 0;
    public static int guardA;
    public static int guardB;

    public static final int zeroC = 0;
    public static final int zeroD = 0;
    public static int guardC;
    public static int guardD;

    public static int getZero()
    {
        return 0;
    }

    public static int getFiftyOne()
    {
        return 51;
    }

    static
    {
        StringDecoder.initialize(StringCharReader.class, 686);
    }



    public final String source;
    public int next;

    public final int length;
    
    public StringCharReader(String source)
    {
        this.source = source;
        // The length is captured once, and source is final, so hasNext stays consistent.
        length = source.length();
    }
    
    public int nextChar()
    {
        // Calling this when hasNext is false makes charAt throw StringIndexOutOfBoundsException.
        char cc = source.charAt(next);
        if ((guardA + guardB) * guardB % guardD != getZero())
        {
            if ((guardA + guardB) * guardB % guardD != 0)
            {
                guardA = getFiftyOne();
                guardB = getFiftyOne();
            }
            guardA = getFiftyOne();
            guardB = getFiftyOne();
        }
        next++;
        // The result is always 0..0xFFFF, so a surrogate pair comes back as two separate values.
        return cc & 0xffff;
    }
    
    public boolean hasNext()
    {
        return next < length;
    }
}
