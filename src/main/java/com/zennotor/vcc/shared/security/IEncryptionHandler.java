package com.zennotor.vcc.shared.security;

import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

/**
 * Handler designed to encrypt & decrypt messages according to the algorithms used.
 */
public interface IEncryptionHandler
{
    /**
     * Encrypt & HASH message
     * @param plainText - Input value
     * @param encryptedMessage - Output value
     */
    void encryptAndHash(ReadableStream plainText, WritableStream encryptedMessage) throws VccSecurityException;

    /**
     * Verify hash and decrypt message.
     *
     * @param encryptedWithHmac - Input value
     * @param plainText - Output value
     *
     */
    void verifyHashAndDecrypt(ReadableStream encryptedWithHmac, WritableStream plainText) throws VccSecurityException;

    /**
     * Generate a hash for given input message
     *
     * @param encryptedMessage - Input value. Stream is not modified, but it's position may be changed.
     * @param hash - Output value
     */
    void hash(ReadableStream encryptedMessage, WritableStream hash);
}
