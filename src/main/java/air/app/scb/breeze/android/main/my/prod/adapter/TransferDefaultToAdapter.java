/*
 * Binds a list of accounts into rows that show an icon, a shortened description, the account
 * number and a currency balance colored by the account's balance color. The constructor copies
 * product-summary resourceIds into the caller's account objects, but only when the service
 * factory, its summary and the list all exist, so a null list is accepted and gives zero rows.
 * getView reuses recycled rows through a ViewHolder kept in the view's tag, and it always shows
 * currentBalance.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorel.customtextview.CurrencyTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedList;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class TransferDefaultToAdapter extends BaseAdapter {
	/**
	 * Holds a row's child views so recycled rows skip the lookups.
	 */
	public static class ViewHolder {
		public ImageView icon;
		public TextView title;
		public TextView accountNumber;
		public CurrencyTextView balance;
	}

	public LayoutInflater layoutInflater;
	public Context context;
	public LinkedList<BaseAccountVO> accountList;
	/**
	 * Shared image options: one drawable serves as loading stub, empty-URI image and failure
	 * image, with memory and disc caching.
	 */
	public DisplayImageOptions option;

	public TransferDefaultToAdapter(Context context, LinkedList<BaseAccountVO> accountList) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		this.accountList = accountList;

		option = new DisplayImageOptions.Builder().showImageForEmptyUri(2131230830).showImageOnFail(2131230830)
				.showStubImage(2131230830).cacheInMemory().cacheOnDisc().build();
		
		// Each account whose accountNumber matches a summary item takes that item's resourceId;
		// unmatched accounts keep their own.
		if (WSServiceFactory.getInstance() != null){
			ProductSummaryVO prodListVO = WSServiceFactory.getInstance().getProductSummaryVO();
			if (prodListVO != null && accountList != null){
				for (int i=0;i<accountList.size();i++){
					BaseAccountVO account = accountList.get(i);
					BaseAccountVO account2 = prodListVO.getItemByAccountNumber(account.accountNumber);
					if (account2 != null){
						account.resourceId = account2.resourceId;
					}
				}
			}
		}

	}

	@Override
	public int getCount() {
		// A null list gives zero rows.
		if (accountList == null) {
			return 0;
		} else {
			return accountList.size();
		}
	}

	@Override
	public BaseAccountVO getItem(int position) {
		return accountList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		// Inflate
		if (convertView == null) {
			convertView = layoutInflater.inflate(2131493149, null);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(2131297078);
			holder.title = (TextView) convertView.findViewById(2131297936);
			holder.accountNumber = (TextView) StringBuilderFactory.findView(context, holder.title, convertView, 2131297938);
			holder.balance = (CurrencyTextView) StringBuilderFactory.findView(context, holder.accountNumber, convertView, 2131297933);
			holder.balance.setTypeface(Utils.getRobotoBold(context));
			// The second call repeats the Roboto bold face with an explicit bold style.
			holder.balance.setTypeface(Utils.getRobotoBold(context), Typeface.BOLD);

			// The tag carries the holder so the else branch can recover it from a recycled row.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		BaseAccountVO account = accountList.get(position);

		// A null entry comes back as a row with none of its fields bound.
		if (account == null) {
			return convertView;
		}

		// set values
		int maxLength = 13;
		// Longer descriptions keep 14 characters (indices 0 to 13) plus a decoded suffix; a
		// 15-character description loses only its last character before the suffix is appended.
		if (account.accountDescription.length() > maxLength) {
			String accountDesc = account.accountDescription.substring(0, maxLength + 1);
			holder.title.setText(accountDesc + StringDecoder.decode(58475));
		} else {
			holder.title.setText(account.accountDescription);
		}

		holder.accountNumber.setText(account.accountNumber);
		// Resetting the color first keeps a recycled row from keeping the negative color of a
		// previous account.
		holder.balance.setColor(CurrencyTextView.COLOR_NORMAL);

		// set balance
		double currentBalance = Double.parseDouble(account.currentBalance);
		// Only currentBalance is shown, and it must parse as a double or parseDouble throws. A
		// balance color of 0 selects the negative color; any other value selects the normal one.
		boolean overdraft = (account.getBalanceColor() == 0) ? true : false;
		holder.balance.setCurrencyAmount(account.currencyCode, currentBalance);
		if (overdraft) {
			holder.balance.setColor(CurrencyTextView.COLOR_NEGATIVE);
		} else {
			holder.balance.setColor(CurrencyTextView.COLOR_NORMAL);
		}

		// Logs the description with the resourceId copied in the constructor, then the icon URL.
		String info = StringBuilderFactory.create(StringDecoder.decode(58476)).append(account.accountDescription).append(StringDecoder.decode(58477)).append(account.resourceId)
				.append(StringDecoder.decode(58478)).toString();
		BreezeLog.i(StringDecoder.decode(58479), info);
		BreezeLog.i(StringDecoder.decode(58479), StringDecoder.decode(58480) + account.getIconUrl() + StringDecoder.decode(58478));

		// The icon loads asynchronously with the shared options, so the placeholder drawable shows
		// until the image arrives or fails.
		ImageLoader.getInstance().displayImage(account.getIconUrl(), holder.icon, this.option);

		return convertView;
	}
}
