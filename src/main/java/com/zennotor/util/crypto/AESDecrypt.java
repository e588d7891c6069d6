/*
 * Decrypts every remaining byte of a ReadableStream into a WritableStream with one doFinal call.
 * It reuses the inherited key spec and cipher, and re-initialises the cipher with the caller's IV
 * each time.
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
public class AESDecrypt extends AESBase {
    public AESDecrypt(byte[] key) {
        super(key);
    }

    /**
     * iv must be the one used to encrypt these bytes. Because the cipher is initialised here on
     * every call, no state carries over from an earlier decrypt.
     */
    public void decrypt(byte[] iv, final ReadableStream input, final WritableStream output) {
        IvParameterSpec ivParams = new IvParameterSpec(iv);

        try {
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParams);
        } catch (Exception e) {
            throw new VccSecurityException(StringDecoder.decode(42729), e);
        }

        // The input hands over its internal buffer for input.remaining() bytes. The output then
        // reserves cipher.getOutputSize of that count, which is the largest result doFinal can
        // produce, so the write never runs short.
        input.onInternalByteBufferForReading(new Action1<ByteBuffer>() {
            @Override
            public void call(final ByteBuffer inputBuffer) {
                output.onInternalByteBufferForWriting(new Action1<ByteBuffer>() {
                    @Override
                    public void call(ByteBuffer buffer) {
                        try {
                            // A failed doFinal, for example on bad padding, is rethrown as
                            // VccSecurityException.
                            cipher.doFinal(inputBuffer, buffer);
                        } catch (Exception e1) {
                            throw new VccSecurityException(StringDecoder.decode(38144), e1);
                        }
                    }
                }, cipher.getOutputSize(inputBuffer.remaining()));
            }
        }, input.remaining());

    }

}
