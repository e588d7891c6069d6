package com.cyvevex.digipass.managers;

import com.cyvevex.digipass.api.DP4Java;
import com.cyvevex.digipass.api.DigipassOutput;
import com.cyvevex.digipass.managers.excxeption.VDS_FADException;
import com.cyvevex.digipass.managers.excxeption.VDS_PINException;
import com.cyvevex.digipass.managers.excxeption.VDS_StorageException;
import com.cyvevex.digipass.util.VDS_Utils;

import java.util.Enumeration;
import java.util.Hashtable;

import ObfuscatedStrings.StringDecoder;

/**
 * Application manager handling Digipass activation, PIN checks, OTP and
 * signature generation and Digipass info, backed by an
 * <code>IVDS_Storage</code>.
 * 
 * @see IVDS_Storage,VDS_ApplicationError
 */
public class VDS_ApplicationManager {

    public IVDS_Storage storage;
    public VDS_PINManager pinManager;
    public byte[] sv;
    public byte[] dv;
    public DP4Java dp4;
    public VDS_FADManager fadManager;

    /**
     * Initializes a new instance of the Application Manager class.
     * 
     * @param storageClass
     *            An <code>IVDS_Storage</code> object holding the information
     *            about the Digipass.
     * 
     */
    public VDS_ApplicationManager(IVDS_Storage storageClass) {
	try {
	    storage = storageClass;
	    dp4 = new DP4Java();
	    fadManager = new VDS_FADManager();
	    // Storage is refreshed before reading. Either array may come back null when storage holds
	    // none, and several methods below treat a null SV or DV as not set up.
	    storage.update();
	    sv = storage.getBytes(StringDecoder.decode(17904));
	    dv = storage.getBytes(StringDecoder.decode(17905));
	} catch (VDS_StorageException e) {
	    // Storage failures here become an unchecked exception, so no instance exists unless both
	    // reads ran.
	    throw new IllegalStateException(StringDecoder.decode(17906) + e.getMessage());
	}
    }

    /**
     * Copies all entries of one hash table into another.
     */
    public static void copyEntries(Hashtable source, Hashtable dest) {
	// Entries already in dest under the same key are replaced.
	for (final Enumeration enu = source.keys(); enu.hasMoreElements();) {
	    final Object key = enu.nextElement();
	    dest.put(key, source.get(key));
	}
    }

    /**
     * Returns a hashtable containing the counter with the given number from the
     * <code>dv</code> byte array.
     * 
     * @param counterNum
     *            The number of the counter (1 or 2)
     * @return A Hashtable containing the value of that counter
     */
    public final Hashtable getCounterTable(int counterNum) {
	Hashtable<String, Object> htData = new Hashtable<String, Object>();
	// Any number other than 1 selects the second counter's key.
	String key = counterNum == 1 ? StringDecoder.decode(17907) : StringDecoder.decode(17908);
	htData.put(key, VDS_Utils.getCounterDECValFromDV(dv, counterNum));
	return htData;
    }

    /**
     * Validate PIN. Throws PINException exception in case of bad pin or when
     * there is no SV.
     * 
     * @param pin
     *            The current PIN as a String.
     * @return The output PIN block.
     * @throws VDS_PINException
     */
    public final byte[] checkPINAndGetKey(String pin) throws VDS_PINException {

	if (sv == null) {
	    throw new VDS_PINException(-34);
	}

	// The PIN manager is built once, with the SV and DV as they are now. Later calls only pass it
	// the new PIN.
	if (pinManager == null) {
	    pinManager = new VDS_PINManager(dp4, pin, sv, dv);
	}

	pinManager.setPINValue(pin);
	// The PIN check fills this 16-byte buffer, and runAppli1 and runAppli2 hand it to the
	// generators.
	byte[] outputPinBlock = new byte[16];

	VDS_ApplicationError appError = pinManager.validPIN(outputPinBlock);
	if (appError.getErrorCode() != 0) {
	    // On failure the manager's DV is written to storage before throwing, so what it holds
	    // after the failed check outlives this object. On success it is only taken over in memory,
	    // and callers save it.
	    saveDV(pinManager.getDV());
	    throw new VDS_PINException(appError.getErrorCode(), appError.getAttemptsLeft());
	}

	dv = pinManager.getDV();
	return outputPinBlock;

    }

    /**
     * Get the serial number used to activate the Digipass.
     * 
     * @return The Digipass serial number
     */
    public String getDPSerialNumber() {
	return dp4.getDPSerNumb(sv, dv);
    }

    /**
     * Get the description of the library error.
     * 
     * @param errorNumber
     *            The code error returned by a function
     * @return The description of the library error.
     */
    public String getErrorMessage(int errorNumber) {
	return dp4.vdsGetErrorText(errorNumber);
    }

    /**
     * Get the minimum length of the PIN.
     * 
     * @return The minimum length of the PIN.
     */
    public int getPINMinLength() {
	// Byte 24 of the SV is read as a signed byte. This throws NullPointerException when there is
	// no SV.
	return sv[24];
    }

    /**
     * Get the Serial Number of the Digipass.
     * 
     * @return The Serial Number of the Digipass.
     */
    public byte[] getSNS() {
	final byte[] SNs = new byte[7];
	// These are bytes 2 to 8 of the DV, the same range isSNsInDV tests for non-zero.
	System.arraycopy(dv, 2, SNs, 0, 7);
	return SNs;
    }

    /**
     * Get the timeout for a DP.
     * 
     * @return The timeout stored in the SV, or 0 when there is no SV.
     */
    public int getTimeout() {
	if (sv == null) {
	    return 0;
	}
	return sv[28];
    }

    /**
     * Check is the DP is already activated.
     * 
     * @return
     * <ul>
     * <li><code>true</code> if it's activated. <code>false</code> otherwise.</li>
     * </ul>
     */
    public boolean isActivated() {
	// A null DV gives false from isActivated, isNotActivated and isGenInvalidOTP alike. The status
	// is DV byte 1: 0 not activated, 1 activated, 5 gen invalid.
	if (dv == null) {
	    return false;
	}
	return dv[1] == 1;
    }

    /**
     * Check if the status is GEN INVALID. Means that the status is 5.
     * 
     * @return
     * <ul>
     * <li><code>true</code> if it's GEN INVALID. <code>false</code> otherwise.</li>
     * </ul>
     */
    public boolean isGenInvalidOTP() {
	if (dv == null) {
	    return false;
	}
	return dv[1] == 5;
    }

    /**
     * Check if the Digipass have High or basic Security.
     * 
     * @return
     * <ul>
     * <li><code>true</code> if it's High Security. <code>false</code> if it's basic security.</li>
     * </ul>
     */
    public boolean isHighSecurity() {
	return dp4.isHighSecurity(sv);
    }

    /**
     * Check if the DP is not already activated.
     * 
     * @return
     * <ul>
     * <li><code>true</code> if it's not activated. <code>false</code> otherwise.</li>
     * </ul>
     */
    public boolean isNotActivated() {
	if (dv == null) {
	    return false;
	}
	return dv[1] == 0;
    }

    /**
     * Check if the DP have his SNs within.
     * 
     * @return
     * <ul>
     * <li><code>true</code> if it's SNs within. <code>false</code> otherwise. </li>
     * </ul>
     */
    public boolean isSNsInDV() {
	if (dv == null) {
	    return false;
	}
	// All-zero bytes 2 to 8 count as no serial number.
	for (int i = 2; i <= 8; i++) {
	    if (dv[i] != 0) {
		return true;
	    }
	}
	return false;
    }

    /**
     * Run Activate DP function to activate the digipass.
     * 
     * @param hash
     *            A Hashtable containing the values of the activation code
     * @return
     * <ul>
     * <li><code>VDS_ApplicationError</code> containing the standard error code and
     * the description of the library error and/or the Digipass data.</li>
     * </ul>
     * 
     */
    public VDS_ApplicationError runActivate(Hashtable hash) {
	byte[] curSV;

	try {
	    // This is a working copy of the first 56 bytes of dv. setDPSerNumb and the PIN manager are
	    // given this copy, and this.dv is overwritten only after vdsActivate returns. A dv shorter
	    // than 56 bytes throws ArrayIndexOutOfBoundsException, which is not caught here.
	    curSV = new byte[56];

	    if (dv != null) {
		System.arraycopy(dv, 0, curSV, 0, 56);
	    } else {
		return new VDS_ApplicationError(-35);
	    }

	    byte[] stored_sv = storage.getBytes(StringDecoder.decode(17911));
	    byte[] sv = null;
	    final String ACIVATION_SV = StringDecoder.decode(17911);
	    if (hash.containsKey(StringDecoder.decode(17912))) {
		// With this key present, the FAD manager is asked to fill in the hash before the SV entry
		// is read. Without it, the SV must already be in the hash or -2034 is returned.
		fadManager.getActivationData(hash);
		sv = (byte[]) hash.get(ACIVATION_SV);
	    } else {
		sv = (byte[]) hash.get(ACIVATION_SV);
		if (sv == null) {
		    return new VDS_ApplicationError(-2034);
		}
	    }

	    boolean containsKey = hash.containsKey(StringDecoder.decode(17913));
	    final String ERC = StringDecoder.decode(17914);

	    if (containsKey) {
		// The ERC entry is filled from its other form before being checked. An invalid ERC returns
		// -2009 before anything is written.
		fadManager.getERCHexFromERCDec2(hash);
		String erc = (String) hash.get(ERC);
		if (!dp4.isERCValid(erc)) {
		    return new VDS_ApplicationError(-2009);
		}
	    }

	    String dpSerialNumber = (String) hash.get(StringDecoder.decode(17915));
	    // The serial number is joined from two entries, plus a third when present, and written
	    // into the working copy.
	    dpSerialNumber += (String) hash.get(StringDecoder.decode(17916));

	    if (hash.containsKey(StringDecoder.decode(17910))) {
		dpSerialNumber += (String) hash.get(StringDecoder.decode(17910));
	    }

	    dp4.setDPSerNumb(dpSerialNumber, curSV);

	    // With no SV in storage, the SV from the activation data is the one checked and given to
	    // the PIN manager.
	    if (stored_sv == null) {
		stored_sv = sv;
	    }

	    int res = VDS_Utils.isSVCorrect(VDS_Utils.BytesToHexString(stored_sv));

	    if (res < 0) {
		// This is thrown only to be caught below and returned as the same error code.
		throw new VDS_FADException(res);
	    }

	    final String PIN_KEY = StringDecoder.decode(17917);
	    String thePIN = (String) hash.get(PIN_KEY);

	    pinManager = new VDS_PINManager(dp4, thePIN, stored_sv, curSV);
	    byte[] outputPINBlock = new byte[16];
	    // The weak-PIN check runs only when byte 25 of the incoming SV is 2. When it is skipped,
	    // res still holds the isSVCorrect result, so a positive value from that check also ends
	    // activation below.
	    if (sv[25] == 2) {

		res = pinManager.weakPINControl(null, thePIN);

	    }

	    if (res != 0) {
		return new VDS_ApplicationError(res);
	    }

	    // Bytes 50 to 53 of the working DV are kept before the PIN is set. A failed vdsActivate
	    // can then put back their earlier value while the rest of the new DV is still stored.
	    byte[] timeBackup = new byte[4];
	    System.arraycopy(curSV, 50, timeBackup, 0, 4);

	    String oldPIN = (String) hash.get(StringDecoder.decode(17918));

	    res = pinManager.setNewPIN(oldPIN, pinManager.getPIN(), outputPINBlock);

	    if (res < 0) {
		// Errors from setting the PIN are shifted down by 2000, so -10 is returned as -2010.
		res = res - 2000;
		return new VDS_ApplicationError(res);
	    }

	    byte[] newDV = pinManager.getDV();

	    String erc = null;

	    if (hash.containsKey(ERC)) {
		erc = (String) hash.get(ERC);
	    }

	    res = dp4.vdsActivate(sv, dpSerialNumber, outputPINBlock, newDV, erc);

	    if (res < 0) {
		System.arraycopy(timeBackup, 0, newDV, 50, 4);
	    }

	    pinManager.setDV(newDV);

	    // newDV is copied into the existing dv array instead of replacing it, so this.dv must be
	    // at least as long as newDV.
	    System.arraycopy(newDV, 0, dv, 0, newDV.length);
	    if (this.sv == null) {
		this.sv = new byte[56];
		System.arraycopy(sv, 0, this.sv, 0, sv.length);
	    }
	    // An SV already in storage is never overwritten by a later activation.
	    if (storage.getBytes(ACIVATION_SV) == null) {
		storage.setBytes(ACIVATION_SV, this.sv);
	    }
	    // The new DV is written even when vdsActivate failed, with bytes 50 to 53 restored above.
	    storage.setBytes(StringDecoder.decode(17919), newDV);
	    storage.write();

	    if (res < 0) {
		res -= 2000;
		// Failure codes get the same 2000 shift. dv[9] is read after the copy above, so it comes
		// from the new DV.
		return new VDS_ApplicationError(res, dv[9]);
	    } else {
		return new VDS_ApplicationError(res);
	    }

	} catch (VDS_PINException pinException) {
	    // Only these exception types become error codes. Any other runtime exception reaches the
	    // caller.
	    return new VDS_ApplicationError(pinException.getErrorCode());
	} catch (VDS_FADException fadException) {
	    return new VDS_ApplicationError(fadException.getErrorCode());
	} catch (VDS_StorageException storageException) {
	    return new VDS_ApplicationError(storageException.getErrorCode());
	}
    }

    /**
     * Generate the OTP for application 1 Digipass.
     * 
     * @param pin
     *            The current PIN as a String.
     * @return
     * <ul>
     * <li><code>VDS_ApplicationError</code> containing the standard error code and
     * the description of the library error and the generated OTP.</li>
     * </ul>
     * @see #runAppli1(String , byte[] , long )
     */
    public VDS_ApplicationError runAppli1(String pin, long transactionData) {
	// No challenge is passed.
	return runAppli1(pin, null, transactionData);
    }

    /**
     * Generate the OTP for application 1 Digipass.
     * 
     * @param pin
     *            The current PIN as a String.
     * @param challenge
     *            The challenge as an array of bytes containing the challenge
     *            length followed by the challenge.
     * @param transactionData
     *            The transaction data to be used for this OTP.
     * @return
     * <ul>
     * <li><code>VDS_ApplicationError</code> containing the standard error code and
     * the description of the library error and the generated OTP.</li>
     * </ul>
     */
    public VDS_ApplicationError runAppli1(String pin, byte[] challenge, long transactionData) {
	try {
	    // The PIN check comes first. It also replaces dv with the PIN manager's DV, which is what
	    // the generator receives and what is saved afterwards.
	    byte[] outputPINBlock = checkPINAndGetKey(pin);
	    DigipassOutput output = dp4.vdsGenPassword(sv, dv, challenge, outputPINBlock, transactionData);

	    saveDV(dv);

	    return new VDS_ApplicationError(output);
	} catch (VDS_PINException pinException) {
	    return new VDS_ApplicationError(pinException.getErrorCode(), pinException.getAttemptsLeft());
	} catch (VDS_StorageException storageException) {
	    return new VDS_ApplicationError(storageException.getErrorCode());
	}
    }

    /**
     * Generate the OTP for application 2 Digipass.
     * 
     * @param pin
     *            The current PIN as a String.
     * @param challenge
     *            The challenge as an array of bytes containing the challenge
     *            length followed by the challenge.
     * @param transactionData
     *            The transaction data to be used for this OTP.
     * @return
     * <ul>
     * <li><code>VDS_ApplicationError</code> containing the standard error code and
     * the description of the library error and the generated OTP.</li>
     * </ul>
     */
    public VDS_ApplicationError runAppli2(String pin, byte[] challenge, long transactionData) {
	try {
	    byte[] outputPINBlock = checkPINAndGetKey(pin);
	    DigipassOutput output = dp4.vdsGenSignature(sv, dv, challenge, outputPINBlock, transactionData);
	    saveDV(dv);
	    return new VDS_ApplicationError(output);
	} catch (VDS_PINException pinException) {
	    return new VDS_ApplicationError(pinException.getErrorCode(), pinException.getAttemptsLeft());
	} catch (VDS_StorageException storageException) {
	    return new VDS_ApplicationError(storageException.getErrorCode());
	}
    }

    /**
     * Change the PIN code of the Digipass.
     * 
     * @param oldPIN
     *            The old PIN .
     * @param newPIN
     *            The new PIN.
     * @return
     * <ul>
     * <li><code>VDS_ApplicationError</code> containing the standard error code and
     * the description of the library error.</li>
     * </ul>
     */
    public VDS_ApplicationError runChangePIN(String oldPIN, String newPIN) {
	// Both PINs are turned into blocks before the old one is checked.
	byte[] oldPINBlock = VDS_Utils.DigitsToBytesLngIn0(oldPIN);
	byte[] newPINBlock = VDS_Utils.DigitsToBytesLngIn0(newPIN);
	try {
	    byte[] outputPINBlock = checkPINAndGetKey(oldPIN);
	    if (pinManager == null) {
		pinManager = new VDS_PINManager(dp4, oldPIN, sv, dv);
	    }
	    int res = 0;
	    if (sv[25] == 2) {
		res = pinManager.weakPINControl(oldPIN, newPIN);
	    }
	    if (res != 0) {
		return new VDS_ApplicationError(res);
	    }

	    res = pinManager.setNewPIN(oldPINBlock, newPINBlock, outputPINBlock);

	    // The DV is stored only on success. Error codes from setNewPIN are returned as they are,
	    // without the 2000 shift used during activation.
	    if (res == 0) {
		saveDV(pinManager.getDV());
	    }

	    return new VDS_ApplicationError(res);

	} catch (VDS_PINException pinException) {
	    return new VDS_ApplicationError(pinException.getErrorCode(), pinException.getAttemptsLeft());
	} catch (VDS_StorageException storageException) {
	    return new VDS_ApplicationError(storageException.getErrorCode());
	}
    }

    /**
     * Run the Info function without the PIN code.
     * 
     * @return
     * <ul>
     * <li><code>VDS_ApplicationError</code> containing the standard error code and
     * the description of the library error and if asked, the counter of
     * application 1, of application 2 and the transaction date.</li>
     * </ul>
     */
    public VDS_ApplicationError runDPInfo() {
	// Initialise the parameter
	Hashtable htData;
	try {
	    htData = new Hashtable();
	    String sn = dp4.getDPSerNumb(sv, dv);

	    htData.put(StringDecoder.decode(17920), sn);
	    htData.put(StringDecoder.decode(17921), StringDecoder.decode(17922));
	    final long initialCodeWordApp1 = VDS_Utils.getCodewordAppi(sv, 1);
	    // Bit 0x2000 of the codeword turns on the counter and bit 0x8000 the time. A codeword of
	    // 0xA000 shows both and is reported as "a000".
	    final boolean showCounterApp1 = (initialCodeWordApp1 & 8192) == 8192;
	    final boolean isTimeDisplayedApp1 = (initialCodeWordApp1 & 32768) == 32768;
	    final byte appType = sv[38];
	    // Application 1 data is added only when SV byte 38 is 1, and application 2 data only when
	    // SV byte 47 is non-zero.
	    if (appType == 1) {
		if (showCounterApp1) {
		    copyEntries(getCounterTable(1), htData);
		}
		if (isTimeDisplayedApp1) {
		    final Hashtable tmp = new Hashtable();
		    tmp.put(StringDecoder.decode(17923), VDS_Utils.getFormattedGMTDateTime());
		    copyEntries(tmp, htData);
		}
		htData.put(StringDecoder.decode(17924), Long.toString(initialCodeWordApp1, 16));
	    }

	    final long initialCodeWordApp2 = VDS_Utils.getCodewordAppi(sv, 2);
	    final boolean showCounterApp2 = (initialCodeWordApp2 & 8192) == 8192;
	    final boolean isTimeDisplayedApp2 = (initialCodeWordApp2 & 32768) == 32768;
	    // === Add Application 2 to result Hashtable ===
	    if (sv[47] != 0) {
		if (showCounterApp2) {
		    copyEntries(getCounterTable(2), htData);
		}
		if (isTimeDisplayedApp2) {
		    // This uses the same key as the application 1 time entry, so when both are shown only
		    // one time value remains.
		    final Hashtable tmp = new Hashtable();
		    tmp.put(StringDecoder.decode(17923), VDS_Utils.getFormattedGMTDateTime());
		    copyEntries(tmp, htData);
		}
		htData.put(StringDecoder.decode(17925), Long.toString(initialCodeWordApp2, 16));
	    }

	    DigipassOutput output = new DigipassOutput(htData);

	    VDS_ApplicationError result = new VDS_ApplicationError(output);
	    // The DV is saved before returning, whether or not a PIN was checked.
	    saveDV(dv);
	    return result;
	} catch (VDS_StorageException storageException) {
	    return new VDS_ApplicationError(storageException.getErrorCode());
	}
    }

    /**
     * Run the Info function with the PIN to get status of the Digipass and some
     * more info about the Digipass and its Applications.
     * 
     * @param pin
     *            The correct PIN code for the Digipass.
     * @return
     * <ul>
     * <li><code>VDS_ApplicationError</code> containing the standard error code and
     * the description of the library error and if asked, the counter of
     * application 1, of application 2 and the transaction date.</li>
     * </ul>
     */
    public VDS_ApplicationError runDPInfo(String pin) {
	try {
	    // A failed check returns the PIN error with attempts left and no info.
	    checkPINAndGetKey(pin);
	    return runDPInfo();
	} catch (VDS_PINException pinException) {
	    return new VDS_ApplicationError(pinException.getErrorCode(), pinException.getAttemptsLeft());
	} catch (VDS_StorageException storageException) {
	    return new VDS_ApplicationError(storageException.getErrorCode());
	}
    }

    /**
     * This replaces the in-memory DV and writes storage at once, so every save is a full write.
     */
    public final void saveDV(byte[] dv) {
	this.dv = dv;
	storage.setBytes(StringDecoder.decode(17909), dv);
	storage.write();
    }

    public void setDV(byte[] dv) {
	// This changes memory only. A later successful PIN check replaces dv again with the PIN
	// manager's DV.
	this.dv = dv;
    }

    /**
     * Assign a new value to the local SV.
     */
    public void setSV(byte[] sv) {
	// This changes memory only. The PIN manager, once built, is not rebuilt from this value.
	this.sv = sv;
    }

    /**
     * Validates a PIN.
     * 
     * @param pin
     *            The current PIN as a String.
     * @return
     * <ul>
     * <li><code>VDS_ApplicationError</code> containing the standard error code and
     * the description of the error and the number of attempts left before the
     * digipass lock.</li>
     * </ul>
     */
    public VDS_ApplicationError validatePIN(String pin) {

	try {
	    checkPINAndGetKey(pin);
	    // This persists the DV that the check took from the PIN manager.
	    saveDV(dv);
	    VDS_ApplicationError result = new VDS_ApplicationError(0);
	    return result;
	} catch (VDS_PINException pinException) {
	    return new VDS_ApplicationError(pinException.getErrorCode(), pinException.getAttemptsLeft());
	} catch (VDS_StorageException storageException) {
	    return new VDS_ApplicationError(storageException.getErrorCode());
	}
    }
}
