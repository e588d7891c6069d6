/*
 * Encrypts messages with AES and authenticates them with HMAC-SHA256 in an encrypt-then-MAC
 * layout. encryptAndHash writes a fresh random 16-byte IV, then the ciphertext, then a 32-byte MAC
 * computed over the IV and ciphertext. verifyHashAndDecrypt checks that layout's length,
 * recomputes and compares the MAC, and only then decrypts. The HMAC object and the SecureRandom
 * are shared across calls, so each use holds its own lock. When built with asymmetricOnly true, no
 * AES objects exist and only the hash methods can be used.
 */
package com.zennotor.vcc.shared.security;

import com.zennotor.util.crypto.AESDecrypt;
import com.zennotor.util.crypto.AESEncrypt;
import com.zennotor.util.crypto.HMACSHA256;
import com.zennotor.util.serializationstream.ByteArrayView;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import vfhrx.u;

public class EncryptionHandler implements IEncryptionHandler
{
    /**
     * Two separate locks let IV generation and MAC computation run in parallel; each guards only
     * the object it is named after, and hmacFunctionLock also guards encryptionHash.
     */
    public final Object secureRandomLock = new Object();
    public final Object hmacFunctionLock = new Object();
    
    public byte[] ivBuffer = new byte[16];
    public byte[] hashBuffer = new byte[32];
    /**
     * Scratch output for the public hash method; it is shared across calls, so it is only touched
     * while hmacFunctionLock is held.
     */
    public byte[] encryptionHash = new byte[32];

    public final HMACSHA256 hmacFunction;
    public final SecureRandom rngCryptoServiceProvider;
    public final AESDecrypt decryptManager;
    public final AESEncrypt encryptManager;
    

    public EncryptionHandler(EncryptionIntializationInfo info, boolean asymmetricOnly)
    {
        synchronized (hmacFunctionLock)
        {
            hmacFunction = new HMACSHA256(info.getHmacKey());
        }

        try
        {
            synchronized (secureRandomLock)
            {
                // The algorithm name comes from u.a; if the platform lacks it, construction fails
                // with VccSystemException wrapping the checked exception.
                rngCryptoServiceProvider = SecureRandom.getInstance(u.a(17613));
            }
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new VccSystemException(u.a(17614), e);
        }

        // With asymmetricOnly the AES objects stay null, so encryptAndHash and
        // verifyHashAndDecrypt must not be called on such an instance.
        if(!asymmetricOnly)
        {
            decryptManager = new AESDecrypt(info.getSymmetricKey());
            encryptManager = new AESEncrypt(info.getSymmetricKey());
        }
        else
        {
            decryptManager = null;
            encryptManager = null;
        }
    }
    
    private void decrypt(ReadableStream input, WritableStream output)
    {
        // The first 16 bytes of the input are the IV written by encrypt; the rest of the stream is
        // ciphertext.
        byte[] iv = new byte[16];
        input.getToArray(iv, 0, 16);
        decryptManager.decrypt(iv, input, output);
    }

    private void encrypt(ReadableStream input, WritableStream output) throws VccSecurityException
    {
        // A fresh random IV per message, written in the clear ahead of the ciphertext so decrypt
        // can read it back.
        byte[] iv = new byte[16];
        synchronized (secureRandomLock)
        {
            rngCryptoServiceProvider.nextBytes(iv);
        }
        output.put(iv, 0, 16);
        encryptManager.encrypt(iv, input, output);
    }

    private void hash(ReadableStream input, byte[] output)
    {
        synchronized (hmacFunctionLock)
        {
            hmacFunction.computeHash(input, output);
        }
    }

    private void verifyProperLength(ReadableStream input)
    {
        // Strips the 16-byte IV and the 32-byte MAC; e.g. 80 bytes leaves 32, two AES blocks, and
        // is accepted, 70 leaves 22 and fails the block check, 60 leaves 12 and fails the minimum.
        final int encryptedLength = input.remaining() - 16 - 32;
        
        if(encryptedLength < 16)
        {
            throw new VccSecurityException(u.a(17616) + input.remaining());  
        }
        if( (encryptedLength % 16) != 0)
        {
            throw new VccSecurityException(u.a(17615) + input.remaining()); 
        }
    }


    // Compares all 32 bytes regardless of where they differ.
    public boolean VerifyHmac(ReadableStream encryptedReadableStream, ReadableStream hmacReadableStream)
    {
        // Hashing reads encryptedReadableStream to its end, which is why the caller marks it first
        // and resets it afterwards.
        byte[] computedHash = new byte[32];
        hash(encryptedReadableStream, computedHash);
        
        // The expected MAC is read straight from the backing array at the stream's offset rather
        // than through stream reads, so at least 32 bytes must follow that offset.
        ByteArrayView arrayView = hmacReadableStream.getInternalArrayView();
        byte[] array = arrayView.getArray();
        int offset = arrayView.getOffset();
        
        int difference = 0;
        for (int i = 0; i < 32; i++)
        {
            difference |= array[offset + i] ^ computedHash[i];
        }

        return difference == 0;
    }

    
    @Override
    public void encryptAndHash(ReadableStream plainText, WritableStream encryptedMessage) throws VccSecurityException
    {
        // Remembering where this message starts lets the MAC cover the IV as well as the
        // ciphertext.
        final int startPos = encryptedMessage.getWritePosition();

        encrypt(plainText, encryptedMessage);

        ReadableStream encryptedSlice = encryptedMessage.readFromMarkedPosition(startPos);
        byte[] mac = new byte[32];
        hash(encryptedSlice, mac);
        encryptedMessage.put(mac, 0, mac.length);
    }

    @Override
    public void verifyHashAndDecrypt(ReadableStream encryptedWithHmac, WritableStream plainText) throws VccSecurityException
    {
        // The size is captured before any skipping; the last 32 of these bytes are the MAC and
        // everything before them is IV plus ciphertext.
        final int initialRemaining = encryptedWithHmac.remaining();
        
        verifyProperLength(encryptedWithHmac);

        // Marks the start, jumps to the MAC to slice it, then resets so the second slice can take
        // the IV and ciphertext from the start.
        encryptedWithHmac.mark();
        encryptedWithHmac.skip(initialRemaining - 32);
        ReadableStream hmacSlice = encryptedWithHmac.slice();
        encryptedWithHmac.reset();
        ReadableStream encryptedSlice = encryptedWithHmac.slice(initialRemaining - 32);
        // Marked because VerifyHmac reads this slice to its end.
        encryptedSlice.mark();
        
        if (!VerifyHmac(encryptedSlice, hmacSlice))
        {
            throw new VccSecurityException(u.a(17617));
        }

        // reset stream to the beginning again and decrypt
        encryptedSlice.reset();
        decrypt(encryptedSlice, plainText);

        // Skip the hash - we verified it already
        encryptedWithHmac.skip(encryptedWithHmac.remaining());
    }

    @Override
    public void hash(ReadableStream encryptedMessage, WritableStream hash) 
    {
        // The lock spans both the hash and the copy out because encryptionHash is shared; without
        // it another thread could overwrite the buffer in between.
        synchronized (hmacFunctionLock)
        {
            hmacFunction.computeHash(encryptedMessage, encryptionHash);
            hash.put(encryptionHash, 0, encryptionHash.length);
        }
    }
}
