/*
 * Shows accounts as checkable rows and keeps a saved list of selected accounts in step with the
 * check boxes. Each check change updates the Account model, then updateSelection rebuilds
 * selectedItems from every account's checked flag and writes it to MySharedPreferences under
 * selectionKey. When a box is checked while the stored list read back holds more than five
 * entries, an alert is shown with ConfirmClickListener, which unchecks the box again. Disabled
 * accounts get a disabled box and no listener.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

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

import vfhrx.u;

public class BalanceSettingListAdapter extends BaseAdapter implements ListAdapter {

	public Context context;
	public List<Account> accounts;
	public LayoutInflater inflater;
	/**
	 * Preference key under which updateSelection saves; fixed at construction.
	 */
	public String selectionKey;
	public BalanceSettingListAdapter(Context context, List<Account> accounts,String key) {

		this.context = context;
		this.accounts = accounts;
		inflater = LayoutInflater.from(context);
		this.selectionKey = key;
	}
	
	/**
	 * Starts empty for each adapter and is never loaded from preferences, so the first save writes
	 * only the accounts this adapter has seen checked. Entries for accounts no longer in the list
	 * are never removed.
	 */
	public ArrayList<String> selectedItems=new ArrayList<String>();
	
	public Account getAccount(int pos){
		return (Account) getItem(pos);
	}

	@Override
	public int getCount() {
		if(accounts != null){
			return accounts.size();
		}
		else{
			// With no list the adapter still reports five rows; getView returns them inflated but
			// unbound.
			return 5;
		}
	}

	@Override
	public Object getItem(int position) {
		return accounts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public Account currentAccount;

	public TextView nameText;
	public TextView accountNumberText; 
	public CheckBox checkBox;
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			convertView = inflater.inflate(R.layout.listitem_balance_settings, parent, false);
		}

		nameText = (TextView) convertView.findViewById(R.id.settingNameText);
		accountNumberText = (TextView) convertView.findViewById(R.id.settingAccountNumberText);
		checkBox = (CheckBox) convertView.findViewById(R.id.accountCheck);
		
		if(accounts == null) {
			return convertView;
		}

		currentAccount = accounts.get(position);
		// The row and box enabled states follow the account, so a recycled row from an enabled
		// account doesn't stay clickable.
		convertView.setEnabled(currentAccount.isEnabled());
	
		checkBox.setEnabled(currentAccount.isEnabled());
		
		nameText.setText(currentAccount.getName());
		accountNumberText.setText(currentAccount.getAccountNumber());
			
		// Bind the checked state with no listener attached, so binding never counts as a user change.
		checkBox.setOnCheckedChangeListener(null);
		// The position travels in the tag, so the listener and ConfirmClickListener look up the
		// account from the tag when the event fires.
		checkBox.setTag(position);
		checkBox.setChecked(currentAccount.isChecked());

		if(currentAccount.isEnabled()){
	
			checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					getAccount( ((Integer)buttonView.getTag()).intValue() ).setChecked(isChecked);
					
					updateSelection();
					
					// The limit check reads the stored list under a fixed key. A size above five
					// together with a new check shows the alert, and the box stays checked until
					// the user confirms.
					List<String> items = MySharedPreferences.getSelectedItems(u.a(16259), context);
					if(items!=null && items.size()>5 && isChecked==true){
						
						BaseActivity activity = ((BaseActivity)context);
										
						activity.showAlertDialogWithParam(u.a(16260)
								, false, new ConfirmClickListener(buttonView, isChecked),null
						);
					}
					else{
						buttonView.getTag();
						getAccount( ((Integer)buttonView.getTag()).intValue() ).setChecked(isChecked);
					}

					// Saves again so the stored list matches the final checked flags.
					updateSelection();
				}
			});
		}
		
		
		return convertView;
	}

	// Unchecks the account again when the user confirms the selection-limit alert
	public class ConfirmClickListener implements View.OnClickListener {
		public CompoundButton button;
		public ConfirmClickListener(CompoundButton button, boolean isChecked){
			this.button = button;
		}

		@Override
		public void onClick(View view) {
			// Unchecking the button fires the still-attached check listener with false; that runs
			// its else branch and saves the reduced selection.
			button.getTag();
			getAccount( (Integer)button.getTag() ).setChecked(false);
			button.setChecked(false);
		}
    }

    /**
     * Leaves selectedItems untouched, so selections saved from the previous list stay until the
     * next updateSelection.
     */
    public void update(List<Account> accounts) {
		this.accounts=accounts;
		notifyDataSetChanged();
	}
    
    public void updateSelection(){
    	// Mirror the checked accounts into the saved selection
		for (Account account : accounts) {
			// The entry joins type, currency code and account number with separator constants, so
			// two accounts that differ in any of the three are stored separately.
			String accountString = account.getType() + u.a(7057) + account.getCurrencyCode() + u.a(7058) + account.getAccountNumber();
			
			if(account.isChecked() == true ){
				if(selectedItems.contains(accountString) == false){
					selectedItems.add(accountString);
				}
			}
			else{
				if(selectedItems.contains(accountString) == true ){
					selectedItems.remove(accountString);
				}
			}
		}
		
		// Writes the whole list on every call, through the application context.
		MySharedPreferences.saveSelectedItems(selectionKey, selectedItems, context.getApplicationContext());
    }
}
