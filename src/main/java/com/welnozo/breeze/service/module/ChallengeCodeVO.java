package com.welnozo.breeze.service.module;

import java.io.Serializable;

import ObfuscatedStrings.StringDecoder;

/**
 * <pre>
 * The instance of <code>ChallengeCodeVO</code> hold the information of challengeCode and
 * transaction reference no.
 * </pre>
 */

public class ChallengeCodeVO implements Serializable {
		
	/**
	*this variable holds the challenge code.
	*/
	public String challengeCode;
	
	/**
	 * Transaction reference number.
	 */
	public String transactionRefNo;
	
	/**
	 * method to return challenge code
	 * @return <code>challengeCode</code>
	 */
	public String getChallengeCode() {
		return challengeCode;
	}
	
	/**
	 * method to return transaction reference number
	 * @return transactionRefNo
	 */
	public String getTransactionRefNo() {
		return transactionRefNo;
	}
	
	/**
	 * Set challenge code to challengeCode
	 * 
	 * @param challengeCode challenge code
	 */
	public void setChallengeCode(String challengeCode) {
		this.challengeCode = challengeCode;
	}
	
	/**
	 * Set transaction reference number to transactionRefNo
	 * 
	 * @param transactionRefNo transaction reference number
	 */
	public void setTransactionRefNo(String transactionRefNo) {
		this.transactionRefNo = transactionRefNo;
	}
	
	/**
	 * No serialVersionUID is declared, so the serialized ID is computed from the class shape and
	 * changes when members change.
	 */
	@Override
	public String toString() {
		// The text includes the challenge code itself. Null fields print as "null".
		return StringDecoder.decode(13291) + challengeCode + StringDecoder.decode(13292) + transactionRefNo + StringDecoder.decode(13293);
	}
}
