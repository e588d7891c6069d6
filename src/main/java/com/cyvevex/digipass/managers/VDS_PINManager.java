/*
 * Keeps the PIN state for one DP4Java instance: a pin block, a dv buffer, and the current PIN both
 * as text and as length-prefixed digits. The constructor stores the pin block, sets the PIN
 * through setPINValue and then validates pin block bytes 23 to 30. validPIN and setNewPIN hand
 * pinBlock, dv and the digits to DP4Java. After a failed check, validPIN reads dv bytes 1, 54 and
 * 55.
 */
package com.cyvevex.digipass.managers;

import com.cyvevex.digipass.api.DP4Java;
import com.cyvevex.digipass.managers.excxeption.VDS_PINException;
import com.cyvevex.digipass.util.VDS_Utils;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class VDS_PINManager {

	public String pin;
	public byte[] pinBlock = new byte[56];
	/**
	 * Byte 0 holds the digit count, which validPIN compares with the minimum length in
	 * pinBlock[24].
	 */
	public byte[] pinDigits = new byte[11];
	/**
	 * setDV copies into this array instead of replacing it, so a source longer than 56 bytes
	 * throws.
	 */
	public byte[] dv = new byte[56];
	public DP4Java dp4;

	/**
	 * Returns -102 when the new PIN is null, equals the old PIN, or steps by the same difference
	 * between all neighbouring characters, and 0 otherwise; one- or two-character PINs always give
	 * -102, since there is no second difference to compare.
	 */
	public static int weakPINControlEx(String oldPin, String newPin) {
		int weakControlError = -102;
		if (newPin != null && StringDecoder.decode(47116).compareTo(newPin) != 0) {
			int newPinLen = newPin.length();

			if ((oldPin != null)
					&& ((oldPin.length() == newPinLen) && (oldPin
							.compareTo(newPin) == 0))) {
				return -102;
			}
            boolean isdigitNewPin = VDS_Utils.isDec(newPin);
			byte[] newPinBytes = newPin.getBytes();
			int[] difference = new int[newPinLen - 1];
			int i = 0;

			// Differences between neighbouring characters, wrapped around for digits
			for (i = 0; i < newPinLen - 1; ++i) {
				difference[i] = newPinBytes[i] - newPinBytes[i + 1];
				// For all-digit PINs differences wrap into -4..5, so 8901 gives -1 at every step
				// (9 minus 0 is 9, wrapped to -1) and is rejected like 1234.
				if (isdigitNewPin) {
					if (difference[i] > 5) {
						difference[i] -= 10;
					} else if (difference[i] <= -5) {
						difference[i] += 10;
					}
				}
			}

			for (i = 1; i < newPinLen - 1; ++i) {
				if (difference[i] != difference[i - 1]) {
					return weakControlError = 0;
				}
			}
		}
       return weakControlError;
	}

	public byte[] getDV() {
		return dv;
	}

	public String getPIN() {
		return pin;
	}

	/**
	 * setPINValue runs before these checks and may already throw -114; then byte 23 must be 0, 1,
	 * 2 or 15 (-24), byte 24 at most 15 (-25), byte 25 0, 1 or 2 (-26), bytes 26 and 27 at most 15
	 * (-27, -28), byte 30 0 or 1 (-31).
	 */
	public VDS_PINManager(DP4Java dp4, String pin, byte[] pinBlock, byte[] dv)
			throws VDS_PINException {
		int error = 0;
		this.dp4 = dp4;		
		this.pinBlock = pinBlock;
		setPINValue(pin);
		if (((this.pinBlock[23] != 15)
				& (this.pinBlock[23] != 1) & (this.pinBlock[23] != 2))
				& (this.pinBlock[23] != 0)) {
			error = -24;
		} else {
			if (((this.pinBlock[24] & 0xFF) > 15)
					| ((this.pinBlock[24] & 0xFF) < 0)) {
				error = -25;
			} else {
				if (((this.pinBlock[25] & 0xFF) != 2)
						& ((this.pinBlock[25] & 0xFF) != 0)
						& ((this.pinBlock[25] & 0xFF) != 1)) {
					error = -26;
				} else {
					if (((this.pinBlock[26] & 0xFF) > 15)
							| ((this.pinBlock[26] & 0xFF) < 0)) {
						error = -27;
					} else {
						if (((this.pinBlock[27] & 0xFF) > 15)
								| ((this.pinBlock[27] & 0xFF) < 0)) {
							error = -28;
						} else {
							if (((this.pinBlock[28] & 0xFF) > 0xFF)
									| ((this.pinBlock[28] & 0xFF) < 0)) {
								error = -29;
							} else {
								if (((this.pinBlock[29] & 0xF & 0xFF) > 0xFF)
										| ((this.pinBlock[29] & 0xF & 0xFF) < 0)) {
									error = -30;
								} else {
									if ((((this.pinBlock[29] & 0xF0) >> 4 & 0xFF) > 0xFF)
											| (((this.pinBlock[29] & 0xF0) >> 4 & 0xFF) < 0)) {
										error = -33;
									} else {
										if (((this.pinBlock[30] & 0xFF) != 0)
												& ((this.pinBlock[30] & 0xFF) != 1)) {
											error = -31;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if (error < 0) {
			throw new VDS_PINException(error);
		}

		setDV(dv);

		if (error < 0) {
			throw new VDS_PINException(error);
		}
	}

	public void setDV(byte[] dv) {
		System.arraycopy(dv, 0, this.dv, 0, dv.length);
	}

	public int setNewPIN(String oldPin, String newPin, byte[] dv) {
		return setNewPIN(VDS_Utils.DigitsToBytesLngIn0(oldPin),
				VDS_Utils.DigitsToBytesLngIn0(newPin), dv);
	}

	/**
	 * Only a zero result from vdsSetNewPIN replaces pinDigits, so after a failed change validPIN
	 * keeps checking the previous PIN.
	 */
	public int setNewPIN(byte[] oldPin, byte[] newPin, byte[] dv) {
		int error = dp4.vdsSetNewPIN(pinBlock, this.dv, oldPin, newPin, dv);
		if (error == 0) {
			// newPin already carries its length in byte 0, as DigitsToBytesLngIn0 gives it.
			pinDigits = newPin;
		}

		return error;
	}

	public void setPINValue(String pin) throws VDS_PINException {
		int error = 0;

		// With no PIN and byte 23 equal to 15, the PIN is rebuilt from bytes 5, 7, 9, 11 and 13 as
		// unpadded hex and finished by buildPinSuffix with byte 15; otherwise a null PIN has
		// length 0 and fails whenever pinBlock[24] is positive.
		if ((pin == null) || (StringDecoder.decode(47117).compareTo(pin) == 0)) {
			if (pinBlock[23] == 15) {
				StringBuilder pinTmp = new StringBuilder()
						.append(Integer.toHexString(pinBlock[5] & 0xFF))
						.append(Integer.toHexString(pinBlock[7] & 0xFF))
						.append(Integer.toHexString(pinBlock[9] & 0xFF))
						.append(Integer.toHexString(pinBlock[11] & 0xFF))
						.append(Integer.toHexString(pinBlock[13] & 0xFF));
				pin = StringBuilderFactory.buildPinSuffix(pinBlock[15] & 0xFF, pinTmp);
			    }
		}

		int pinLen = 0;
		if (pin != null) {
			pinLen = pin.length();
		}

		if (pinLen < pinBlock[24]) {
			error = -114;
		}

		// The PIN is stored before the length error is thrown, so getPIN returns a too-short PIN
		// while pinDigits keeps its previous value.
		this.pin = pin;
		if (error < 0) {
			throw new VDS_PINException(error);
		}
		pinDigits = VDS_Utils.DigitsToBytesLngIn0(pin);
	}

	public VDS_ApplicationError validPIN(byte[] bankPin) {
		int error = 0;
		int pinTryLeft = -1;

		// A PIN shorter than the minimum returns -32 without calling DP4Java.
		if (pinDigits[0] < (pinBlock[24] & 0xFF)) {
			return new VDS_ApplicationError(-32);
		}

		if (!dp4
				.vdsPINManagement(pinBlock, dv, pinDigits, bankPin)) {

			// A failed check gives -101, or -105 when dv[1] is 2; dv[1] of 1 or 2 reports dv[54]
			// tries left, 3 reports dv[54] plus dv[55], and other values or success leave -1.
			error = -101;

			switch (dv[1]) {
			case 1:
				pinTryLeft = dv[54];

				break;
			case 2:
				error = -105;
				pinTryLeft = dv[54];
				break;
			case 3:
				pinTryLeft = dv[55] + dv[54];
			}

		}

		return new VDS_ApplicationError(error, pinTryLeft);
	}

	public int weakPINControl(String oldPin, String newPin) {
		return weakPINControlEx(oldPin, newPin);
	}
}
