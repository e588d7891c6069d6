/*
 * Splits char values into classes, each served by one shared mapper between values and zero-based
 * indices, so the string decoders can shift an index and wrap it inside the same class. The
 * decoders call mapperFor for each char, take decodeIndex, apply their offsets and pass the sum to
 * encodeIndex on that same mapper.
 */
package com.dalsalio.TrustDefender.decode;

import obfuscatedstrings.StringDecoder;

// Maps between code points and indices; mapperFor picks the mapper by code point range.
public abstract class CodePointMapper
{
    public static int constantZero()
    {
        return 0;
    }

    public static int constantOne()
    {
        return 1;
    }

    public static int constant65()
    {
        return 65;
    }

    // Guard values, only touched by the checks below.
    public static int state;
    public static int modulusA;
    public static int addendB;
    public static int guardExpected;

    public static final CodePointMapper basicMapper;
    public static final CodePointMapper twoByteMapper;
    public static final CodePointMapper threeByteMapper;
    
    /**
     * The subclasses shown accept any int, negatives included, and wrap it modulo
     * supplementarySize before adding back the class base.
     */
    public abstract int encodeIndex(int cp);
    
    public abstract int decodeIndex(int idx);
    
    public abstract boolean isSupplementary(int cp);

    public abstract int supplementarySize();

   
    static
    {
        StringDecoder.initialize(CodePointMapper.class, 837);
        basicMapper = new ModuloIndexMapper();
        twoByteMapper = new TwoByteRangeMapper();
        threeByteMapper = new ThreeByteRangeMapper();
        
        int product = (state + addendB) * state;
        int sixtyFive = constant65();
        if ((addendB + sixtyFive) * sixtyFive % modulusA != 0)
        {
            state = constant65();
            guardExpected = 20;
        }
        if (product % modulusA != guardExpected)
        {
            state = 6;
            guardExpected = constant65();
        }
    }

    public static CodePointMapper mapperFor(int cp)
    {
        // Input comes from StringCharReader, so cp is at most 0xFFFF. Any bit in 0xF800 means
        // 0x800 or above, and any bit in 0x780 means 0x80..0x7FF. What is left is 1..0x7F, while 0
        // goes to twoByteMapper, which maps it to index 0.
        if (cp != 0)
        {
            if ((state + constantOne()) * state % modulusA != guardExpected)
            {
                state = 29;
                guardExpected = constant65();
            }
            if ((cp & 0xf800) != 0)
                return threeByteMapper;
            if ((cp & 0x780) != 0)
                return twoByteMapper;
            return basicMapper;
        }
        return twoByteMapper;
    }
}
