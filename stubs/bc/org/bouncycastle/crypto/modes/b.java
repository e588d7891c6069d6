/*
 * Stand-in for a class of the shrunk Bouncy Castle copy that the soft-token SDK carries and that the
 * relocated library (bc.org.bouncycastle) does not hold under this name: the counter mode UtilitiesSDK
 * asks for (mode 4, "new b(engine)": CTR, the IV being the initial counter block), built on the
 * relocated SICBlockCipher.
 */
package bc.org.bouncycastle.crypto.modes;

import bc.org.bouncycastle.crypto.BlockCipher;

public class b extends SICBlockCipher {
    public b(BlockCipher cipher) {
        super(cipher);
    }
}
