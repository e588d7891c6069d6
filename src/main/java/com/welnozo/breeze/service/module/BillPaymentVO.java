/*
 * Holds one bill payment as public strings: transaction token and hash, source and destination
 * accounts, amount and date, biller code with its references, tax fields such as installment and
 * assessment year, and payee details. Flags such as is2FARequired, resubmit and isFavJomPayee are
 * strings too, so callers compare their text rather than read a boolean.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import ObfuscatedStrings.StringDecoder;

/**
 * <pre>
 * The instance of <code>BillPaymentVO</code> hold the information of
 * a bill payment.
 * </pre>
 */
public class BillPaymentVO implements Serializable {

	/**
	 * Default
	 */
	public static final long serialVersionUID = 0L;

	static {
		StringDecoder.register(BillPaymentVO.class, 500);
	}

	public String transactionToken;

	public String transactionHash;

	public String fromAccountIndex;

	public String fromAccountNumber;
	public String toAccountNumber;
	public String toAccountName;
	public String amount;

	public String transferDate;

	public String destinationAccountName;

	/**
	 * Flag that indicates if two-factor authentication is required.
	 */
	public String is2FARequired;

	public String billerCode;
	public String billerCodeName;
	public String billTypeDesc;
	public String ref1;
	public String ref2;
	public String resubmit;

	public String installmentNo;
	public String assessmentYear;
	public String paymentCodeDesc;
	public String secondBillAccountNumber;

	public String payeeName;
	public String description;
	public String jomPayPayeeName;
	public String isFavJomPayee;
}
