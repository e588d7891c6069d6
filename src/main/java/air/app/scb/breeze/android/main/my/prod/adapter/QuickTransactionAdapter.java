/*
 * Lists quick transactions under sticky date headers. getView fills each row with the name, unit,
 * formatted amount and a possibly masked source account, and colours the amount by the
 * credit/debit indicator. getHeaderId groups rows by formatting each transaction date with a
 * decoded pattern and parsing the result as a long. getHeaderView shows the date string with a
 * decoded prefix. update swaps in a new list and masking flag, then redraws.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.components.mail.listview.StickyListHeadersAdapter;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnozo.breeze.service.module.QuickTransactionsVO;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class QuickTransactionAdapter extends BaseAdapter implements StickyListHeadersAdapter {

	public Context		context;
	public LayoutInflater	inflater	= null;
	public List<QuickTransactionsVO>	transactions;
	public int defaultAmountColor;
	public int creditAmountColor;
	/**
	 * When false, account numbers shown in rows are passed through Utils.maskAcct.
	 */
	public boolean showFullAccount;
	/**
	 * Overwritten on each getView call, so these hold the values of the most recently bound row,
	 * not per-row state.
	 */
	public String creditDebitIndicator, transactionType;

	public QuickTransactionAdapter(Context context, List<QuickTransactionsVO> transactions, boolean showFullAccount) {
		this.context = context;
		this.transactions = transactions;
		this.inflater = LayoutInflater.from(context);
		// Both colours are resolved once here rather than on every bind.
		this.defaultAmountColor = this.context.getResources().getColor(2131099893);
		this.creditAmountColor = this.context.getResources().getColor(2131100015);
		this.showFullAccount = showFullAccount;
	}

	public class HeaderHolder {
		public TextView	headerText;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows. The other methods index the list without a null check.
		return (transactions != null) ? transactions.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return transactions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public long getHeaderId(int position) {
		// Rows with a null name all get header id 0. Otherwise the formatted date must consist
		// only of digits for parseLong, or a NumberFormatException is thrown.
		if (transactions.get(position).getQuickTransactionName() != null) {
			return Long.parseLong(new SimpleDateFormat(StringDecoder.decode(11554)).format(transactions.get(position).getQuickTransactionDate()));
		} else {
			return 0;
		}
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// No holder is used, so findViewById runs for the four text views on every bind.
		if (convertView == null) {
			convertView = inflater.inflate(2131493105, parent, false);
		}

		QuickTransactionsVO transaction = transactions.get(position);

		TextView desc = (TextView) convertView.findViewById(2131297795);
		TextView amount = (TextView) convertView.findViewById(2131297794);
		TextView unit = (TextView) convertView.findViewById(2131297799);
		TextView accountNumber = (TextView) convertView.findViewById(2131297821);

		// The amount is converted through its string form into a Double and then formatted with a
		// decoded DecimalFormat pattern.
		Double amountValue = Double.valueOf(transaction.getQuickTransactionAmount().toString());
		DecimalFormat formatter = new DecimalFormat(StringDecoder.decode(11556));
		String amountStr = formatter.format(amountValue);

		desc.setText(transaction.getQuickTransactionName());
		unit.setText(transaction.getQuickTransactionUnit());
		amount.setText(amountStr);

		creditDebitIndicator = transaction.getCreditDebitTxnIndicator();
		transactionType = transaction.getQuickTransactionType();
		String accountDetail = transaction.getFromAccount();

		// A source account equal to the decoded marker is shown as that marker. With
		// showFullAccount set it is shown unchanged. Otherwise one transaction type is split on a
		// decoded separator (split treats it as a regex), the first part is kept and the second is
		// masked with false. All other types are masked whole with true.
		if (!accountDetail.equals(StringDecoder.decode(11557))) {
			if (!showFullAccount) {
				if (transactionType.equals(StringDecoder.decode(11558))) {
					String splitString = StringDecoder.decode(11559);
					String[] acDetailArr = accountDetail.split(splitString);
					// This requires the split to yield at least two parts.
					accountDetail = acDetailArr[0] + splitString + Utils.maskAcct(acDetailArr[1], false);
				} else {
					accountDetail = Utils.maskAcct(accountDetail, true);
				}
			}
		} else {
			accountDetail = StringDecoder.decode(11557);
		}

		accountNumber.setText(accountDetail);

		// Only an indicator equal to the decoded value gets the credit colour; every other value
		// gets the default colour.
		if (creditDebitIndicator.equals(StringDecoder.decode(11560))) {
			amount.setTextColor(creditAmountColor);
		} else {
			amount.setTextColor(defaultAmountColor);
		}

		return convertView;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderHolder holder;

		if (convertView == null) {
			holder = new HeaderHolder();
			convertView = inflater.inflate(2131493157, parent, false);
			holder.headerText = (TextView) convertView.findViewById(2131297142);
			convertView.setTag(holder);
		} else {
			holder = (HeaderHolder) convertView.getTag();
		}

		if (holder == null) {
			holder.headerText.setText(transactions.get(position).getQuickTransactionDateString());
		} else {
			// Header text is a decoded prefix followed by the transaction's date string.
			holder.headerText.setText(StringBuilderFactory.newBuilder(StringDecoder.decode(11555)).append(transactions.get(position).getQuickTransactionDateString()).toString());
		}

		return convertView;
	}

	/**
	 * Replaces the list reference without copying it and redraws with the new masking choice.
	 */
	public void update(List<QuickTransactionsVO> results, boolean showFullAccount) {
		this.transactions = results;
		this.showFullAccount = showFullAccount;
		notifyDataSetChanged();
	}

}
