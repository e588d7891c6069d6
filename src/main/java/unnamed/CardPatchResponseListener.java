package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransactionsFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.CardTransactionVO;
import com.welnozo.breeze.service.module.Transaction;
import com.welnozo.breeze.service.utils.BreezeLog;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Opens the transactions screen for an account. accounts must be an ArrayList of Transaction
 * objects, or the casts throw.
 */
public class CardPatchResponseListener implements OnResponseListener {

    public final OverviewFragment overviewFragment;
    public final Object accounts;

    public CardPatchResponseListener(OverviewFragment overviewFragment, Object obj) {
        this.overviewFragment = overviewFragment;
        this.accounts = obj;
    }

    @Override
    public void onFailed(WSServiceError error) {
        this.overviewFragment.hideProgressDialog();
        this.overviewFragment.showAlertDialogWithParam(error);
    }

    @Override
    public void onResult(Object obj) {
        this.overviewFragment.hideProgressDialog();
        // This early return skips the selectedIndex reset at the end.
        if (obj == null || !(obj instanceof BaseAccountVO)) {
            this.overviewFragment.showAlertDialogWithParam(ObfuscatedStrings.StringDecoder.decode(8043));
            return;
        }
        String responseText = obj.toString();
        BreezeLog.d(ObfuscatedStrings.StringDecoder.decode(8039), responseText);
        FragmentActivity activity = this.overviewFragment.getActivity();
        // Without an attached activity, navigation is skipped, but selectedIndex is still reset
        // and the dialog hidden.
        if (activity != null) {
            Fragment transactionsFragment = new TransactionsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(ObfuscatedStrings.StringDecoder.decode(8040), (Serializable) obj);
            List list = (ArrayList) this.accounts;
            String defaultDate = ObfuscatedStrings.StringDecoder.decode(8041);
            String maxStatementDate = defaultDate;
            // The first pass seeds the running maximum with the last card transaction that has a
            // statement date. The default remains when there is none.
            for (Transaction transaction : (List<Transaction>) list) {
                if ((transaction instanceof CardTransactionVO) && ((CardTransactionVO) transaction).getStatementDate() != null && !transaction.equals(defaultDate)) {
                    maxStatementDate = ((CardTransactionVO) transaction).statementDate;
                }
            }
            // The second pass keeps the latest date, e.g. cards dated early, late and middle end
            // on the late one. Each comparison reparses the current maximum, so it must be in
            // server format.
            if (maxStatementDate != null && list.size() > 0) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Transaction next = (Transaction) it.next();
                    if ((next instanceof CardTransactionVO) && ((CardTransactionVO) next).getStatementDate() != null && ServiceUtils.getDateFromServerFormat(maxStatementDate).getTime() < ((CardTransactionVO) next).getStatementDate().getTime()) {
                        maxStatementDate = ((CardTransactionVO) next).statementDate;
                    }
                }
            }
            // Saved even when no card transaction was found, in which case the default is stored.
            MySharedPreferences.saveMaxStatementDate(this.overviewFragment.getActivity().getApplicationContext(), maxStatementDate);
            bundle.putSerializable(ObfuscatedStrings.StringDecoder.decode(8042), (Serializable) this.accounts);
            transactionsFragment.setArguments(bundle);
            ((BaseActivity) activity).navigateToFragment(transactionsFragment);
        }
        this.overviewFragment.selectedIndex = -1;
        this.overviewFragment.hideProgressDialog();
    }
}
