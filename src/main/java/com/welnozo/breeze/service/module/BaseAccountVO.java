/*
 * Base account record made of public string fields filled from the service, plus the BaseAccount
 * accessors. getBalanceColor and getIconUrl first search the product summary held by
 * WSServiceFactory for an entry with the same trimmed account number and defer to that entry.
 * Subclasses such as AccountVO and CardVO override both methods with their own rules. When no
 * summary is loaded an error is logged, and when no entry matches, a fixed default is used.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.utils.BreezeLog;

import ObfuscatedStrings.StringDecoder;

/**
 * <pre>
 * This is the value object that holds and transfer the information for account.
 * 
 * </pre>
 */
public class BaseAccountVO implements BaseAccount {

	/**
	 * Default
	 */
	public static final long serialVersionUID = 0L;

	static {
		StringDecoder.register(BaseAccountVO.class, 2104);
	}

	public String accountNumber;

	public String index;

	public String accountDescription;

	public String currentBalance;

	public String currencyCode;
	
	public String localCurrentBalance;

	public String subProductCode;

	public String productCode;
	
	public String productDescription;
	
	public String isCmtdi;

	public String accountType;
	
	public String PIDMProtectedStatus;	

	public String availableBalance;
	
	public String localAvailableBalance;
	
	public String resourceId;

	
	public String balanceSign;
	
	public String termCode;
	
	public String term;

	
	public String consolidatedCode;
	
	public String issueDate;
	
	public String principal;
	
	public String interestRate;
	
	public String islamicAccount;
	
	public String currentMaturityDate;
	
	public String renewalInstruction;
	
	public String renewalInstructionCode;
	
	public String principalPlusInterest;
	
	public String islamicPSR;
	
	public String accountGroup;
	/**
	 * @return the accountDescription
	 */
	@Override
	public String getAccountDescription() {
		return accountDescription;
	}

	/**
	 * @return the accountNumber
	 */
	@Override
	public String getAccountNumber() {

		// accountNumber must be set, since trim() is called on it. The trimmed value is also the
		// key for product summary lookups in the two methods below.
		String accNo = accountNumber;
		return accNo.trim();
	}

	@Override
	public int getBalanceColor() {
		// The summary is read at call time, so the result depends on what WSServiceFactory holds
		// at that moment.
		ProductSummaryVO productSummary = WSServiceFactory.getInstance().getProductSummaryVO();
		if (productSummary != null) {
			BaseAccountVO acc = productSummary.getItemByAccountNumber(getAccountNumber());
			if (acc != null) {
				return acc.getBalanceColor();
			}
		} else {
			BreezeLog.e(StringDecoder.decode(11872), StringDecoder.decode(11873));		
		}

		// Default when the summary is absent or has no matching account; it is the same value
		// AccountVO gives for a non-negative balance.
		return 1;
	}

	/**
	 * @return the currencyCode
	 */
	@Override
	public String getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * @return the currentBalance
	 */
	@Override
	public String getCurrentBalance() {
		return currentBalance;
	}

	@Override
	public String getIconUrl() {
		ProductSummaryVO productSummary = WSServiceFactory.getInstance().getProductSummaryVO();
		if (productSummary != null) {
			BaseAccountVO acc = productSummary.getItemByAccountNumber(getAccountNumber());
			if (acc != null) {
				return acc.getIconUrl();
			}
		}
		else {
			BreezeLog.e(StringDecoder.decode(11874), StringDecoder.decode(11875));
		}
		// Reached when the summary is absent or has no match: the icon is resolved from this
		// object's own resourceId.
		return BreezeResources.getInstance().getImageFromAccountResId(resourceId, StringDecoder.decode(11876));
	}
	
	/**
	 * @return localCurrentBalance
	 */
	@Override
	public String getLocalCurrentBalance() {
		return localCurrentBalance;
	}
	
	public String getSubProductCode() {
		return subProductCode;
	}

	/**
	 * @return the PIDMProtectedStatus
	 */
	@Override
	public String getPIDMProtectedStatus() {
		return PIDMProtectedStatus;
	}

	/**
	 * @return the balanceSign
	 */
	@Override
	public String getBalanceSign() {
		return balanceSign;
	}
	
}
