package com.zennotor.util.crypto;

import com.zennotor.util.Action1;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.vcc.android.VccSystemException;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;

/**
 * Wraps one initialised Mac. Updates accumulate until doFinal, which also resets the Mac for the
 * next computeHash call.
 */
@SuppressWarnings("WeakerAccess")
public final class HMACSHA256 {
    public static final String HMAC_SHA_ALGORITHM = null;
    public final Mac sha256_HMAC;

    static {
        StringDecoder.initClass(HMACSHA256.class, 2648);
    }

    public HMACSHA256(byte[] key) {
        // The same algorithm name selects the Mac and tags the key spec.
        String algorithm = StringDecoder.decode(25680);
        try {
            sha256_HMAC = Mac.getInstance(algorithm);
            SecretKeySpec secret_key = new SecretKeySpec(key, algorithm);
            sha256_HMAC.init(secret_key);
        } catch (NoSuchAlgorithmException e) {
            throw new VccSystemException(StringDecoder.decode(25682), e);
        } catch (InvalidKeyException e) {
            throw new VccSystemException(StringDecoder.decode(25681), e);
        }
    }

    /**
     * Compute the keyed hash of info using the secret key. Remember, this is like a checksum but with additional secret key. This is not encryption.
     *
     * @param info       Data that is protected
     * @param outputHash This will receive resultant hash. Must be allocated in advance and be at least as long as the MAC output
     */

    public void computeHash(ReadableStream info, byte[] outputHash) {
        // All remaining bytes of info go into the Mac in one update before the result is finished.
        info.onInternalByteBufferForReading(new Action1<ByteBuffer>() {
            @Override
            public void call(ByteBuffer buffer) {
                sha256_HMAC.update(buffer);
            }
        }, info.remaining());

        // The result is written from offset 0. A shorter buffer throws ShortBufferException, which
        // is rethrown unchecked.
        try {
            sha256_HMAC.doFinal(outputHash, 0);
        } catch (ShortBufferException e) {
            throw new VccSystemException(StringDecoder.decode(25683), e);
        }
    }
}
