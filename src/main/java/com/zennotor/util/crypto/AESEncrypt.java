/*
 * Encrypts every remaining byte of a ReadableStream into a WritableStream in a single doFinal
 * call. It uses the inherited key spec and a cipher re-initialised for the given IV on each call.
 */
package com.zennotor.util.crypto;

import com.zennotor.util.Action1;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.vcc.shared.security.VccSecurityException;

import java.nio.ByteBuffer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import strings.StringDecoder;

@SuppressWarnings("WeakerAccess")
public class AESEncrypt extends AESBase {
    public AESEncrypt(byte[] key) {
        super(key);
    }

    public void encrypt(byte[] iv, final ReadableStream input, final WritableStream output) throws VccSecurityException {
        try {
            // The IV is built inside the try, unlike in AESDecrypt. A null iv, which
            // IvParameterSpec rejects with NullPointerException, is therefore reported as
            // VccSecurityException, just like a bad key or IV length.
            IvParameterSpec ivParams = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParams);
        } catch (Exception e) {
            throw new VccSecurityException(StringDecoder.decode(41461), e);
        }

        input.onInternalByteBufferForReading(new Action1<ByteBuffer>() {
            @Override
            public void call(final ByteBuffer inputBuffer) {
                // Output space is sized by cipher.getOutputSize for the input length. That covers
                // any padding the transformation appends, so the ciphertext may be longer than the
                // plaintext.
                output.onInternalByteBufferForWriting(new Action1<ByteBuffer>() {
                    @Override
                    public void call(ByteBuffer buffer) {
                        try {
                            // doFinal consumes the whole input buffer in one step, so the cipher
                            // is left ready for the next init.
                            cipher.doFinal(inputBuffer, buffer);
                        } catch (Exception e1) {
                            throw new VccSecurityException(StringDecoder.decode(25387), e1);
                        }
                    }
                }, cipher.getOutputSize(inputBuffer.remaining()));
            }
        }, input.remaining());
    }

}
