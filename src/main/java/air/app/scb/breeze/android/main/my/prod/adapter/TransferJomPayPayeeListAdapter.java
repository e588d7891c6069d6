/*
 * Shows the active payees from a given list as rows with a biller label, a payee name and a bill
 * reference. The constructor filters the payees by isActive() once into activePayees, and
 * getCount, getItem and getView all index that filtered list. Later changes to the original list
 * are therefore not reflected. The row layout has an amount view, but every bind keeps it hidden.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnorel.customtextview.CurrencyTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.welnozo.breeze.service.module.PayeeVO;

import java.util.LinkedList;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class TransferJomPayPayeeListAdapter extends BaseAdapter {
	/**
	 * Caches a row's views so recycled rows skip the lookups.
	 */
	public static class ViewHolder {
		public TextView billerLabel;
		public TextView payeeName;
		public TextView billRef;
		public CurrencyTextView amount;
	}

	public LayoutInflater layoutInflater;
	public Context context;
	public LinkedList<PayeeVO> payees;
	/**
	 * The payees whose isActive() returned true, in their original order; list positions refer to
	 * this list, not to payees.
	 */
	public LinkedList<PayeeVO> activePayees;

	public TransferJomPayPayeeListAdapter(Context context, LinkedList<PayeeVO> payees) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		this.payees = payees;
		// Starting empty means an input with no active payees gives zero rows. The payees argument
		// itself must be non-null, because the loop iterates over it directly.
		activePayees = new LinkedList<PayeeVO>();

		// Get active payees' accounts
		for (PayeeVO payee : this.payees) {
			if (payee.isActive()) {
				activePayees.add(payee);
			}
		}

		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		builder.showStubImage(2131231358);
		builder.showImageForEmptyUri(2131231358);
		builder.showImageOnFail(2131231358);
		builder.cacheInMemory();
		builder.cacheOnDisc();
		builder.build();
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
			convertView = layoutInflater.inflate(2131493150, null);
			holder = new ViewHolder();
			convertView.findViewById(2131297085);
			holder.billerLabel = (TextView) convertView.findViewById(2131297936);
			holder.payeeName = (TextView) StringBuilderFactory.findView(context, holder.billerLabel, convertView, 2131298095);
			holder.billRef = (TextView) StringBuilderFactory.findView(context, holder.payeeName, convertView, 2131298109);
			holder.amount = (CurrencyTextView) StringBuilderFactory.findView(context, holder.billRef, convertView, 2131297933);
			holder.amount.setTypeface(Utils.getRobotoBold(context));
			// The amount is hidden when the row is created and again on every bind, so reused rows
			// never show it.
			holder.amount.setVisibility(View.GONE);
			holder.amount.setTypeface(Utils.getRobotoBold(context), Typeface.BOLD);

			// The tag carries the holder for reuse in the else branch.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The label joins a decoded prefix, the billerCode, a decoded separator and the
		// billerCodeName of the payee at this position.
		String label = StringBuilderFactory.create(StringDecoder.decode(11976)).append(activePayees.get(position).billerCode).append(StringDecoder.decode(11977)).append(activePayees.get(position).billerCodeName).toString();

		holder.billerLabel.setText(label);
		// Name and reference are only written when non-null; otherwise the view is cleared.
		if (activePayees.get(position).payeeName != null) {
			holder.payeeName.setText(activePayees.get(position).payeeName);
		} else {
			holder.payeeName.setText("");
		}

		// Writing an empty string instead of skipping keeps a recycled row from showing the
		// previous payee's reference.
		if (activePayees.get(position).billRef1 != null) {
			holder.billRef.setText(activePayees.get(position).billRef1);
		} else {
			holder.billRef.setText("");
		}
		holder.amount.setVisibility(View.GONE);
		// Resets the color so a reused row starts from the normal color.
		holder.amount.setColor(CurrencyTextView.COLOR_NORMAL);

		return convertView;
	}

}
