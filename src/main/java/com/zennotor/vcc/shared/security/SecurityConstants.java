/*
 * Names the integer sizes the security code refers to, such as key, hash, IV and block lengths,
 * and has a static initializer that runs a u.a call with this class when the class is first
 * loaded.
 */
package com.zennotor.vcc.shared.security;

import vfhrx.u;

public class SecurityConstants
{
    public static final int HmacKeyLength = 0;
    public static final int HmacHashLength = 0;
    
    public static final int HashLength = 0;

    public static final int AsymmetricAlgorithmKeySize = 0;
    public static final int AsymmetricAlgorithmMaxContentLength = 0;
    
    public static final int SymmetricKeyLength = 0;
    public static final int AsymmetricAlgorithmEncryptedContentLength = 0;
    public static final int SymmetricIVLength = 0;
    public static final int SymmetricAlgorithmBlockSize = 0;
    
    static { u.a(SecurityConstants.class, 1175); }
}
