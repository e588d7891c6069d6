/*
 * Binds a list of accounts into list rows that show an icon, a shortened description, the account
 * number and a colored currency balance. The constructor first copies into each account in the
 * caller's list the resourceId of the matching product-summary item. The account objects are
 * therefore changed in place, and the log line in getView later reads the copied value. getView
 * follows the view-holder pattern: the row layout is inflated and its child views are looked up
 * only when no recycled view is offered, and the holder travels in the view's tag for reuse. The
 * balance shown may be replaced by the available balance when the product summary holds the
 * account as an AccountVO.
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
import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedList;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class TransferDefaultFromAdapter extends BaseAdapter {
	/**
	 * Caches a row's child views so that a recycled row is bound without repeating the lookups.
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
	 * Image options shared by every row: the same drawable is shown while loading, for an empty
	 * URI and on failure, and loaded images are cached in memory and on disc.
	 */
	public DisplayImageOptions option;

	public TransferDefaultFromAdapter(Context context, LinkedList<BaseAccountVO> accountList) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		this.accountList = accountList;
		option = new DisplayImageOptions.Builder().showImageForEmptyUri(2131230830).showImageOnFail(2131230830)
				.showStubImage(2131230830).cacheInMemory().cacheOnDisc().build();
		
		// Copy the resourceId of each account from the product summary
		if (WSServiceFactory.getInstance() != null){
			ProductSummaryVO prodListVO = WSServiceFactory.getInstance().getProductSummaryVO();
			if (prodListVO != null){
				// Matching is by accountNumber; an account with no match in the summary keeps the
				// resourceId it already had.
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
		// A null list yields an empty list view instead of an exception.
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
			// The second call applies the same Roboto bold face again, this time with an explicit
			// bold style.
			holder.balance.setTypeface(Utils.getRobotoBold(context), Typeface.BOLD);

			// Storing the holder in the tag is what lets the else branch recover it from a
			// recycled view.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		BaseAccountVO account = accountList.get(position);

		// A null entry returns the row without binding any of its fields.
		if (account == null) {
			return convertView;
		}

		// Descriptions over 13 characters are cut to their first 14, since the end index is
		// maxLength + 1, and a decoded suffix is appended. For example, a 20-character description
		// shows characters 0 to 13 plus the suffix, while a 13-character one is shown whole.
		int maxLength = 13;
		if (account.accountDescription.length() > maxLength) {
			String accountDesc = account.accountDescription.substring(0, maxLength + 1);
			holder.title.setText(accountDesc + StringDecoder.decode(54819));
		} else {
			holder.title.setText(account.accountDescription);
		}

		holder.accountNumber.setText(account.accountNumber);
		// The color is reset before binding because a recycled row may still carry the negative
		// color from an earlier account.
		holder.balance.setColor(CurrencyTextView.COLOR_NORMAL);

		// set balance
		double currentBalance = Double.parseDouble(account.currentBalance);
		// The parsed current balance is replaced by availableBalance only when the summary returns
		// an AccountVO for this account number. Otherwise, or when there is no summary,
		// currentBalance is shown. Both strings must parse as doubles, or Double.parseDouble
		// throws.
		ProductSummaryVO prodListVO = WSServiceFactory.getInstance().getProductSummaryVO();
		if (prodListVO != null) {
			for (int i = 0; i < accountList.size(); i++) {
				BaseAccountVO account2 = prodListVO.getItemByAccountNumber(account.accountNumber);
				if (account2 != null && account2 instanceof AccountVO) {
					double availableBalance = Double.parseDouble(account.availableBalance);
					currentBalance = availableBalance;
				}
			}
		}

		// A balance color of 0 marks the amount as overdrawn and paints it with the negative
		// color; any other value uses the normal color.
		boolean overdraft = (account.getBalanceColor() == 0) ? true : false;
		holder.balance.setCurrencyAmount(account.currencyCode, currentBalance);
		if (overdraft) {
			holder.balance.setColor(CurrencyTextView.COLOR_NEGATIVE);
		} else {
			holder.balance.setColor(CurrencyTextView.COLOR_NORMAL);
		}

		// Builds and logs a message holding the description and the resourceId copied in the
		// constructor, then logs the icon URL under the same tag.
		String info = StringBuilderFactory.create(StringDecoder.decode(54820)).append(account.accountDescription).append(StringDecoder.decode(54821)).append(account.resourceId)
				.append(StringDecoder.decode(54822)).toString();
		BreezeLog.i(StringDecoder.decode(54823), info);
		BreezeLog.i(StringDecoder.decode(54823), StringDecoder.decode(54824) + account.getIconUrl() + StringDecoder.decode(54822));

		// The image loader fills the icon asynchronously with the shared options, so the
		// placeholder drawable shows until loading finishes or fails.
		ImageLoader.getInstance().displayImage(account.getIconUrl(), holder.icon, this.option);

		return convertView;
	}
}
