/*
 * Orders transaction records newest first by comparing the second argument's date against the
 * first's.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import com.welnozo.breeze.service.module.AccountTransactionVO;

import java.util.Comparator;

/**
 * Orders transactions by date, newest first.
 */
public class AccountTransactionVOComparator  implements Comparator<AccountTransactionVO> {

	@Override
	public int compare(AccountTransactionVO first,
			AccountTransactionVO second) {
		// Swapping the operands reverses the natural date order.
		return second.getDate().compareTo(first.getDate());
	}

}
