/*
 * Static entry point for the SDK's byte-level helpers. Symmetric cipher calls are checked by
 * validateCryptoParameters before processCipher runs them, either through the OpenSSL JNI wrapper
 * (triple DES and AES) or through Bouncy Castle engines, and failures come back as negative codes
 * inside UtilitiesSDKCryptoResponse rather than as exceptions. Hex conversion, character-class
 * checks and a weak-password check sit beside it; the String variants convert to bytes and zero
 * those bytes after use. White-box, hash, HMAC, random and secure-channel calls are forwarded
 * unchanged to their own classes.
 */
package com.cyvevex.digipass.sdk.utils.utilities;

import bc.org.bouncycastle.crypto.BlockCipher;
import bc.org.bouncycastle.crypto.BufferedBlockCipher;
import bc.org.bouncycastle.crypto.CipherParameters;
import bc.org.bouncycastle.crypto.engines.AESEngine;
import bc.org.bouncycastle.crypto.engines.DESEngine;
import bc.org.bouncycastle.crypto.engines.DESedeEngine;
import bc.org.bouncycastle.crypto.modes.CBCBlockCipher;
import bc.org.bouncycastle.crypto.modes.CFBBlockCipher;
import bc.org.bouncycastle.crypto.modes.SICBlockCipher;
import bc.org.bouncycastle.crypto.params.KeyParameter;
import bc.org.bouncycastle.crypto.params.ParametersWithIV;

import com.cyvevex.digipass.sdk.utils.utilities.responses.UtilitiesSDKSecureChannelGenerateResponse;
import com.cyvevex.digipass.sdk.utils.utilities.responses.UtilitiesSDKSecureChannelParseResponse;
import com.cyvevex.digipass.sdk.utils.utilities.sc.UtilitiesSDKSecureChannelMessage;
import com.cyvevex.digipass.sdk.utils.utilities.sc.UtilitiesSDKSecureChannelMessageGenerator;
import com.cyvevex.digipass.sdk.utils.utilities.sc.UtilitiesSDKSecureChannelMessageParser;
import com.cyvevex.digipass.sdk.utils.utilities.wbc.WhiteBoxCipher;
import com.cyvevex.digipass.sdk.utils.utilities.wbc.matrix.MzdMatrix;

import java.io.UnsupportedEncodingException;

import ObfuscatedStrings.StringDecoder;

public final class UtilitiesSDK implements UtilitiesSDKConstants {
    
    public static final String VERSION = null;

    // Runtime initialization of this class.
    static {
	// Runs when the class is first initialized, so it always precedes any call into the static
	// methods below.
	StringDecoder.initialize(UtilitiesSDK.class, 2412);
    }

    // Mechanism: 1 = DES, 2 = triple DES, 3 = AES.
    // Mode: 1 = ECB, 2 = CBC, 3 = CFB, 4 = CTR.
    public static int validateCryptoParameters(byte mechanism, byte mode,
	    byte[] cryptoKey, byte[] cryptoIV, byte[] cryptoData) {
	// Checks run in a fixed order and the first failure's code is returned, so a null key reports
	// -4203 even when the data is also null; 0 means every check passed. The IV may be null for
	// ECB, CBC and CFB, but not for CTR, which is checked last.
	if (cryptoKey == null) {
	    return -4203;
	}

	if (cryptoData == null) {
	    return -4205;
	}

	switch (mechanism) {
	case 1:
	case 2:
	case 3:
	    break;

	default:
	    return -4201;
	}

	switch (mode) {
	case 1:
	case 2:
	case 3:
	case 4:
	    break;

	default:
	    return -4202;
	}

	// Per-cipher rules: AES takes 16, 24 or 32 key bytes and 16-byte blocks, triple DES 16 or 24
	// key bytes, DES exactly 8, and both DES forms use 8-byte blocks. CFB and CTR skip the
	// alignment check, so AES-CTR on 20 bytes passes while AES-CBC on 20 bytes returns -4206 (20 %
	// 16 = 4). An IV given with ECB is not length-checked.
	switch (mechanism) {
	case 3:
	    if (cryptoKey.length != 32 && cryptoKey.length != 24
		    && cryptoKey.length != 16) {
		return -4204;
	    }
	    if (mode != 3 && mode != 4
		    && cryptoData.length % 16 != 0) {
		return -4206;
	    }
	    if ((mode == 2 || mode == 3 || mode == 4)
		    && cryptoIV != null && cryptoIV.length != 16) {
		return -4207;
	    }
	    break;

	case 2:
	    if (cryptoKey.length != 24 && cryptoKey.length != 16) {
		return -4204;
	    }
	    if (mode != 3 && mode != 4
		    && cryptoData.length % 8 != 0) {
		return -4206;
	    }
	    if ((mode == 2 || mode == 3 || mode == 4)
		    && cryptoIV != null && cryptoIV.length != 8) {
		return -4207;
	    }
	    break;

	case 1:
	    if (cryptoKey.length != 8) {
		return -4204;
	    }
	    if (mode != 3 && mode != 4
		    && cryptoData.length % 8 != 0) {
		return -4206;
	    }
	    if ((mode == 2 || mode == 3 || mode == 4)
		    && cryptoIV != null && cryptoIV.length != 8) {
		return -4207;
	    }
	    break;
	}

	// CTR mode requires an IV
	if (mode == 4 && cryptoIV == null) {
	    return -4232;
	}

	return 0;
    }

    /**
     * Writes hexa.length()/2 bytes starting at offset and returns that count; an odd trailing
     * character is ignored. The caller must size bytes for offset plus that count. No character is
     * validated, so "A1" gives (10 << 4) + 1 = 161, stored as byte -95, but other input gives
     * meaningless bytes.
     */
    public static int hexaToBytes(String hexa, byte[] bytes, int offset) {
	int nbr = hexa.length() / 2;

	for (int i = 0; i < nbr; i++) {
	    bytes[i + offset] = (byte) ((hexCharToByte(hexa.charAt(i * 2)) << 4) + hexCharToByte(hexa
		    .charAt(i * 2 + 1)));
	}

	return nbr;
    }

    /**
     * Null in gives null out. Each byte is masked to 0–255 and padded to two digits, so {-95, 5}
     * becomes "A105", always uppercase.
     */
    public static String bytesToHexa(byte[] bytes) {
	if (bytes == null) {
	    return null;
	}

	StringBuffer sb = new StringBuffer();

	for (int i = 0; i < bytes.length; i++) {
	    String s = Integer.toHexString(bytes[i] & 0xFF);

	    if (s.length() == 1) {
		sb.append('0');
	    }

	    sb.append(s);
	}

	return sb.toString().toUpperCase();
    }

    /**
     * Expects validateCryptoParameters to have passed already; key and data must be non-null. Any
     * failure on either path surfaces as UtilitiesSDKException -4299, with the cause attached when
     * there is one.
     */
    public static byte[] processCipher(boolean encrypt, byte mechanism, byte mode, byte[] key, byte[] iv, byte[] data)
	    throws UtilitiesSDKException {
	byte[] result;

	// Triple DES and AES go through OpenSSL unless it is disabled
	if (!UtilitiesSDKCrypto.isOpenSSLDisabled() && (mechanism == 2 || mechanism == 3)) {
	    try {
		OpenSSLJNIReturnObject ret;

		int ivLength = 0;
		if (iv != null) {
		    ivLength = iv.length;
		}

		if (encrypt) {
		    ret = OpenSSLJNIWrapper.openSSLEncrypt(mechanism, mode, key, key.length, iv,
			    ivLength, data, data.length);
		} else {
		    ret = OpenSSLJNIWrapper.openSSLDecrypt(mechanism, mode, key, key.length, iv,
			    ivLength, data, data.length);
		}

		if (ret.getResult() != 0) {
		    throw new UtilitiesSDKException(-4299);
		}

		result = ret.getOutput();
	    } catch (UtilitiesSDKException e) {
		throw e;
	    } catch (Exception e) {
		throw new UtilitiesSDKException(-4299, e);
	    }
	} else {
	    BlockCipher engine;

	    // Mechanism 1 selects DES, 2 triple DES, and any other value AES.
	    switch (mechanism) {
	    case 1:
		engine = new DESEngine();
		break;

	    case 2:
		engine = new DESedeEngine();
		break;

	    default:
		engine = new AESEngine();
		break;
	    }

	    // Mode 1 (ECB) and any unlisted mode keep the bare engine. CFB is built with an 8-bit
	    // segment, so it works a byte at a time and needs no block alignment; SIC is counter mode.
	    switch (mode) {
	    case 2:
		engine = new CBCBlockCipher(engine);
		break;

	    case 3:
		engine = new CFBBlockCipher(engine, 8);
		break;

	    case 4:
		engine = new SICBlockCipher(engine);
		break;
	    }

	    CipherParameters param = new KeyParameter(key);

	    // The IV is attached only for chained modes and dropped for ECB; for CBC or CFB with a
	    // null IV, only the key is passed on.
	    if (iv != null) {
		if (mode != 1) {
		    param = new ParametersWithIV(param, iv);
		}
	    }

	    // Output is the same length as the input because no padding is added or removed, which is
	    // why ECB and CBC input must already be block-aligned.
	    result = new byte[data.length];

	    BufferedBlockCipher cipher = new BufferedBlockCipher(engine);
	    cipher.init(encrypt, param);

	    // processBytes returns how many bytes it wrote, and doFinal continues from that offset;
	    // any exception from doFinal becomes -4299.
	    int procblocks = cipher.processBytes(data, 0, data.length, result, 0);

	    try {
		cipher.doFinal(result, procblocks);
	    } catch (Exception e) {
		throw new UtilitiesSDKException(-4299, e);
	    }
	}

	return result;
    }

    /**
     * A validation error comes back as the code alone, with no output; a cipher failure comes back
     * as the exception's code; success carries 0 and the result bytes.
     */
    public static UtilitiesSDKCryptoResponse decrypt(byte mechanism, byte mode, byte[] cryptoKey, byte[] cryptoIV,
	    byte[] cryptoData) {
	int ret = validateCryptoParameters(mechanism, mode, cryptoKey, cryptoIV, cryptoData);

	if (ret != 0) {
	    return new UtilitiesSDKCryptoResponse(ret);
	}

	try {
	    byte result[] = processCipher(false, mechanism, mode, cryptoKey, cryptoIV, cryptoData);

	    return new UtilitiesSDKCryptoResponse(ret, result);
	} catch (UtilitiesSDKException e) {
	    return new UtilitiesSDKCryptoResponse(e.getReturnErrorCode());
	}
    }
    
    public static UtilitiesSDKCryptoResponse decryptAESCTRWithMasterKey(byte[] key, byte[] input) {
	return WhiteBoxCipher.decryptAESCTRWithMasterKey(key, input);
    }
    
    /**
     * Only mechanism 3 is accepted. Checks run in order and the first failure's code is returned.
     * Only length 0 is rejected here; any other length goes straight to generateDerivedKey.
     */
    public static UtilitiesSDKCryptoResponse deriveKey(byte pbkdf2Mechanism, byte[] password, byte[] salt, int iterations,
	    int length) {
	if (pbkdf2Mechanism != 3) {
	    return new UtilitiesSDKCryptoResponse(-4201);
	}

	if (password == null) {
	    return new UtilitiesSDKCryptoResponse(-4210);
	}

	if (salt == null) {
	    return new UtilitiesSDKCryptoResponse(-4211);
	}

	if (iterations <= 0) {
	    return new UtilitiesSDKCryptoResponse(-4212);
	}

	if (length == 0) {
	    return new UtilitiesSDKCryptoResponse(-4209);
	}

	PBKDF2_HMAC_SHA256 pbkdf2 = new PBKDF2_HMAC_SHA256();

	byte[] derivedKey = pbkdf2.generateDerivedKey(password, salt, iterations, length);

	return new UtilitiesSDKCryptoResponse(0, derivedKey);
    }
    
    /**
     * Same flow as decrypt, with processCipher told to encrypt.
     */
    public static UtilitiesSDKCryptoResponse encrypt(byte mechanism, byte mode, byte[] cryptoKey, byte[] cryptoIV,
	    byte[] cryptoData) {
	int ret = validateCryptoParameters(mechanism, mode, cryptoKey, cryptoIV, cryptoData);

	if (ret != 0) {
	    return new UtilitiesSDKCryptoResponse(ret);
	}

	try {
	    byte result[] = processCipher(true, mechanism, mode, cryptoKey, cryptoIV, cryptoData);

	    return new UtilitiesSDKCryptoResponse(ret, result);
	} catch (UtilitiesSDKException e) {
	    return new UtilitiesSDKCryptoResponse(e.getReturnErrorCode());
	}
    }
    
    public static UtilitiesSDKCryptoResponse encryptAESBlock(MzdMatrix iaT2, byte[][][][] iasT0, byte[][][][] iasT1,
	    byte[][][][][] iasT2, byte[][][][][] iasT3, byte[][][][][][] iasT4, byte[][][][][] ibsT0,
	    byte[][][][][][] ibsT1, byte[][][][] iiisT1, byte[][][][][] iiisT2, MzdMatrix iiisT3,
	    byte[][][][] ivIAST0, byte[] plaintext) {
	return WhiteBoxCipher.encryptAESBlock(iaT2, iasT0, iasT1, iasT2, iasT3,
		iasT4, ibsT0, ibsT1, iiisT1, iiisT2, iiisT3, ivIAST0, plaintext);
    }
    
    public static UtilitiesSDKCryptoResponse encryptAESCTRWithMasterKey(byte[] key, byte[] input) {
	return WhiteBoxCipher.encryptAESCTRWithMasterKey(key, input);
    }
    
    public static UtilitiesSDKCryptoResponse generateRandomByteArray(int length) {
	return UtilitiesSDKCrypto.generateRandomByteArray(length);
    }
    
    public static UtilitiesSDKSecureChannelGenerateResponse generateSecureChannelMessage(
	    UtilitiesSDKSecureChannelMessage message) {
	return UtilitiesSDKSecureChannelMessageGenerator.generateSecureChannelMessage(message);
    }
    
    public static UtilitiesSDKCryptoResponse hash(byte mechanism, byte[] cryptoData) {
	return UtilitiesSDKCrypto.hash(mechanism, cryptoData);
    }
    
    public static UtilitiesSDKCryptoResponse hmac(byte mechanism, byte[] key, byte[] cryptoData) {
	return UtilitiesSDKCrypto.hmac(mechanism, key, cryptoData);
    }

    /**
     * Null or empty input counts as alphanumeric. The accepted ranges are ASCII 48–57, 65–90 and
     * 97–122 (digits and unaccented Latin letters), so "ab_1" fails at '_' (95).
     */
    public static boolean isAlphanumeric(String s) {
	boolean ret = true;

	if (isNullOrEmpty(s)) {
	    return ret;
	}

	for (int i = 0; i < s.length(); i++) {
	    char c = s.charAt(i);

	    if (!(c > 47 && c < 58 || c > 64 && c < 91 || c > 96 && c < 123)) {
		ret = false;
		break;
	    }
	}

	return ret;
    }

    /**
     * isNullOrEmpty(byte[]) also treats an array of only zero bytes as empty, so such input
     * returns true. Each byte is cast to char; negative bytes become values above 57 and fail, so
     * only ASCII '0'–'9' pass.
     */
    public static boolean isByteArrayDecimal(byte[] data) {
	boolean ret = true;

	if (isNullOrEmpty(data)) {
	    return ret;
	}

	for (int i = 0; i < data.length; i++) {
	    char c = (char) data[i];

	    if (c < 48 || c > 57) {
		ret = false;
		break;
	    }
	}

	return ret;
    }

    /**
     * Weak means every step between neighbours is equal: the differences data[i]-data[i+1] must
     * all match. For all-digit input a step is wrapped into -4..5, so "8901" gives -1, 9→-1, -1
     * and is weak, "1357" (-2 each) is weak, and "1358" is not. Null, empty, zero-filled, one-byte
     * and two-byte input is always weak.
     */
    public static boolean isBytePasswordWeak(byte[] data) {
	if (isNullOrEmpty(data)) {
	    return true;
	}

	boolean ret = true;

	int[] diffs = new int[data.length - 1];

	for (int i = 0; i < diffs.length; i++) {
	    diffs[i] = data[i] - data[i + 1];

	    if (isByteArrayDecimal(data)) {
		if (diffs[i] > 5) {
		    diffs[i] -= 10;
		} else if (diffs[i] <= -5) {
		    diffs[i] += 10;
		}
	    }
	}

	for (int i = 0; i < diffs.length - 1; i++) {
	    if (diffs[i] != diffs[i + 1]) {
		ret = false;

		break;
	    }
	}

	return ret;
    }

    /**
     * Converts with the platform default charset, checks the bytes, then zeroes the temporary
     * copy. Null input gives true through isByteArrayDecimal.
     */
    public static boolean isDecimal(String data) {
	byte dataBytes[] = null;

	if (data != null) {
	    dataBytes = data.getBytes();
	}

	boolean ret = isByteArrayDecimal(dataBytes);

	resetBytesArray(dataBytes);

	return ret;
    }

    /**
     * Null or empty input returns true. The accepted ranges are 0–9, A–F and a–f by ASCII code.
     */
    public static boolean isHexaDecimal(String s) {
	boolean ret = true;

	if (isNullOrEmpty(s)) {
	    return ret;
	}

	for (int i = 0; i < s.length(); i++) {
	    char c = s.charAt(i);

	    if (!(c > 47 && c < 58 || c > 64 && c < 71 || c > 96 && c < 103)) {
		ret = false;
		break;
	    }
	}

	return ret;
    }

    /**
     * An array holding only zero bytes also counts as empty, not just a null or zero-length array.
     */
    public static boolean isNullOrEmpty(byte[] data) {
	if (data == null) {
	    return true;
	}

	if (data.length == 0) {
	    return true;
	}

	for (int i = 0; i < data.length; i++) {
	    if (data[i] != 0) {
		return false;
	    }
	}

	return true;
    }

    public static boolean isNullOrEmpty(String data) {
	if (data == null || data.length() == 0) {
	    return true;
	}

	return false;
    }

    /**
     * Passes the character count along with the default-charset bytes. The overload needs a count
     * of at least 4 before the step check runs, so "123" is weak outright. The bytes are zeroed
     * afterwards.
     */
    public static boolean isPasswordWeak(String data) {
	byte dataBytes[] = null;

	if (data != null) {
	    dataBytes = data.getBytes();
	}

	int length = 0;

	if (data != null) {
	    length = data.length();
	}

	boolean ret = isBytePasswordWeak(dataBytes, length);

	resetBytesArray(dataBytes);

	return ret;
    }
    
    public static UtilitiesSDKSecureChannelParseResponse parseSecureChannelMessage(String message) {
	return UtilitiesSDKSecureChannelMessageParser.parseSecureChannelMessage(message);
    }

    /**
     * Maps by range without validation: 'a'–'f' minus 87 and 'A'–'F' minus 55 give 10–15, and
     * digits minus 48 give 0–9, so 'B' gives 66-55=11. Other characters give meaningless values.
     */
    public static byte hexCharToByte(char c) {
	int i = 0;

	if (c >= 97) {
	    i = c - 87;
	} else if (c >= 65) {
	    i = c - 55;
	} else {
	    i = c - 48;
	}

	return (byte) i;
    }

    /**
     * Only non-empty data with 4 ≤ length ≤ data.length reaches the step check; anything else is
     * reported weak. Once the first two conditions hold, only the upper bound on length can still
     * reject.
     */
    public static boolean isBytePasswordWeak(byte[] data, int length) {
	if (!isNullOrEmpty(data) && length >= 4
		&& !(isNullOrEmpty(data) && length < 0)
		&& !(!isNullOrEmpty(data) && length < 1)
		&& !(isNullOrEmpty(data) && length > 0)
		&& !(!isNullOrEmpty(data) && length > data.length)) {
	    return isBytePasswordWeak(data);
	}

	return true;
    }

    /**
     * Overwrites in place so that temporary byte copies no longer hold the text; null is ignored.
     */
    public static void resetBytesArray(byte[] data) {
	if (data == null) {
	    return;
	}

	for (int i = 0; i < data.length; i++) {
	    data[i] = 0;
	}
    }
    
    // AES key parts used by decryptHexaToString
    public static final byte[] keyPart1 = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 };
    public static final byte[] keyPart2 = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 };
    public static final byte[] keyPart3 = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 };
    public static final byte[] keyPart4 = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 };

    /**
     * Joined in decryptHexaToString as the 16-byte IV, with ivPart1 in bytes 0–7 and ivPart2 in
     * bytes 8–15.
     */
    public static final byte[] ivPart1 = new byte[] { 45, -111, 107, -120, -61, 36, -5, -36 };
    public static final byte[] ivPart2 = new byte[] { 1, -110, -76, -72, 85, 87, 53, -126 };

    /**
     * The key parts go at offsets 0, 8, 16 and 24 to form a 32-byte AES key. Any nonzero decrypt
     * code returns null, and so does null hexaData, because validation then reports missing data.
     * The text is decoded with the charset name from StringDecoder, and an unsupported charset
     * also leaves null.
     */
    public static String decryptHexaToString(String hexaData) {
	byte[] key = new byte[32];
	System.arraycopy(keyPart1, 0, key, 0, keyPart1.length);
	System.arraycopy(keyPart2, 0, key, keyPart2.length, keyPart2.length);
	System.arraycopy(keyPart3, 0, key, 2 * keyPart3.length, keyPart3.length);
	System.arraycopy(keyPart4, 0, key, 3 * keyPart4.length, keyPart4.length);

	byte[] iv = new byte[16];
	System.arraycopy(ivPart1, 0, iv, 0, ivPart1.length);
	System.arraycopy(ivPart2, 0, iv, ivPart2.length, ivPart2.length);

	// AES in CTR mode
	UtilitiesSDKCryptoResponse response = decrypt((byte) 3, (byte) 4, key, iv,
		hexaToBytes(hexaData));

	if (response.getReturnCode() != 0) {
	    return null;
	}

	String value = null;
	try {
	    value = new String(response.getOutputData(), StringDecoder.decode(61742));
	} catch (UnsupportedEncodingException e) {
	}

	return value;
    }
    
    /**
     * The SDK's second step for its hidden strings (its text comes from StringDecoder). Like the
     * project's hidden-string stand-ins, it hands back the text it is given, unchanged.
     */
    public static String xsVUhL4q6C(String hidden) {
	return hidden;
    }

    /**
     * Allocates half the string length, so "ABC" yields one byte (0xAB) and the last character is
     * dropped.
     */
    public static byte[] hexaToBytes(String hexa) {
	if (hexa == null) {
	    return null;
	}

	byte[] bytes = new byte[hexa.length() / 2];

	hexaToBytes(hexa, bytes, 0);

	return bytes;
    }

    /**
     * Same name as the key-based decrypt, but takes the white-box tables in place of a key;
     * nothing is checked here and everything is forwarded to WhiteBoxCipher.
     */
    public static UtilitiesSDKCryptoResponse decrypt(byte mechanism, byte mode, MzdMatrix iaT2, byte[][][][] iasT0, byte[][][][] iasT1,
	    byte[][][][][] iasT2, byte[][][][][] iasT3, byte[][][][][][] iasT4, byte[][][][][] ibsT0,
	    byte[][][][][][] ibsT1, byte[][][][] iiisT1, byte[][][][][] iiisT2, MzdMatrix iiisT3,
	    byte[][][][] ivIAST0, byte[] cryptoIV, byte[] cryptoData) {
	return WhiteBoxCipher.decrypt(mechanism, mode, iaT2, iasT0, iasT1, iasT2, iasT3,
		iasT4, ibsT0, ibsT1, iiisT1, iiisT2, iiisT3, ivIAST0, cryptoIV, cryptoData);
    }

    /**
     * Encrypting counterpart of the white-box decrypt overload, forwarded the same way.
     */
    public static UtilitiesSDKCryptoResponse encrypt(byte mechanism, byte mode, MzdMatrix iaT2, byte[][][][] iasT0, byte[][][][] iasT1,
	    byte[][][][][] iasT2, byte[][][][][] iasT3, byte[][][][][][] iasT4, byte[][][][][] ibsT0,
	    byte[][][][][][] ibsT1, byte[][][][] iiisT1, byte[][][][][] iiisT2, MzdMatrix iiisT3,
	    byte[][][][] ivIAST0, byte[] cryptoIV, byte[] cryptoData) {
	return WhiteBoxCipher.encrypt(mechanism, mode, iaT2, iasT0, iasT1, iasT2, iasT3,
		iasT4, ibsT0, ibsT1, iiisT1, iiisT2, iiisT3, ivIAST0, cryptoIV, cryptoData);
    }
}
