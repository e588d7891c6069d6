/*
 * Card variant of BaseAccountVO that adds limits, dates, flags and points as strings, and decides
 * balance colour and icon itself rather than through the product summary. Its colour rule is the
 * inverse of AccountVO's: a balance above zero maps to 0, while zero or below maps to 1.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.service.utils.BreezeLog;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.util.Date;

import ObfuscatedStrings.StringDecoder;

/**
 * <pre>
 * This is the value object that holds and transfer the information for card.
 * 
 * </pre>
 */
public class CardVO extends BaseAccountVO {
	public static final long serialVersionUID = 0L;

	static {
		StringDecoder.register(CardVO.class, 281);
	}


	public String creditLimit;
	public String cardLevelCreditAvailable;
	public String cardExpiryDate;
	public String cashAdvanceLimit;
	public String minimumPayment;
	public String outstandingAmount;	
	public String billDueDate;
	public String statementFlag;
	public String pastDueFlag;
	public String color;	
	public String bonusPoint;
	public String activationStatus;
	public String availableCreditLimit;
	public String rewardsPointsAvailable;
	public String lastBillAmount;
	public String instalmentsOutstanding;
	public String isInstallmentOffline;

	/**
	 * billDueDate is parsed again on each call, and null gives null without calling the parser.
	 */
	public Date getBillDueDate() {
		if (billDueDate == null) {
			return null;
		} else {
			return ServiceUtils.getDateFromServerFormat(billDueDate);
		}
	}
	
	@Override
	public int getBalanceColor() {

		
		double doubleBalance;
		// A null balance is logged and returns 0. "150.00" returns 0, while "0" or "-5" returns 1.
		// An unparseable string is logged, counts as 0.0 and so returns 1.
		if (currentBalance != null) {
			try {
				doubleBalance = Double.valueOf(currentBalance);
			} catch (Exception e) {
				BreezeLog.e(StringDecoder.decode(27192), StringDecoder.decode(27191) + accountDescription);
				doubleBalance = 0;
			}
		} else {
			BreezeLog.e(StringDecoder.decode(27192), StringDecoder.decode(27191) + accountDescription);
			return 0;
		}

		// 1 for a balance of zero or below, 0 otherwise
		if (doubleBalance <= 0) {
			return 1;
		} else {
			return 0;
		}
	}

	@Override
	public String getIconUrl() {
		return BreezeResources.getInstance().getImageFromAccountResId(resourceId, StringDecoder.decode(27193));
	}

}
