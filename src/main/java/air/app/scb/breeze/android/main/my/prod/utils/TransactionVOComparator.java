/*
 * Orders transactions newest date first. If either date is null, Boolean.compare on the null tests
 * puts dated entries before undated ones, and two undated entries compare equal.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import com.welnozo.breeze.service.module.Transaction;

import java.util.Comparator;

public class TransactionVOComparator implements Comparator<Transaction> {
    @Override
    public int compare(Transaction s1, Transaction s2) {
        if (s1.getDate() != null && s2.getDate() != null) {
            return s2.getDate().compareTo(s1.getDate());
        } else {
            return Boolean.compare(s1.getDate() == null, s2.getDate() == null);
        }
    }
}
