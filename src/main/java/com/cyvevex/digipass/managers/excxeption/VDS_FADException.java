package com.cyvevex.digipass.managers.excxeption;

/**
 * Specific exception for activation data (FAD) that extends the base VDS_Exception
 */
public class VDS_FADException extends VDS_Exception {

	/**
	 * @param code The ErrorCode
	 */
	public VDS_FADException(int code) {
		super(code);
	}
}
