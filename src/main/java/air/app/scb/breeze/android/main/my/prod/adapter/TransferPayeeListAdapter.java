/*
 * Shows the active payees from a given list as rows with an icon loaded from a URL, a title and a
 * subtitle. The constructor filters the payees by isActive() once into activePayees and builds the
 * image options. getCount, getItem and getView all use the filtered list. getView reuses recycled
 * rows through a ViewHolder in the view's tag and keeps the amount view hidden.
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
import com.welnozo.breeze.service.module.PayeeVO;

import java.util.LinkedList;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class TransferPayeeListAdapter extends BaseAdapter {
	public static class ViewHolder {
		public ImageView icon;
		public TextView title;
		public TextView subtitle;
		public CurrencyTextView amount;

	}

	public LayoutInflater layoutInflater;
	public LinkedList<PayeeVO> payees;
	/**
	 * The active subset in original order; list positions index this list.
	 */
	public LinkedList<PayeeVO> activePayees;
	/**
	 * One drawable serves as loading stub, empty-URI image and failure image; images are cached in
	 * memory and on disc.
	 */
	public DisplayImageOptions option;
	public Context context;

	public TransferPayeeListAdapter(Context context, LinkedList<PayeeVO> payees) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		this.payees = payees;
		activePayees = new LinkedList<PayeeVO>();

		// The payees argument must be non-null, since it is iterated directly; an input with no
		// active payees gives zero rows.
		for (PayeeVO payee : this.payees) {
			if (payee.isActive()) {
				activePayees.add(payee);
			}
		}

		option = new DisplayImageOptions.Builder().showStubImage(2131230830).showImageForEmptyUri(2131230830)
				.showImageOnFail(2131230830).cacheInMemory().cacheOnDisc().build();

	}

	@Override
	public int getCount() {
		// A null list gives zero rows.
		if (activePayees != null) {
			return activePayees.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		if (activePayees != null) {
			return activePayees.get(position);
		} else {
			return null;
		}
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
			convertView = layoutInflater.inflate(2131493153, null);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(2131297078);
			holder.title = (TextView) convertView.findViewById(2131297936);
			holder.subtitle = (TextView) StringBuilderFactory.findView(context, holder.title, convertView, 2131297938);
			holder.amount = (CurrencyTextView) StringBuilderFactory.findView(context, holder.subtitle, convertView, 2131297933);
			holder.amount.setTypeface(Utils.getRobotoBold(context));
			holder.amount.setVisibility(View.GONE);
			// The second call repeats the Roboto bold face with an explicit bold style.
			holder.amount.setTypeface(Utils.getRobotoBold(context), Typeface.BOLD);

			// The tag carries the holder so the else branch can recover it from a recycled row.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		String imageUri = activePayees.get(position).getIconUrl();
		// The payee's icon loads asynchronously; the configured drawable shows while loading and
		// when the URI is empty or the load fails.
		ImageLoader.getInstance().displayImage(imageUri, holder.icon, this.option);
		// The title is a decoded prefix followed by the payee name.
		holder.title.setText(StringBuilderFactory.create(StringDecoder.decode(43609)).append(activePayees.get(position).payeeName).toString());

		// Bank name with account number when the bank name is known, otherwise the account number alone
		if (activePayees.get(position).payeeBankName != null) {
			// The separator goes between the bank name and whichever account number follows it.
			String sep = StringDecoder.decode(43610); 
			// For example, with a bank name and a null payeeBankAccount the subtitle becomes the
			// bank name, the separator and then billAccountNumber.
			if (activePayees.get(position).payeeBankAccount != null) {
				holder.subtitle.setText(activePayees.get(position).payeeBankName + sep	+ activePayees.get(position).payeeBankAccount);
			} else {
				holder.subtitle.setText(activePayees.get(position).payeeBankName + sep + activePayees.get(position).billAccountNumber);
			}
		} else if (activePayees.get(position).payeeBankAccount != null) {
			// Without a bank name, the subtitle is payeeBankAccount when present, otherwise
			// billAccountNumber, with no separator.
			holder.subtitle.setText(activePayees.get(position).payeeBankAccount);
		}else{
			holder.subtitle.setText(activePayees.get(position).billAccountNumber);
		}
		
		// Hidden again on each bind so a reused row never shows the amount.
		holder.amount.setVisibility(View.GONE);
		holder.amount.setColor(CurrencyTextView.COLOR_NORMAL);

		return convertView;
	}

}
