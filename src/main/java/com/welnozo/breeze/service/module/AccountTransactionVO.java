/*
 * Holds one account transaction, with its deposit, withdrawal and balance amounts kept as strings,
 * and derives from them the single amount, its display text and the numeric type that
 * TransactionBaseVO callers read. getTransactionAmount and getTransactionAmountDesc choose between
 * deposit and withdrawal figures by comparing transactionType with strings from StringDecoder. The
 * description also compares transactionCurrency with Config's CURRENCY_CODE, so both fields must
 * be non-null before either method is called.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.utils.ServiceUtils;

import ObfuscatedStrings.StringDecoder;

/**
 * <pre>
 * This is the value object that holds and transfer the information for account and its transaction.
 * 
 * </pre>
 */
public class AccountTransactionVO extends TransactionBaseVO {
	public static final long serialVersionUID = 0L;

	static {
		StringDecoder.register(AccountTransactionVO.class, 1259);
	}

	public String postDate;
	public String depositAmount;
	public String withdrawalAmount;
	public String runningBalance;
	public String approximateBalance;
	public String localDepositAmount;
	public String localWithdrawalAmount;
	public String checkNumber;
	
	
	@Override
	public String getTransactionFrom(){
		return transactionFrom;
	}

	@Override
	public String getTransactionTo(){
		return transactionTo;
	}
	
	@Override
	public String getTransactionAmount(){
		// Only a case-insensitive match selects depositAmount; any other non-null type, an empty
		// one included, gives withdrawalAmount.
		if(transactionType.equalsIgnoreCase(StringDecoder.decode(60332))){
			return depositAmount;
		}
		else
		{
			return withdrawalAmount;
		}
	}
	
	@Override
	public String getTransactionAmountDesc() {
		// In local currency one amount is shown, and a non-empty local figure wins: a deposit with
		// localDepositAmount "" and depositAmount "50" formats "50".
		boolean isLocalCurrency = transactionCurrency.equalsIgnoreCase(Config.getInstance().CURRENCY_CODE);
		String separator = StringDecoder.decode(60333);
		if (isLocalCurrency) {
			String amt;
			if (transactionType.equalsIgnoreCase(StringDecoder.decode(60334))) {
				if (localDepositAmount != null && localDepositAmount.length() > 0) {
					amt = ServiceUtils.formattedCurrency(localDepositAmount);
				} else {
					amt = ServiceUtils.formattedCurrency(depositAmount);
				}
			} else {
				if (localWithdrawalAmount != null && localWithdrawalAmount.length() > 0) {
					amt = ServiceUtils.formattedCurrency(localWithdrawalAmount);
				} else {
					amt = ServiceUtils.formattedCurrency(withdrawalAmount);
				}
			}

			return transactionCurrency + separator + amt;

		} else {
			StringBuilder result;
			result = new StringBuilder();

			String amt;
			amt = ServiceUtils.formattedCurrency(getTransactionAmount());
			result.append(transactionCurrency + separator + amt);
			
			// For a foreign currency the local equivalent follows the formatted foreign amount but
			// is appended as stored, without formatting. localDepositAmount is tried before
			// localWithdrawalAmount whatever the transaction type.
			if (localDepositAmount != null && localDepositAmount.length() > 0) {
				result.append( StringDecoder.decode(60336) + Config.getInstance().CURRENCY_CODE + separator );				
				result.append(localDepositAmount + StringDecoder.decode(60335));
				}
				else if (localWithdrawalAmount != null && localWithdrawalAmount.length() > 0) {
					result.append( StringDecoder.decode(60336) + Config.getInstance().CURRENCY_CODE + separator );								
					result.append(localWithdrawalAmount + StringDecoder.decode(60335));
				} else {
					// With no local figure the builder is dropped and the plain
					// currency-and-amount text is rebuilt, which matches what the builder already
					// held.
					amt = ServiceUtils.formattedCurrency(getTransactionAmount());
					return transactionCurrency + separator + amt;
				}

			return result.toString();
		}
	}

	

	@Override
	public int getTransactionType() {
		// Returns 1 only on a match; null or any other value gives 0, the reverse of
		// CardTransactionVO's mapping.
		if (transactionType != null && transactionType.equalsIgnoreCase(StringDecoder.decode(60337))) {
			return 1;
		} else {
			return 0;
		}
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

	@Override
	public String getBillerCode() {
		return null;
	}

}
