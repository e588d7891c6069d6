package com.cyvevex.digipass.managers.excxeption;

/**
 * Specific PIN exception that extends the base VDS_Exception
 *
 *
 */

public class VDS_PINException extends VDS_Exception
{
	/**
	 * This stays 0 unless the two-argument constructor is used. It is public and can be changed
	 * afterwards.
	 */
	public int attemptsLeft;

	/**
	 *  Creates a VDS_PINException with a specific ErrorCode
	 *
	 * @param code The ErrorCode
	 */
	public VDS_PINException(int code)
	{
		super(code);
	}

	/**
	 * @return Returns the attemptsLeft.
	 */
	public int getAttemptsLeft() {
		return attemptsLeft;
	}

	@Override
	public String getMessage() {
		// This only delegates, so the message is null unless the String constructor was used.
		return super.getMessage();
	}

	/**
	 * @param code The ErrorCode
	 * @param left The attemptsLeft to set.
	 */
	public VDS_PINException(int code, int left) {
		this(code);
		attemptsLeft = left;
	}


	/**
	 *  Default constructor
	 */
	public VDS_PINException()
	{
		super();
	}

	/**
	 * Constructor with a String argument
	 *
	 * @param s String
	 */
	public VDS_PINException(String s)
	{
		super(s);
	}
}
