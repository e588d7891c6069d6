/*
 * Holds one unit trust transaction as string fields (fund code, name and currency, unit price and
 * count, totals and balances) on top of what TransactionBaseVO provides. Every TransactionBaseVO
 * accessor it overrides returns null, or 0 for the type. Code that reads this object through those
 * methods therefore gets no amount description, parties, biller or reference data and has to read
 * the public fields directly. The static block registers the class with StringDecoder when the
 * class loads.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import ObfuscatedStrings.StringDecoder;

/**
 * <pre>
 * This is the value object that holds and transfer the information for a unit trust account transaction.
 * 
 * </pre>
 */
public class AccountTransactionForUnitTrustVO extends TransactionBaseVO implements Serializable {

	/**
	 * Default
	 */
	public static final long serialVersionUID = 0L;

	static {
		StringDecoder.register(AccountTransactionForUnitTrustVO.class, 2445);
	}

	/**
	 * fundCode
	 */
	public String fundCode;

	/**
	 * fundName
	 */
	public String fundName;

	/**
	 * fundCurrency
	 */
	public String fundCurrency;

	/**
	 * unitPrice
	 */
	public String unitPrice;

	/**
	 * noOfUnits
	 */
	public String noOfUnits;

	/**
	 * totalUnitsPrice
	 */
	public String totalUnitsPrice;

	/**
	 * balanceAmount
	 */
	public String balanceAmount;

	/**
	 * balanceAmountCurrency
	 */
	public String balanceAmountCurrency;

	/**
	 * fundEffectiveDate
	 */
	public String fundEffectiveDate;

	/**
	 * availableAmount
	 */
	public String availableAmount;

	@Override
	public String getTransactionAmountDesc() {
		return null;
	}

	/**
	 * 0 is the value AccountTransactionVO returns for any type that does not match its lookup
	 * string, so both classes report this case the same way.
	 */
	@Override
	public int getTransactionType() {
		return 0;
	}

	@Override
	public String getTransactionFrom() {
		return null;
	}

	@Override
	public String getTransactionTo() {
		return null;
	}

	@Override
	public String getBillerCode() {
		return null;
	}

	@Override
	public String getBillerCodeName() {
		return null;
	}

	@Override
	public String getJompayReferenceNumber() {
		return null;
	}

	@Override
	public String getRef1RefInfo() {
		return null;
	}

	@Override
	public String getRef2() {
		return null;
	}

}
