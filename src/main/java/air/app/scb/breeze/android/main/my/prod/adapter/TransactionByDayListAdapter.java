package air.app.scb.breeze.android.main.my.prod.adapter;

import android.content.Context;

import com.welnozo.breeze.service.module.Transaction;

import java.util.ArrayList;

/**
 * The transactions of the one day picked on the calendar: the rows of TransactionListAdapter
 * without date header rows (they all share the date).
 */
public class TransactionByDayListAdapter extends TransactionListAdapter {

    public TransactionByDayListAdapter(Context context, ArrayList<Transaction> transactions, Object objClicked) {
        super(context, transactions, objClicked);
    }

    @Override
    public void initListData(Object objClicked) {
        if (transactions == null) {
            return;
        }
        for (int i = 0; i < transactions.size(); i++) {
            addTransactionToListData(transactions.get(i), objClicked);
        }
    }
}
