/*
 * Builds a label/value table describing one Transaction taken from the fragment arguments.
 * onAttach resolves the credit and debit colours before onCreateView uses them. Rows are added in
 * a fixed order: details, status, from, to, amount and then date/time. Each row except date/time
 * is skipped when its value is null. The from and to rows fall back to the account name and number
 * for transaction types 0 and 1. For card transactions whose upper-cased description contains a
 * marker string, a footer is shown and the amount keeps its plain numeric text.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import com.alnorel.customtextview.CurrencyTextView;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.module.CardTransactionVO;
import com.welnozo.breeze.service.module.Transaction;
import com.welnozo.breeze.service.module.TransactionBaseVO;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class TransactionDetailsFragment extends BaseFragment
{
	public TableLayout detailsTable;
	/**
	 * Filled in onAttach, which runs before onCreateView, so both colours are ready when the
	 * amount row is coloured.
	 */
	public int creditColor;
	public int debitColor;
	
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		creditColor = activity.getResources().getColor(R.color.credit_color);
		debitColor = activity.getResources().getColor(R.color.debit_color);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.transaction_details_fragment,
				container, false);
		
		detailsTable = (TableLayout) v.findViewById(R.id.detailsTable);
		
		Bundle bundle = getArguments();
		if (bundle != null)
		{
			Transaction transaction = (Transaction) bundle
					.getSerializable(StringDecoder.decode(40919));
			// Only card transactions control the footer: it is shown when the upper-cased
			// description contains the marker string, and otherwise it is hidden. Other
			// transaction classes leave the layout default unchanged.
			if (transaction instanceof CardTransactionVO)
			{
				if (transaction.getTransactionDescription() != null
						&& transaction.getTransactionDescription().toUpperCase()
						.contains(StringDecoder.decode(40920)))
					v.findViewById(R.id.cardtxn_footer).setVisibility(
							View.VISIBLE);
				else
					v.findViewById(R.id.cardtxn_footer).setVisibility(
							View.GONE);
			}
			if (transaction.getTransactionDescription() != null)
			{
				Utils.addTableRowItem(
						inflater,
						detailsTable,
						getString(R.string.transaction_details_table_label_details),
						transaction.getTransactionDescription().toUpperCase());
			}
			if (transaction.getTransactionStatus() != null)
			{
				Utils.addTableRowItem(
						inflater,
						detailsTable,
						getString(R.string.transaction_details_table_label_status),
						transaction.getTransactionStatus());
			}
			if (transaction.getTransactionFrom() != null)
			{
				Utils.addTableRowItem(
						inflater,
						detailsTable,
						getString(R.string.transaction_details_table_label_from),
						transaction.getTransactionFrom());
			} else
			{
				// With no explicit source, a type 0 transaction shows its own account as the
				// source. The text is built by StringBuilderFactory.concat from accountName, a
				// separator, accountNumber and a closing string.
				if (transaction.getTransactionType() == 0)
				{
					TransactionBaseVO t = (TransactionBaseVO) transaction;
					Utils.addTableRowItem(
							inflater,
							detailsTable,
							getString(R.string.transaction_details_table_label_from),
							StringBuilderFactory.concat(new StringBuilder()
									.append(t.accountName)
									.append(StringDecoder.decode(40922)),
									t.accountNumber, StringDecoder.decode(40921)));
				}
			}
			
			if (transaction.getTransactionTo() != null)
			{
				Utils.addTableRowItem(inflater, detailsTable,
						getString(R.string.transaction_details_table_label_to),
						transaction.getTransactionTo());
			} else
			{
				// This mirrors the from row: with no explicit destination, a type 1 transaction
				// shows its own account as the destination.
				if (transaction.getTransactionType() == 1)
				{
					TransactionBaseVO t = (TransactionBaseVO) transaction;
					Utils.addTableRowItem(
							inflater,
							detailsTable,
							getString(R.string.transaction_details_table_label_to),
							StringBuilderFactory.concat(new StringBuilder()
									.append(t.accountName)
									.append(StringDecoder.decode(40922)),
									t.accountNumber, StringDecoder.decode(40921)));
				}
			}
			
			if (transaction.getTransactionAmount() != null)
			{
				// Types 0 and 2 are shown in debitColor, type 1 in creditColor, and any other type
				// in black. For example, type 1 with amount 50 gives a credit-coloured amount.
				int color = Color.BLACK;
				if (transaction.getTransactionType() == 0)
				{
					color = debitColor;
				} else if (transaction.getTransactionType() == 1)
				{
					color = creditColor;
				} else if (transaction.getTransactionType() == 2)
				{
					color = debitColor;
				}
				String currencyCode = transaction.getTransactionCurrencyCode();
				// Both a null and an empty code fall back to the configured default currency.
				if (currencyCode == null || currencyCode.length() <= 0)
					currencyCode = Config.getInstance().CURRENCY_CODE;
				CurrencyTextView amntTextView = Utils
						.addTableRowCurrencyItem(
								inflater,
								detailsTable,
								getString(R.string.transaction_details_table_label_amount),
								currencyCode,
								transaction.getTransactionAmount(), color);
				// Marked card transactions keep the text set by addTableRowCurrencyItem; all
				// others have it replaced with getTransactionAmountDesc.
				if (transaction instanceof CardTransactionVO
						&& transaction.getTransactionDescription() != null
						&& transaction.getTransactionDescription().toUpperCase()
								.contains(StringDecoder.decode(40920)))
				{
					// Do nothing
				} else
				{
					
					amntTextView.setCurrencyText(transaction
							.getTransactionAmountDesc());
				}
				// The colour is applied after the text is set, so it covers both text paths above.
				amntTextView.setTextColor(color);
			}
			// Added whenever arguments are present, even when every other value is null.
			Utils.addTableRowItem(
					inflater,
					detailsTable,
					getString(R.string.transaction_details_table_label_datetime),
					transaction.getDateString());
		}
		
		return v;
		
	}
	
}
