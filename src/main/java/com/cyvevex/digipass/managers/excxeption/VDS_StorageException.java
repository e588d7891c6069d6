package com.cyvevex.digipass.managers.excxeption;

/**
 * Failure of an {@link com.cyvevex.digipass.managers.IVDS_Storage}, carrying an error code. It is unchecked: the
 * storage calls declare nothing, and the managers catch it around whole operations.
 */
public class VDS_StorageException extends RuntimeException {

	private final int errorCode;

	/**
	 * @param code The ErrorCode
	 */
	public VDS_StorageException(int code) {
		errorCode = code;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
