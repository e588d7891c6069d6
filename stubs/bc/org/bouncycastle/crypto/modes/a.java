/*
 * Stand-in for a class of the shrunk Bouncy Castle copy that the soft-token SDK carries and that the
 * relocated library (bc.org.bouncycastle) does not hold under this name: the cipher-feedback mode
 * UtilitiesSDK asks for (mode 3, "new a(engine, 8)": CFB with an 8-bit feedback block), built on the
 * relocated CFBBlockCipher.
 */
package bc.org.bouncycastle.crypto.modes;

import bc.org.bouncycastle.crypto.BlockCipher;

public class a extends CFBBlockCipher {
    public a(BlockCipher cipher, int bitBlockSize) {
        super(cipher, bitBlockSize);
    }
}
