/*
 * Extends the default account adapter with a header row at position 0, shifting every account down
 * by one. getCount adds one for the header. getView inflates a fresh header for position 0 and
 * otherwise binds accountList.get(position - 1) into a row it builds itself. That row uses the
 * parent's inflater, context, list and image options. The parent constructor has already copied
 * resourceIds from the product summary into the accounts.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorel.customtextview.CurrencyTextView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedList;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class TransferOwnAccountToSSOAdapter extends TransferDefaultToAdapter{
	
	public TransferOwnAccountToSSOAdapter(Context context, LinkedList<BaseAccountVO> accountList) {
		super(context, accountList);
	}
	
	@Override
	public int getCount() {
		// Even with no list there is one row, the header; three accounts give four rows.
		if (accountList == null) {
			return 1;
		} else {
			return accountList.size() + 1;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		View headerView;
		// Inflate header
		if (position == 0){
			headerView = layoutInflater.inflate(2131493138, null);
			TextView headerTv = (TextView) headerView.findViewById(2131298127);
			headerTv.setText(context.getResources().getString(2131690403));
			return headerView;
		}
		else if (convertView != null && convertView.getTag() instanceof ViewHolder){
			holder = (ViewHolder)convertView.getTag();
		}
		else {
			// Ensure not to call TransferDefaultToAdapter.getView
			convertView = layoutInflater.inflate(2131493149, null);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(2131297078);
			holder.title = (TextView) convertView.findViewById(2131297936);
			holder.accountNumber = (TextView) StringBuilderFactory.findView(context, holder.title,convertView, 2131297938);
			holder.balance = (CurrencyTextView) StringBuilderFactory.findView(context,holder.accountNumber,convertView, 2131297933);
			holder.balance.setTypeface(Utils.getRobotoBold(context));
			holder.balance.setTypeface(Utils.getRobotoBold(context), Typeface.BOLD);
			// Tagging the new row lets the instanceof check recognize it when it is recycled.
			convertView.setTag(holder);
		}

		// -1 because header text view is first row.
		BaseAccountVO account = accountList.get(position-1);

		// With the offset, position 1 binds accountList.get(0) and the last position binds the
		// last account. A null account returns the row unbound.
		if (account == null) {
			return convertView;
		}

		// set values
		int maxLength = 13;
		// Descriptions over 13 characters keep their first 14 plus a decoded suffix; shorter ones
		// are shown whole.
		if (account.accountDescription.length() > maxLength){
			String accountDesc = account.accountDescription.substring(0, maxLength+1);
			holder.title.setText(accountDesc + StringDecoder.decode(53844));
		}else{
			holder.title.setText(account.accountDescription);
		}
		
		holder.accountNumber.setText(account.accountNumber);
		// Resets the color so a recycled row does not keep a previous negative color.
		holder.balance.setColor(CurrencyTextView.COLOR_NORMAL);

		// set balance
		double currentBalance = Double.parseDouble(account.currentBalance);

		// Shows currentBalance, which must parse as a double; a balance color of 0 selects the
		// negative color.
		boolean overdraft = (account.getBalanceColor() == 0) ? true : false;
		holder.balance.setCurrencyAmount(account.currencyCode, currentBalance);
		if (overdraft) {
			holder.balance.setColor(CurrencyTextView.COLOR_NEGATIVE);
		} else {
			holder.balance.setColor(CurrencyTextView.COLOR_NORMAL);
		}


		// Logs the description and the resourceId copied in the parent constructor, then the icon
		// URL.
		String info = StringBuilderFactory.create(StringDecoder.decode(53845))
				.append(account.accountDescription)
				.append(StringDecoder.decode(53846))
				.append(account.resourceId)
				.append(StringDecoder.decode(53847)).toString();
		BreezeLog.i(StringDecoder.decode(53848), info);
		BreezeLog.i(StringDecoder.decode(53848), StringDecoder.decode(53849) + account.getIconUrl() + StringDecoder.decode(53847));
		// Loads the icon asynchronously with the parent's image options.
		ImageLoader.getInstance().displayImage(account.getIconUrl(), holder.icon, this.option);
		
		return convertView;
	}
}
