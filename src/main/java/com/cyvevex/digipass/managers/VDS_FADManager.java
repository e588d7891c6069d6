/*
 * Parses a hex activation data string held in a Hashtable and writes every derived entry back into
 * the same table. getActivationData derives a flags byte from the data length and hashes two
 * optional inputs into a DES key. It then splits the data into a 112-character header, optional
 * decimal digits and one or two codes. When either input differs from the default it re-ciphers
 * parts of the header and the codes with that key, then checks the header's flags byte against the
 * derived flags. The static helpers convert between hex, 16-hex-digit blocks and 20-digit decimal
 * pairs.
 */
package com.cyvevex.digipass.managers;

import com.cyvevex.digipass.managers.excxeption.VDS_FADException;
import com.cyvevex.digipass.util.VDS_Crypto;
import com.cyvevex.digipass.util.VDS_Utils;

import java.util.Hashtable;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class VDS_FADManager {
	
	public static String longToHex(long n) {
		// To avoid overflow, deal with the number as if it were unsigned.
		char[] buf = new char[64];
		// Digits are written from the end backward, so charPos marks where the result starts; 64
		// slots are more than the 16 nibbles a long can need, and the do-while makes 0 give a
		// single digit.
		int charPos = 64;
		char[] digits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A',
				'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N',
				'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };

		do {
			buf[--charPos] = digits[(int) (n & 0xF)];
			n = n >>> 4;
		} while (n != 0);

		return (new String(buf, charPos, (64 - charPos)));
	}

	/**
	 * Ciphers one block with mode byte 9 and returns it as a decimal pair; a 20-character value is
	 * read as decimal and anything else as hex, so a result of this method can be passed back in.
	 */
	public static String desEncryptToHex(byte[] key, String value) {
		byte[] b = VDS_Crypto.vdsDESCipher((byte) 9, key,
				(value != null && value.length() == 20) ? VDS_Utils.from_20DEC_2_To_8Bytes(value)
						: VDS_Utils.HexStringToBytes(value), null);

		return hexToDecimalPair(VDS_Utils.BytesToHexString(b));
	}

	/**
	 * Reads the first 16 hex digits as two 32-bit halves and writes each in decimal, left-padded
	 * to ten characters; 00000001000000FF gives 1 and 255, each padded. Null or a 20-character
	 * value passes through unchanged, and fewer than 16 characters throws.
	 */
	public static String hexToDecimalPair(String value) {

		if (value == null || value.length() == 20) {
			return value;
		} else {
			String firstPart = String.valueOf(Long.parseLong(
					value.substring(0, 8), 16)), secondPart = String
					.valueOf(Long.parseLong(value.substring(8, 16), 16));

			while (firstPart.length() < 10) {
				firstPart = new StringBuilder(StringDecoder.decode(9159)).append(firstPart).toString();
			}
			while (secondPart.length() < 10) {
				secondPart = new StringBuilder(StringDecoder.decode(9159)).append(secondPart).toString();
			}
			value = StringBuilderFactory.concat(firstPart, secondPart);
		}
		
		return value;
	}


	/**
	 * Cuts the decimal string into 10-digit groups from the right, turns each into hex padded to
	 * at least 8 characters and prepends it; for 25 digits the loop takes characters 15..25 and
	 * 5..15, and the leading 5 digits are converted alone without padding.
	 */
	public static String decimalToHex(String value) {
		String result = StringDecoder.decode(9160);
		int i = 0;
		for (; i < value.length() / 10; ++i) {
			String tmp = longToHex(Long.parseLong(value.substring(
					value.length() - (i + 1) * 10,
					value.length() - (i + 1) * 10 + 10)));
			while (tmp.length() < 8) {
				tmp = new StringBuilder(StringDecoder.decode(9161)).append(tmp).toString();
			}
			result = StringBuilderFactory.concat(tmp, result);
		}

		if (value.length() % 10 != 0) {
			result = StringBuilderFactory.concat(longToHex(Long.parseLong(value.substring(0,
					value.length() % 10))), result);
		}
		
		return result;
	}

	/**
	 * The data entry must be hex of length 146, 166, 142 or 158; other lengths throw -20, and a
	 * missing entry fails at the switch with a NullPointerException.
	 */
	public void getActivationData(Hashtable tlvsValues)
			throws VDS_FADException {
		int iHexST = 146;
		String hexST = "";
		String dataKey = StringDecoder.decode(9162);		
		switch (((String) tlvsValues.get(dataKey)).length()) {
		case 146:
			iHexST = 146;
			hexST = StringDecoder.decode(9163);
			break;
		case 166:
			iHexST = 162;
			hexST = StringDecoder.decode(9164);
			break;
		case 142:
			iHexST = 144;
			hexST = StringDecoder.decode(9165);
			break;
		case 158:
			iHexST = 160;
			hexST = StringDecoder.decode(9166);
			break;
		default:
			throw new VDS_FADException(-20);
		}
		// Adding 0x40 and masking to a byte gives the flags: 146 gives 210 (0xD2), 162 gives 226
		// (0xE2), 144 gives 208 (0xD0) and 160 gives 224 (0xE0); bit 64 is set in all four, bit 2
		// only in 210 and 226, bit 0x20 only in 226 and 224.
		iHexST += 0x40;
		iHexST &= 0xFF;
		String typeKey = StringDecoder.decode(9167);		
		tlvsValues.put(typeKey, hexST);
		Integer iHexSTI = new Integer(iHexST);
		String flagsKey = StringDecoder.decode(9168);
		tlvsValues.put(flagsKey, iHexSTI);
		String firstInputKey = StringDecoder.decode(9169);
		String defaultValue = StringDecoder.decode(9170);
		// Both inputs default to the same value, and the re-cipher branch below runs only when
		// either one differs from it.
		if (tlvsValues.containsKey(firstInputKey) == false)
			tlvsValues.put(firstInputKey, defaultValue);
		String firstInput = (String) tlvsValues.get(firstInputKey);

		if (VDS_Utils.isHexa((String) tlvsValues.get(dataKey)) == false) {
			throw new VDS_FADException(-19);
		} else
		{
			byte[] vdsOutput;
			int iLenBits = 4;
			String secondInputKey = StringDecoder.decode(9171);
	
			if (tlvsValues.containsKey(secondInputKey) == false)
				tlvsValues.put(secondInputKey, defaultValue);
			String secondInput = (String) tlvsValues.get(secondInputKey);
	
			if (firstInput.length() + secondInput.length() > 512) {
				throw new VDS_FADException(-17);
			}
	
			String hashInput = ((String) tlvsValues.get(firstInputKey))
					+ ((String) tlvsValues.get(secondInputKey));
			// The concatenated inputs are hashed into vdsOutput, which later serves as the DES
			// key; it is computed even when that branch is skipped.
			vdsOutput = VDS_Crypto.VDS_bHash(hashInput, iLenBits, 16);
	
			String tmp_string = (String) tlvsValues.get(dataKey);
	
			iHexSTI = (Integer) tlvsValues.get(flagsKey);
			String HexFADSC1 = tmp_string.substring(0, 112);
			String headerKey = StringDecoder.decode(9172);
			tlvsValues.put(headerKey, HexFADSC1);
			
			// All four lengths set bit 64, so characters 112..126 always give seven bytes, each
			// appended in decimal without padding, so bytes 0A 05 would add 105.
			if ((iHexSTI.intValue() & 64) == 64) {
				String dec_DT_Values = defaultValue;
				String temp_dec_DT_Values = tmp_string.substring(112, 126);
				for (int count = 0; count < 7; ++count)
					dec_DT_Values = StringBuilderFactory.create(dec_DT_Values).append(Integer
							.toString(VDS_Utils.HexFF_2_Int(temp_dec_DT_Values
									.substring(count * 2, (count * 2) + 2)))).toString();
				String digitsKey = StringDecoder.decode(9173);
				tlvsValues.put(digitsKey, dec_DT_Values);
			}
	
			// Bit 2 widens the first code from 16 to 20 hex characters, and a 20-character slice
			// passes through hexToDecimalPair unchanged; with both codes present, length 166 uses
			// 126..146 and 146..166, and length 158 uses 126..142 and 142..158.
			int iEncrypt = 16;
			if ((iHexSTI.intValue() & 2) == 2)
				iEncrypt = 20;
			int i = iEncrypt + 126;
			String tmp_TS_encrypt = hexToDecimalPair(tmp_string.substring(126, i));
			String firstCodeKey = StringDecoder.decode(9174);
			tlvsValues.put(firstCodeKey, tmp_TS_encrypt);
	
			String secondCodeKey = StringDecoder.decode(9175);
			if ((iHexSTI.intValue() & 0x20) == 0x20) {
				String tmp_ED = tmp_string.substring(i, iEncrypt * 2 + 126);
				tmp_ED = hexToDecimalPair(tmp_ED);
				tlvsValues.put(secondCodeKey, tmp_ED);
			}
	
			// Every value this branch rewrites is put back into the table, so the flag checks
			// below read the re-ciphered header.
			if ((secondInput != null && defaultValue.compareTo(secondInput) != 0)
					|| (firstInput != null && defaultValue.compareTo(firstInput) != 0)) {
				// Re-cipher bytes 5..20 of the header with the derived key
				byte[] tmp = VDS_Utils.HexStringToBytes((String) tlvsValues
						.get(headerKey));
				byte[] hashData = new byte[16];
				byte[] dataPart = new byte[16];
				// Header bytes 5..12 and 13..20 are ciphered as two separate 8-byte blocks and
				// written back in place; the other header bytes stay as they were.
				System.arraycopy(tmp, 5, dataPart, 0, 16);
				byte[] authentData = new byte[8];
				System.arraycopy(tmp, 5, authentData, 0, 8);
				authentData = VDS_Crypto.vdsDESCipher((byte) 9,
						vdsOutput, authentData, null);
				System.arraycopy(authentData, 0, hashData, 0, 8);
				System.arraycopy(tmp, 13, authentData, 0, 8);
				authentData = VDS_Crypto.vdsDESCipher((byte) 9,
						vdsOutput, authentData, null);
				System.arraycopy(authentData, 0, hashData, 8, 8);
				System.arraycopy(hashData, 0, tmp, 5, 16);
				tlvsValues.put(headerKey,
						VDS_Utils.BytesToHexString(tmp));
				// The stored codes are decimal pairs by now, so desEncryptToHex reads them as 20
				// digits and stores the ciphered result in the same decimal form.
				tlvsValues
						.put(firstCodeKey, desEncryptToHex(vdsOutput,
								(String) tlvsValues.get(firstCodeKey)));
				if (tlvsValues.containsKey(secondCodeKey))
					tlvsValues.put(secondCodeKey, desEncryptToHex(
							vdsOutput, (String) tlvsValues.get(secondCodeKey)));
	
				String listKey = StringDecoder.decode(9176);
				if (tlvsValues.containsKey(listKey)) {
					int b;
					int firstNibble = 0;
					int offset = 0;
					String tmp2;
					String macList = (String) tlvsValues
							.get(StringDecoder.decode(9177));
					// With flag bit 2 the list arrives in decimal and is converted to hex first;
					// an empty or non-hex list throws -9.
					if ((((Integer) tlvsValues.get(flagsKey)).intValue() & 2) == 2)
						macList = decimalToHex(macList);
					if (macList.length() == 0 || !VDS_Utils.isHexa(macList))
						throw new VDS_FADException(-9);
					// The 64 hex characters before the last one are ciphered with vdsOutput into
					// MAC_DIGITS, so the list needs at least 65 characters, and its final
					// character is appended to the result unchanged.
					String MAC_DIGITS = VDS_Utils.BytesToHexString(VDS_Crypto
							.vdsDESCipher((byte) 9, vdsOutput,
									VDS_Utils.HexStringToBytes(macList
											.substring(macList.length() - 65,
													macList.length() - 1)),
									null));
					int k = macList.length() - 65;
					String tmp3 = macList.substring(0, k);
					String result = StringBuilderFactory.concat(defaultValue, tmp3);
					// Each hex digit of the prefix gives the length of the next slice
					for (b = 0; b < tmp3.length(); ++b) {
						tmp2 = "" + tmp3.charAt(b);
						// Prefix digits 3 then 5 copy MAC_DIGITS characters 0..3 and then 3..8
						// after the prefix itself.
						firstNibble = Integer.parseInt(tmp2, 16) + offset;
						result = StringBuilderFactory.concat(result,
								MAC_DIGITS.substring(offset, firstNibble));
						offset = firstNibble;
					}
					result = StringBuilderFactory.create(result).append(
							macList.charAt(macList.length() - 1)).toString();
					String resultKey = StringDecoder.decode(9178);
					tlvsValues.put(resultKey, result);
				}
			}
			tmp_string = (String) tlvsValues.get(headerKey);
			iHexSTI = (Integer) tlvsValues.get(flagsKey);
			// Header byte 22 must equal the flags byte; bits 64, 128, 16 and 32 are compared first
			// so a mismatch reports -91, -92, -93 or -94, and a difference in any other bit
			// reports -90.
			int byteK = VDS_Utils.HexFF_2_Int(tmp_string.substring(44, 46)) & 255;
			if ((byteK & 64) != (iHexSTI.intValue() & 64))
				throw new VDS_FADException(-91);
			if ((byteK & 128) != (iHexSTI.intValue() & 128))
				throw new VDS_FADException(-92);
			if ((byteK & 16) != (iHexSTI.intValue() & 16))
				throw new VDS_FADException(-93);
			if ((byteK & 32) != (iHexSTI.intValue() & 32))
				throw new VDS_FADException(-94);
			if (byteK != iHexSTI.intValue())
				throw new VDS_FADException(-90);
			// A negative result from isSVCorrect is thrown as the error code; otherwise the final
			// header is stored as bytes.
			int iSV = VDS_Utils.isSVCorrect(tmp_string);
			if (iSV < 0)
				throw new VDS_FADException(iSV);
			tlvsValues.put(StringDecoder.decode(9179), VDS_Utils
					.HexStringToBytes(tmp_string));			
		}
	}

	/**
	 * Does nothing when the entry is missing or empty; otherwise it must be decimal (else -9) and
	 * its decimalToHex form is stored under a second key.
	 */
	public void getERCHexFromERCDec2(Hashtable tlvsValues)
			throws VDS_FADException {
		String value = (String) tlvsValues.get(StringDecoder.decode(9180));
		if (value == null || value.length() == 0)
			return;
		if (!VDS_Utils.isDec(value))
			throw new VDS_FADException(-9);
		value = decimalToHex(value);
		String hexKey = StringDecoder.decode(9181);
		tlvsValues.put(hexKey, value);
	}
}
