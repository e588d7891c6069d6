/*
 * Wraps a HashMap of string pairs. put stores a pair, and getEntries returns that same map object,
 * so changes made through either are seen by both.
 */
package com.dalsalio.TrustDefender.decode;

import java.util.HashMap;

import obfuscatedstrings.StringDecoder;

public class KeyValueStore
{
    // Guard values, only touched by the checks in put().
    public static int guardA;
    public static int guardB;
    public static int guardC;

    public static int getSeventyThree()
    {
        return 73;
    }

    public static int getTwo()
    {
        return 2;
    }

    public static int getOne()
    {
        return 1;
    }

    static
    {
        StringDecoder.initialize(KeyValueStore.class, 1289);
    }

    public static int guardD;

    public final HashMap<String, String> entries = new HashMap<String, String>();

    public void put(String key, String value)
    {
        // The pair is stored before the guard arithmetic, which only rewrites static guard fields.
        // A repeated key replaces its earlier value.
        entries.put(key, value);
        if ((guardA + getOne()) * guardA % getTwo() != guardD)
        {
            if ((guardA + guardB) * guardA % getTwo() != 0)
            {
                guardA = 61;
                guardD = 30;
            }
            guardA = getSeventyThree();
            guardD = getSeventyThree();
        }
    }

    public HashMap<String, String> getEntries()
    {
        return entries;
    }
}
