package com.cyvevex.message.client;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.message.client.obfuscated.MessageCharsetCodec;
import com.cyvevex.message.exception.SecureMessagingSDKException;
import com.cyvevex.message.model.FormattedText;
import com.cyvevex.message.model.KeyValue;

import java.io.UnsupportedEncodingException;

import ObfuscatedStrings.StringDecoder;

/** Entry point of the Secure Messaging SDK: decoding of message bodies. */
public class SecureMessagingSDKClient {

    /** Version of the SDK. */
    public static final String VERSION = null;

    static {
        StringDecoder.initializeClass(SecureMessagingSDKClient.class, 2454);
    }

    /**
     * Decodes a length prefixed substring of a credentials message body.
     *
     * @param hexaEncoded the hexa encoded field prefixed by its length in hexa characters, written as 2 decimal digits
     * @return the decoded field
     */
    public static String decodeLengthPrefixed(String hexaEncoded) throws SecureMessagingSDKException {
        try {
            // The prefix is read as decimal, not hexa, and counts hexa characters, not bytes. For
            // example, "06" followed by six hexa characters covers three bytes, and end is 8.
            int end = Integer.parseInt(hexaEncoded.substring(0, 2)) + 2;
            // A negative prefix passes this check but fails in the substring call, and maps to the
            // same -4836.
            if (end > hexaEncoded.length()) {
                throw new SecureMessagingSDKException(-4836);
            }
            try {
                return new String(UtilitiesSDK.hexaToBytes(hexaEncoded.substring(2, end)), StringDecoder.decode(33135));
            } catch (UnsupportedEncodingException e) {
                throw new SecureMessagingSDKException(-4836);
            }
        } catch (NumberFormatException e) {
            throw new SecureMessagingSDKException(-4836);
        } catch (IndexOutOfBoundsException e) {
            throw new SecureMessagingSDKException(-4836);
        }
    }

    /**
     * Parses a deactivate request message. The body is formed of a 4 hexadecimal character field: body type - sequence number.
     * Parsing details :
     * <ul>
     * <li>- body type: 2 hexadecimal characters (1 byte), must be equal to 0.</li>
     * <li>- sequence number: 2 hexadecimal characters, value between 1 and 99.</li>
     * </ul>
     *
     * @param bodyRequest body of the request
     * @return the deactivation data
     */
    public static DeactivationData parseBodyDeactivateRequest(String bodyRequest) throws SecureMessagingSDKException {
        DeactivationData deactivationData = new DeactivationData();
        if (UtilitiesSDK.isNullOrEmpty(bodyRequest)) {
            throw new SecureMessagingSDKException(-4842);
        }
        if (bodyRequest.length() != 4) {
            throw new SecureMessagingSDKException(-4841);
        }
        if (!UtilitiesSDK.isHexaDecimal(bodyRequest)) {
            throw new SecureMessagingSDKException(-4843);
        }
        try {
            int bodyType = Integer.parseInt(bodyRequest.substring(0, 2), 16);
            if (bodyType != 0) {
                throw new SecureMessagingSDKException(-4841);
            }
            deactivationData.setBodyType(bodyType);

            int sequenceNumber = Integer.parseInt(bodyRequest.substring(2, 4), 16);
            // The sequence number is read as hexa, so the largest accepted field is "63" (99).
            // "64" is 100 and is rejected.
            if (sequenceNumber <= 0 || sequenceNumber > 99) {
                throw new SecureMessagingSDKException(-4841);
            }
            deactivationData.setSequenceNumber(sequenceNumber);

        } catch (SecureMessagingSDKException e) {
            // rethrowing him
            throw e;
        } catch (NumberFormatException e) {
            throw new SecureMessagingSDKException(-4841);
        } catch (StringIndexOutOfBoundsException e) {
            throw new SecureMessagingSDKException(-4841);
        } catch (Throwable e) {
            // Only unexpected failures become -4800. The earlier catch rethrows this method's own
            // codes unchanged, so it must stay before this one.
            throw new SecureMessagingSDKException(-4800, e);
        }
        return deactivationData;
    }

    /**
     * Parses a Transaction request message. Details:
     * <ul>
     * <li>- Code is a sequence of hexa characters</li>
     * <li>- If it has an odd number of characters, then a hexa character is missing</li>
     * <li>- Body must be at least 3 bytes long</li>
     * </ul>
     *
     * @param bodyRequest body of the request
     * @return transaction data
     */
    public static TransactionData parseBodyTransactionRequest(String bodyRequest) throws SecureMessagingSDKException {
        String keyValueSeparator = StringDecoder.decode(33136);
        TransactionData transacData = new TransactionData();
        try {
            // Necessary verifications.
            if (UtilitiesSDK.isNullOrEmpty(bodyRequest)) {
                throw new SecureMessagingSDKException(-4842);
            }
            if (!UtilitiesSDK.isHexaDecimal(bodyRequest)) {
                throw new SecureMessagingSDKException(-4843);
            }
            // The checks run in this order, so an odd-length body reports -4844 even when it is
            // also shorter than 6 characters.
            if (bodyRequest.length() % 2 != 0) {
                throw new SecureMessagingSDKException(-4844);
            }
            if (bodyRequest.length() < 6) {
                throw new SecureMessagingSDKException(-4845);
            }

            // Header data extraction.
            int offset = 0;
            // The first 3 bytes form a 24-bit header, read one byte at a time from the top. For
            // example, "4A1238": 0x4A gives app security version 1, version 1 and crypto index 3;
            // 0x12 gives template 1 and encoding 2; 0x38 sets ask approval, ask PIN and show data.
            int headerData = Integer.parseInt(bodyRequest.substring(offset, offset + 6), 16);
            int rightShift = 16;

            int byteHeader = (headerData >> rightShift);
            transacData.setAppSecurityVersion((byteHeader & 0xC0) >> 6);
            transacData.setVersion((byte) ((byteHeader & 0x38) >> 3));
            // The stored index is the 3-bit field plus one, so it ranges from 1 to 8.
            transacData.setCryptoIndex((byte) ((byteHeader & 0x07) + 1));
            rightShift = rightShift - 8;

            byteHeader = headerData >> rightShift;
            // Bits 3 and 2 of the second byte are not read.
            transacData.setTemplateNumber((byte) ((byteHeader & 0xF0) >> 4));
            transacData.setEncodingType((byte) (byteHeader & 0x03));
            rightShift = rightShift - 8;

            byteHeader = headerData >> rightShift;
            transacData.setShowMAC(((byte) ((byteHeader & 0x80) >> 7) == 1));
            transacData.setShowWarning(((byte) ((byteHeader & 0x40) >> 6) == 1));
            transacData.setAskApproval(((byte) ((byteHeader & 0x20) >> 5) == 1));
            transacData.setAskPIN(((byte) ((byteHeader & 0x10) >> 4) == 1));
            transacData.setShowData(((byte) ((byteHeader & 0x08) >> 3) == 1));
            transacData.setContainsHiddenField(((byte) ((byteHeader & 0x04) >> 2) == 1));
            transacData.setFontTableIndex((byte) (byteHeader & 0x03));

            // Message information extraction.
            if (bodyRequest.length() > 6) {
                String requestLeft = bodyRequest.substring(6);

                offset = 0;
                if (transacData.containsHiddenField()) {

                    // Extract hidden field
                    int hiddenLength = Integer.parseInt(requestLeft.substring(offset, 2), 16);
                    offset += 2;
                    byte[] requestBytes = UtilitiesSDK.hexaToBytes(requestLeft.substring(offset, offset + hiddenLength * 2));
                    transacData.setHiddenField(requestBytes);

                    // Update remaining request.
                    offset += hiddenLength * 2;
                }

                int fontTableIndex = transacData.getFontTableIndex();
                // Everything after any hidden field is base-40 text. The header's font table index
                // applies to every parsed text except the challenge.
                String message = MessageCharsetCodec.decodeBase40(requestLeft.substring(offset));

                message = message.replaceAll(StringDecoder.decode(33137), StringDecoder.decode(33138));

                transacData.setMessageEncoded(message);
                String[] entryParts = MessageCharsetCodec.split(message, StringDecoder.decode(33139));
                if (entryParts.length == 1) { // free text only
                    // Message type 2 is free text only, 1 is a title with a challenge, and 0 is a
                    // title with key-value entries.
                    transacData.setMessageType(2);
                    FormattedText challenge = FormattedText.parseText(entryParts[0], fontTableIndex);
                    transacData.setFreeText(challenge);
                } else if (entryParts.length > 1) {
                    // There is a free text title
                    FormattedText freeText = FormattedText.parseText(entryParts[0], fontTableIndex);
                    transacData.setTitle(freeText);

                    // The part after the first '&' holds either key-value entries, when it
                    // contains keyValueSeparator, or a single challenge.
                    String blocAndChallenge = message.substring(message.indexOf('&') + 1);
                    if (blocAndChallenge.indexOf(keyValueSeparator) != -1) {
                        // Key-value or else hidden field case
                        String[] keyValues = MessageCharsetCodec.split(blocAndChallenge, keyValueSeparator);

                        // when there is only one element, we don't know if it's a hidden field or a single key-value
                        int nbKeyValues = keyValues.length - 1;
                        if (nbKeyValues < 0) {
                            // The substring keyValueSeparator was the last one of the string
                            if (keyValueSeparator.equals(blocAndChallenge)) {
                                // The entire string is just the char keyValueSeparator
                                // Considered as one single key without values
                                nbKeyValues = 0;
                            } else {
                                // String given is malformed
                                throw new SecureMessagingSDKException(-4841);
                            }
                        }

                        // There is one slot per entry after the title, and an entry that splits
                        // into no parts leaves its slot null.
                        KeyValue[] keyValueArray = new KeyValue[entryParts.length - 1];
                        FormattedText key;
                        FormattedText value;

                        // loop for key-value
                        if (nbKeyValues != 0) {
                            // When nbKeyValues is 0, neither the message type nor the key-value
                            // array is set.
                            transacData.setMessageType(0);
                            for (int i = 1; i < entryParts.length; i++) {
                                String[] pairs = MessageCharsetCodec.split(entryParts[i], keyValueSeparator);
                                if (pairs.length != 0) {
                                    // skip entries without any part
                                    key = FormattedText.parseText(pairs[0], fontTableIndex);
                                    value = new FormattedText();
                                    // An entry with one part, or with more than two, keeps an
                                    // empty value.
                                    if (pairs.length == 2) {
                                        value = FormattedText.parseText(pairs[1], fontTableIndex);
                                    }
                                    keyValueArray[i - 1] = new KeyValue(key, value);
                                }
                            }
                            transacData.setKeyValueArray(keyValueArray);
                        }
                    } else {
                        // Challenge only case
                        transacData.setMessageType(1);
                        // The challenge is always parsed with font table 0, whatever the header
                        // says.
                        FormattedText challenge = FormattedText.parseText(blocAndChallenge, 0);
                        transacData.setChallenge(challenge);
                    }
                }
            }
        } catch (SecureMessagingSDKException e) {
            // rethrowing him
            throw e;
        } catch (Exception e) {
            // Index errors from malformed hidden fields or entries land here as -4800, not as a
            // format code.
            throw new SecureMessagingSDKException(-4800, e);
        }
        return transacData;
    }

    /**
     * Parses a credentials message. Details:
     * <ul>
     * <li>- Credential Version - 2 decimal characters</li>
     * <li>- challenge - length prefixed field</li>
     * <li>- vascoDomain - length prefixed field</li>
     * <li>- activationCode - length prefixed field</li>
     * <li>- saltValue - length prefixed field</li>
     * </ul>
     *
     * @param bodyCredentialsMessage credentials message
     * @return credentials data
     */
    public static CredentialsData parseCredentialsMessage(String bodyCredentialsMessage) throws SecureMessagingSDKException {
        try {
            if (UtilitiesSDK.isNullOrEmpty(bodyCredentialsMessage)) {
                throw new SecureMessagingSDKException(-4835);
            }
            if (bodyCredentialsMessage.length() % 2 != 0) {
                throw new SecureMessagingSDKException(-4836);
            }
            if (bodyCredentialsMessage.length() < 2) {
                throw new SecureMessagingSDKException(-4836);
            }

            // The version is 2 decimal characters, and a non-decimal version is reported as -4836.
            int version = Integer.parseInt(bodyCredentialsMessage.substring(0, 2));

            String leftMessage = bodyCredentialsMessage.substring(2);
            String challenge = decodeLengthPrefixed(leftMessage);
            // Each step skips the 2-character prefix plus two hexa characters per decoded
            // character.
            leftMessage = leftMessage.substring(2 + challenge.length() * 2);

            String vascoDomain = decodeLengthPrefixed(leftMessage);
            leftMessage = leftMessage.substring(2 + vascoDomain.length() * 2);

            String activationCode = decodeLengthPrefixed(leftMessage);
            leftMessage = leftMessage.substring(2 + activationCode.length() * 2);

            String saltValue = decodeLengthPrefixed(leftMessage);
            leftMessage = leftMessage.substring(2 + saltValue.length() * 2);

            // Any text left after the four fields makes the whole message invalid.
            if (leftMessage.length() != 0) {
                throw new SecureMessagingSDKException(-4836);
            }

            return new CredentialsData(version, challenge, vascoDomain, activationCode, saltValue);

        } catch (NumberFormatException e) {
            throw new SecureMessagingSDKException(-4836);
        } catch (IndexOutOfBoundsException e) {
            throw new SecureMessagingSDKException(-4836);
        } catch (SecureMessagingSDKException e) {
            throw e;
        } catch (Throwable e) {
            // Only failures not mapped above become -4800. SecureMessagingSDKException is
            // rethrown, so codes from decodeLengthPrefixed survive.
            throw new SecureMessagingSDKException(-4800, e);
        }
    }
}
