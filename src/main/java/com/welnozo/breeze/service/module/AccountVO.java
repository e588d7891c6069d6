/*
 * Account variant of BaseAccountVO that decides balance colour and icon from its own fields
 * instead of looking the account up in the product summary. getBalanceColor parses currentBalance
 * as a double and maps it to 1 or 0, and getIconUrl asks BreezeResources for an image keyed by
 * resourceId.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.service.utils.BreezeLog;

import ObfuscatedStrings.StringDecoder;

/**
 * <pre>
 * This is the value object that holds and transfer the information for account.
 * 
 * </pre>
 */
public class AccountVO extends BaseAccountVO {
	public static final long serialVersionUID = 0L;

	static {
		StringDecoder.register(AccountVO.class, 1746);
	}

	@Override
	public int getBalanceColor() {

		double doubleBalance;
		// A null balance is logged and returns 0. An unparseable one such as "n/a" is logged,
		// counts as 0.0 and so returns 1. "-12.50" returns 0.
		if (currentBalance != null) {
			try {
				doubleBalance = Double.valueOf(currentBalance);
			} catch (Exception e) {
				BreezeLog.e(StringDecoder.decode(4146), StringDecoder.decode(4145) + accountDescription);
				doubleBalance = 0;
			}
		} else {
			BreezeLog.e(StringDecoder.decode(4146), StringDecoder.decode(4145) + accountDescription);
			return 0;
		}

		// 1 for a non-negative balance, 0 otherwise
		if (doubleBalance >= 0) {
			return 1;
		} else {
			return 0;
		}
	}

	@Override
	public String getIconUrl() {
		return BreezeResources.getInstance().getImageFromAccountResId(resourceId, StringDecoder.decode(4147));
	}

}
