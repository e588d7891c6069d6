/*
 * Binds a list of accounts to checkbox rows that show each account's name and either its full or
 * masked number. Checking or unchecking an enabled row writes the state onto that Account. It then
 * rebuilds selectionList with a key for every checked account and recounts checkedCount. nameView,
 * numberView, checkBox and currentAccount are overwritten on each getView call, so they only refer
 * to the most recently bound row. selectionList stays null until the first checkbox change calls
 * updateSelection.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.welnozo.breeze.mobile2.model.Account;

import java.util.ArrayList;
import java.util.List;

import protection.StringDecoder;

public class TxnFilterAdapter extends BaseAdapter implements ListAdapter {
    /**
     * May be null; getCount then reports 0 rows and getView returns the inflated row without
     * binding it.
     */
    public List<Account> accounts;
    public LayoutInflater inflater;
    public TextView numberView;
    public TextView nameView;
    public boolean showFullNumber;
    public CheckBox checkBox;
    public ArrayList<String> selectionList;
    /**
     * Starts at 0 even if accounts arrive already checked; only a checkbox change recounts it.
     */
    public int checkedCount;

    public Account currentAccount;

    public TxnFilterAdapter(Context context, List<Account> accounts, boolean showFullNumber) {
        this.accounts = accounts;
        inflater = LayoutInflater.from(context);
        this.showFullNumber = showFullNumber;
        checkedCount = 0;
    }

    public int getCheckboxStatus(){
        return checkedCount;
    }

    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.item_txn_filter, parent, false);
        }

        nameView = view.findViewById(R.id.accountName);
        numberView = view.findViewById(R.id.accountNumber);
        checkBox = view.findViewById(R.id.checkBox);

        if (accounts == null) {
            return view;
        }
        currentAccount = accounts.get(position);

        view.setEnabled(currentAccount.isEnabled());
        checkBox.setEnabled(currentAccount.isEnabled());

        // set name, number
        nameView.setText(currentAccount.getName());

        if (showFullNumber) {
            numberView.setText(currentAccount.getAccountNumber());
        } else {
            numberView.setText(Utils.maskAcct(currentAccount.getAccountNumber(), false));
        }

        // if current account is enable then add programmatic check box state change callback
        if (currentAccount.isEnabled()){

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // The position comes from the tag rather than from currentAccount, because
                    // currentAccount points at whichever row was bound last, not at this
                    // checkbox's row.
                    Account account = (Account) getItem((Integer) (buttonView).getTag());
                    account.setChecked(isChecked);
                    updateSelection();
                    // Recount from the accounts, since binding a recycled row can fire this
                    // listener without any account changing.
                    checkedCount = 0;
                    for (Account a : accounts) {
                        if (a.isChecked()) {
                            checkedCount ++;
                        }
                    }
                }
            });
        }

        // The tag must be set before setChecked, because setChecked fires the listener when the
        // state changes and the listener reads the tag to find its account.
        checkBox.setTag(position);
        // Restores the account's stored state, so a recycled row does not keep the previous row's
        // tick.
        checkBox.setChecked(currentAccount.isChecked());

        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public int getCount() {
        if (accounts != null){
            return accounts.size();
        }

        return 0;
    }

    /**
     * checkedCount and selectionList are not recomputed here; they keep their old values until the
     * next checkbox change.
     */
    public void update(List<Account> accounts, boolean showFullNumber) {
        this.accounts = accounts;
        this.showFullNumber = showFullNumber;

        notifyDataSetChanged();
    }

    public ArrayList<String> getSelectionList() {
        return selectionList;
    }

    /**
     * Builds a fresh list on each call, so it ends with one key per distinct checked account, in
     * list order. Because the else branch removes a matching key, two accounts with the same type,
     * currency and number cancel out when the later one is unchecked: the first adds the key and
     * the second removes it.
     */
    public void updateSelection() {
        selectionList = new ArrayList<>();
        for (Account account : accounts) {
            // key built from the account type, currency and account number
            String queryString = account.getType() + StringDecoder.decode(49057) + account.getCurrencyCode() + StringDecoder.decode(49058) + account.getAccountNumber();
            if (account.isChecked()) {
                if (!selectionList.contains(queryString)) {
                    selectionList.add(queryString);

                }
            } else {
                if (selectionList.contains(queryString)) {
                    selectionList.remove(queryString);
                }
            }
        }
    }
}
