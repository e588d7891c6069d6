/*
 * Holds one card transaction and turns its stored strings into the typed values TransactionBaseVO
 * callers use: dates parsed by ServiceUtils.getDateFromServerFormat, an amount description and a
 * numeric type. getTransactionAmountDesc compares transactionCurrency with Config's CURRENCY_CODE.
 * For a foreign currency it appends localTransactionAmount when that is present. The biller and
 * reference accessors return null because a card transaction carries none of that data.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.util.Date;

import ObfuscatedStrings.StringDecoder;

/**
 * <pre>
 * The instance of <code>CardTransactionVO</code> hold the information of transaction from card.
 * 
 * </pre>
 */
public class CardTransactionVO extends TransactionBaseVO {
	/**
	 * Default
	 */
	public static final long serialVersionUID = 0L;

	static {
		StringDecoder.register(CardTransactionVO.class, 1699);
	}


	/**
	 * localTransactionAmount
	 */
	public String localTransactionAmount;

	public String index;

	public String isSelected;

	/**
	 * mccCode
	 */
	public String mccCode;
	
	/**
	 * postDate
	 */
	public String postDate;
	
	/**
	 * statementDate
	 */
	public String statementDate;
	public String easyInsurproductName;
	public String easyInsurShortTitle;
	public String easyInsururl;
	public String easyInsurMinamount;
	public String easyInsurFlag;
	public String easyPayFlag;



	@Override
	public Date getDate() {
		// A null date string gives null without calling the parser; getPostDate and
		// getStatementDate apply the same rule to their own fields.
		if (transactionDate == null) {
			return null;
		} else {
			return ServiceUtils.getDateFromServerFormat(transactionDate);
		}		
	}
	
	
	public Date getPostDate() {
		if (postDate == null) {
			return null;
		} else {
			return ServiceUtils.getDateFromServerFormat(postDate);
		}
	}
	
	
	public Date getStatementDate() {
		if (statementDate == null) {
			return null;
		} else {
			return ServiceUtils.getDateFromServerFormat(statementDate);
		}
	}
	
	@Override
	public String getTransactionFrom(){
		return transactionFrom;
	}

	@Override
	public String getTransactionTo(){
		return transactionTo;
	}

	@Override
	public String getTransactionAmountDesc() {
		// transactionCurrency must be non-null because equalsIgnoreCase is called on it. In local
		// currency only the formatted transactionAmount is shown.
		if (transactionCurrency.equalsIgnoreCase(Config.getInstance().CURRENCY_CODE)) {
			String currency;
			
			currency = ServiceUtils.formattedCurrency(transactionAmount);

			
			return transactionCurrency + StringDecoder.decode(49557) + currency;
		} else {

			StringBuilder result;
			result = new StringBuilder();

			String amt;
			amt = ServiceUtils.formattedCurrency(transactionAmount);
			result.append(transactionCurrency + StringDecoder.decode(49557) + amt);
			
			// The local amount is appended as stored, without formatting, after a StringDecoder
			// string and the configured currency code, and is followed by another such string.
			if (localTransactionAmount != null && localTransactionAmount.length() > 0) {
				result.append( StringDecoder.decode(49558) + Config.getInstance().CURRENCY_CODE + StringDecoder.decode(49557) );				
				result.append(localTransactionAmount + StringDecoder.decode(49559));
				}else{
					// With no local amount the builder is dropped and the same currency-and-amount
					// text is rebuilt and returned.
					amt = ServiceUtils.formattedCurrency(transactionAmount);
					return transactionCurrency + StringDecoder.decode(49557) + amt;
	
			}
			return result.toString();
		}

	}

	@Override
	public int getTransactionType() {
		// Returns 0 only on a match; null or any other value gives 1, the reverse of
		// AccountTransactionVO's mapping.
		if (transactionType != null && transactionType.equalsIgnoreCase(StringDecoder.decode(49560))) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public String toString() {
		// Lists the inherited account, amount, currency, date, description, type and party fields
		// along with this class's own. postDate and statementDate are left out.
		return StringDecoder.decode(49561) + localTransactionAmount + StringDecoder.decode(49562) + easyPayFlag + StringDecoder.decode(49563) + index + StringDecoder.decode(49564) + isSelected + StringDecoder.decode(49565) + accountName + StringDecoder.decode(49566)
				+ accountNumber + StringDecoder.decode(49567) + transactionAmount + StringDecoder.decode(49568) + transactionCurrency + StringDecoder.decode(49569) + transactionCurrencyText + StringDecoder.decode(49570) + transactionDate + StringDecoder.decode(49571)
				+ transactionDescription + StringDecoder.decode(49572) + mccCode + StringDecoder.decode(49573) + easyInsurproductName + StringDecoder.decode(49574) + easyInsurShortTitle + StringDecoder.decode(49575)
				+ easyInsururl + StringDecoder.decode(49576) + easyInsurMinamount + StringDecoder.decode(49577) + easyInsurFlag + StringDecoder.decode(49578) + transactionType + StringDecoder.decode(49579)
				+ transactionFrom + StringDecoder.decode(49580) + transactionTo + StringDecoder.decode(49581);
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
