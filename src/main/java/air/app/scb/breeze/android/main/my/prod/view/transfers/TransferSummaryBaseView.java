/*
 * Shows the result of a finished transfer or payment. initializeView inflates the layout and looks
 * up its rows, and showData reads the transfer fragment's data map and fills those rows. A row is
 * shown only when its entry is present, and hidden when it is absent. A row is generally a
 * TableRow plus a FrameLayout, which are switched together either by the show/hide helpers or
 * inline in showData. showData runs each time the view is attached to a window outside edit mode.
 * The two action buttons disable each other when tapped, post a TransferSummaryEnabler to
 * summaryHandler after 1000 ms, and are enabled again whenever the view becomes visible.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferOwnAccountFragment;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.alnorel.customtextview.CurrencyTextView;
import com.alnorel.widget.SwitchButton;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.BillPaymentVO;
import com.welnozo.breeze.service.module.PayeeVO;
import com.welnozo.breeze.service.module.ReferenceDataVO;
import com.welnozo.breeze.service.module.ThirdPartyTransferVO;
import com.welnozo.breeze.service.module.TransactionStatusVO;

import java.util.Date;
import java.util.HashMap;

import unnamed.TransferSummaryEnabler;

import ObfuscatedStrings.StringDecoder;

public class TransferSummaryBaseView extends TransferBaseView {
	/**
	 * Value cells filled by showData. Each is looked up in initializeView except tvPayeeName's
	 * neighbours noted below, so showData and the helpers need initializeView to have run first.
	 */
	public TextView tvAccountTo, tvAccountFrom, tvRepeat, tvStartDate, tvEndDate, tvReceipt, tvDuitnowRefNo, tvStatus, tvDescription, tvPurpose,
			tvPurposeLabel, tvBillNo, tvPolicyNo, tvPaymentCode, tvAssessmentYear, tvInstallmentNo, tvPaymentDescription, tvRef1, tvRef2, tvRecipientRef,
			tvJompayReference, tvBillercode, tvBillercodeName, tvPayeeName, tvPayeePaymentType, tvTaxNo, tvTaxPayerName, tvbeneficary,
			tvBeneficaryIdType, tvBeneficaryId;
	/**
	 * Holds the transferred amount, which is set from a currency code and a double rather than
	 * plain text.
	 */
	public CurrencyTextView tvAmount;
	/**
	 * FrameLayout halves of the summary rows. Each is shown or hidden in step with the TableRow of
	 * the same name.
	 */
	public FrameLayout flRowEndDate, flPurpose, flDescription, flPayeePaymentType, flBillNo, flPolicyNo, flRecipientRef, flPaymentDescription,
			flJompayReference, flbeneficary, flBeneficaryIdType, flBeneficaryId, flAddAsFav, flBillerCodeName, flBillerCode, flRef1, flRef2,
			flPayeeName, flAccountTo, flDuitnowRefNo;
	/**
	 * TableRow halves of the summary rows, paired one-to-one with the FrameLayouts above.
	 */
	public TableRow trbeneficary, trBeneficaryIdType, trBeneficaryId, trRowEndDate, trPurpose, trDescription, trPayeePaymentType, trBillNo, trPolicyNo,
			trRecipientRef, trPaymentDescription, trJompayReference, trBillercode, trBillercodeName, trRef1, trRef2, trPayeeName, trAddAsFav, trAccountTo,
			trDuitnowRefNo;
	/**
	 * Both buttons are disabled together on either tap, so neither can fire again until
	 * onVisibilityChanged enables them.
	 */
	public Button btnAnotherTransfer, btnTransferHistory;
	/**
	 * Not looked up in this file's initializeView.
	 */
	public SwitchButton sbAddAsFav;

	public TransferSummaryBaseView(Context context) {
		super(context);
		// Runs after the superclass constructor returns, so summaryHandler stays null during that
		// constructor. It is only read inside the button click listeners.
		initSummaryHandler();
	}

	public TransferSummaryBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initSummaryHandler();
	}

	public TransferSummaryBaseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initSummaryHandler();
	}

	/**
	 * Created with the no-argument Handler constructor, so it posts to the Looper of the thread
	 * that constructed the view.
	 */
	public Handler summaryHandler;

	public final void initSummaryHandler() {
		summaryHandler = new Handler();
	}

	/**
	 * Hides both halves of the add-as-favourite row. trAddAsFav and flAddAsFav are not assigned in
	 * initializeView, so they must be non-null before this runs.
	 */
	public void hideAddAsFav() {
		trAddAsFav.setVisibility(View.GONE);
		flAddAsFav.setVisibility(View.GONE);
	}

	public void hideBillerCodeNameRow() {
		trBillercodeName.setVisibility(View.GONE);
		flBillerCodeName.setVisibility(View.GONE);
	}

	public void hideBillerCodeRow() {
		trBillercode.setVisibility(View.GONE);
		flBillerCode.setVisibility(View.GONE);
	}

	/**
	 * Unlike the other helpers, this also hides the value TextView itself, so
	 * showJompayReferenceFields must be used to reveal it again.
	 */
	public void hideJompayReferenceFields() {
		trJompayReference.setVisibility(View.GONE);
		tvJompayReference.setVisibility(View.GONE);
		flJompayReference.setVisibility(View.GONE);
	}

	public void hidePayeeName() {
		trPayeeName.setVisibility(View.GONE);
		flPayeeName.setVisibility(View.GONE);
	}

	public void hideRef1RefInfo() {
		trRef1.setVisibility(View.GONE);
		flRef1.setVisibility(View.GONE);
	}

	public void hideRef2() {
		trRef2.setVisibility(View.GONE);
		flRef2.setVisibility(View.GONE);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initializeView(Context context) {
		super.initializeView(context);
		// Makes the summary fill its RelativeLayout parent in both width and height.
		setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
		// Inflates the summary layout with this view as parent. Every findViewById below, and
		// those in showData, search the inflated tree.
		inflater.inflate(2131493145, this);

		tvAccountTo = (TextView) findViewById(2131297939);
		tvAmount = (CurrencyTextView) findViewById(2131297946);
		tvStartDate = (TextView) findViewById(2131298122);
		tvRepeat = (TextView) findViewById(2131298111);
		tvEndDate = (TextView) findViewById(2131298004);
		tvAccountFrom = (TextView) findViewById(2131298011);
		tvReceipt = (TextView) findViewById(2131298108);
		trDuitnowRefNo = (TableRow) findViewById(2131297886);
		tvDuitnowRefNo = (TextView) findViewById(2131298003);
		flDuitnowRefNo = (FrameLayout) findViewById(2131296897);
		tvStatus = (TextView) findViewById(2131298123);
		tvDescription = (TextView) findViewById(2131297990);
		tvPurpose = (TextView) findViewById(2131298104);
		tvPurposeLabel = (TextView) findViewById(2131298105);
		tvBillNo = (TextView) findViewById(2131297963);
		tvPolicyNo = (TextView) findViewById(2131298102);
		tvPaymentCode = (TextView) findViewById(2131298099);
		tvAssessmentYear = (TextView) findViewById(2131297951);
		tvInstallmentNo = (TextView) findViewById(2131298031);
		tvPaymentDescription = (TextView) findViewById(2131298100);
		tvRecipientRef = (TextView) findViewById(2131298107);
		tvTaxNo = (TextView) findViewById(2131298125);
		tvTaxPayerName = (TextView) findViewById(2131298126);
		trPurpose = (TableRow) findViewById(2131297900);
		flPurpose = (FrameLayout) findViewById(2131296914);
		trDescription = (TableRow) findViewById(2131297885);
		flDescription = (FrameLayout) findViewById(2131296895);
		tvPayeePaymentType = (TextView) findViewById(2131298096);
		trPayeePaymentType = (TableRow) findViewById(2131297895);
		flPayeePaymentType = (FrameLayout) findViewById(2131296907);
		trBillNo = (TableRow) findViewById(2131297882);
		flBillNo = (FrameLayout) findViewById(2131296891);
		trPolicyNo = (TableRow) findViewById(2131297899);
		flPolicyNo = (FrameLayout) findViewById(2131296912);

		// Sets a bold typeface on the main value cells. Cells looked up later, such as the
		// reference and beneficiary ones, keep their layout typeface.
		tvAccountTo.setTypeface(Utils.getRobotoBold(context));
		tvAccountFrom.setTypeface(Utils.getRobotoBold(context));
		tvRepeat.setTypeface(Utils.getRobotoBold(context));
		tvAmount.setTypeface(Utils.getRobotoBold(context));
		tvStartDate.setTypeface(Utils.getRobotoBold(context));
		tvEndDate.setTypeface(Utils.getRobotoBold(context));
		tvReceipt.setTypeface(Utils.getRobotoBold(context));
		tvDuitnowRefNo.setTypeface(Utils.getRobotoBold(context));
		tvStatus.setTypeface(Utils.getRobotoBold(context));
		tvDescription.setTypeface(Utils.getRobotoBold(context));
		tvPurpose.setTypeface(Utils.getRobotoBold(context));
		tvBillNo.setTypeface(Utils.getRobotoBold(context));
		tvPolicyNo.setTypeface(Utils.getRobotoBold(context));
		tvRecipientRef.setTypeface(Utils.getRobotoBold(context));
		tvPaymentDescription.setTypeface(Utils.getRobotoBold(context));
		tvTaxNo.setTypeface(Utils.getRobotoBold(context));
		tvTaxPayerName.setTypeface(Utils.getRobotoBold(context));

		trRowEndDate = (TableRow) findViewById(2131297905);
		flRowEndDate = (FrameLayout) findViewById(2131296920);
		trRecipientRef = (TableRow) findViewById(2131297901);
		flRecipientRef = (FrameLayout) findViewById(2131296915);
		// The recipient-reference and payment-description rows start hidden. showData reveals the
		// payment description only for a non-empty string.
		trRecipientRef.setVisibility(View.GONE);
		flRecipientRef.setVisibility(View.GONE);
		trPaymentDescription = (TableRow) findViewById(2131297897);
		flPaymentDescription = (FrameLayout) findViewById(2131296910);
		trPaymentDescription.setVisibility(View.GONE);
		flPaymentDescription.setVisibility(View.GONE);

		trJompayReference = (TableRow) findViewById(2131297891);
		tvJompayReference = (TextView) findViewById(2131298039);
		flJompayReference = (FrameLayout) findViewById(2131296902);
		trBillercodeName = (TableRow) findViewById(2131297884);
		tvBillercodeName = (TextView) findViewById(2131297965);
		flBillerCodeName = (FrameLayout) findViewById(2131296894);
		trBillercode = (TableRow) findViewById(2131297883);
		tvBillercode = (TextView) findViewById(2131297964);
		flBillerCode = (FrameLayout) findViewById(2131296893);
		trRef1 = (TableRow) findViewById(2131297902);
		tvRef1 = (TextView) findViewById(2131298109);
		flRef1 = (FrameLayout) findViewById(2131296916);
		trRef2 = (TableRow) findViewById(2131297903);
		tvRef2 = (TextView) findViewById(2131298110);
		flRef2 = (FrameLayout) findViewById(2131296917);
		trPayeeName = (TableRow) findViewById(2131297894);
		tvPayeeName = (TextView) findViewById(2131298095);
		flPayeeName = (FrameLayout) findViewById(2131296906);
		trAccountTo = (TableRow) findViewById(2131297875);
		flAccountTo = (FrameLayout) findViewById(2131296882);

		trbeneficary = (TableRow) findViewById(2131297879);
		tvbeneficary = (TextView) findViewById(2131297957);
		flbeneficary = (FrameLayout) findViewById(2131296886);
		trBeneficaryIdType = (TableRow) findViewById(2131297881);
		tvBeneficaryIdType = (TextView) findViewById(2131297960);
		flBeneficaryIdType = (FrameLayout) findViewById(2131296889);
		trBeneficaryId = (TableRow) findViewById(2131297880);
		tvBeneficaryId = (TextView) findViewById(2131297958);
		flBeneficaryId = (FrameLayout) findViewById(2131296888);

		btnAnotherTransfer = (Button) findViewById(2131296451);
		// Disables both buttons before navigating, so a second tap during the transition is
		// ignored. It then posts a TransferSummaryEnabler holding this view to run 1000 ms later.
		btnAnotherTransfer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnAnotherTransfer.setEnabled(false);
				btnTransferHistory.setEnabled(false);
				makeAnotherTransfer();
				summaryHandler.postDelayed(new TransferSummaryEnabler(TransferSummaryBaseView.this), 1000);
			}
		});

		btnTransferHistory = (Button) findViewById(2131296501);
		btnTransferHistory.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnAnotherTransfer.setEnabled(false);
				btnTransferHistory.setEnabled(false);
				// Assumes the fragment's host activity is a BaseActivity. Any other activity type
				// makes the cast throw ClassCastException.
				BaseActivity a = (BaseActivity) getTransferFragment().getActivity();
				a.doShowAllPaymentHistory(true, true);
				summaryHandler.postDelayed(new TransferSummaryEnabler(TransferSummaryBaseView.this), 1000);
			}
		});
	}

	/**
	 * Replaces the summary with a fresh own-account transfer fragment. It is marked for manual
	 * init and given a state tag before BaseActivity.navigateToFragment is called.
	 */
	public void makeAnotherTransfer() {
		BaseActivity a = (BaseActivity) getTransferFragment().getActivity();
		TransferOwnAccountFragment f = new TransferOwnAccountFragment();
		f.setManualInit(true);
		f.setStateTag(StringDecoder.decode(27946));
		a.navigateToFragment(f, true);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Skips filling in the layout editor preview, where there is no transfer fragment or data
		// map to read.
		if (isInEditMode()) {
			return;
		}
		// Runs on every attach, so a view re-added to a window repopulates from the current data
		// map.
		showData();

	}

	@Override
	public void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		if (visibility == View.VISIBLE) {
			btnAnotherTransfer.setEnabled(true);
			btnTransferHistory.setEnabled(true);
		}
	}

	/**
	 * Needs trAddAsFav and flAddAsFav assigned, which initializeView here does not do.
	 */
	public void showAddAsFav() {
		trAddAsFav.setVisibility(View.VISIBLE);
		flAddAsFav.setVisibility(View.VISIBLE);
	}

	public void showBillerCodeNameRow() {
		trBillercodeName.setVisibility(View.VISIBLE);
		flBillerCodeName.setVisibility(View.VISIBLE);
	}

	public void showBillerCodeRow() {
		trBillercode.setVisibility(View.VISIBLE);
		flBillerCode.setVisibility(View.VISIBLE);
	}

	@SuppressWarnings({ "unchecked", "unused" })
	public void showData() {
		HashMap<String, Object> m = getTransferFragment().getTransferData();
		String payeeKey = StringDecoder.decode(27947);
		// The payee entry may be a BaseAccountVO or a PayeeVO. The type decides whether the
		// account-to cell shows an account description or a payee name.
		Object obj = m.get(payeeKey);

		/*
		 * Bill payment details - billerCode, billerCodeName, ref1 and ref2
		 */
		try {
			// Any exception in this block is swallowed, including a ClassCastException from a
			// non-BillPaymentVO entry. The biller rows then keep whatever visibility they had.
			// Each of the four fields reveals its own row only when non-null.
			BillPaymentVO item = ((BillPaymentVO) m.get(StringDecoder.decode(27948)));
			if (item != null) {
				if (item.billerCode != null) {
					showBillerCodeRow();
					tvBillercode.setText(item.billerCode);
				}

				if (item.ref1 != null) {
					showRef1RefInfo();
					tvRef1.setText(item.ref1);
				}

				if (item.ref2 != null) {
					showRef2();
					tvRef2.setText(item.ref2);
				}

				if (item.billerCodeName != null) {
					showBillerCodeNameRow();
					tvBillercodeName.setText(item.billerCodeName);
				}
			}
		} catch (Exception e) {
		}

		// Only sets the reference text. The reference row's visibility is left to
		// showJompayReferenceFields and hideJompayReferenceFields.
		String jompayRefCode = (String) m.get(StringDecoder.decode(27949));
		if (jompayRefCode != null) {
			tvJompayReference.setText(jompayRefCode);
		}

		// A reference code takes the place of the destination account. With one present the
		// account-to row is hidden, and without one it is shown and filled from the payee entry.
		if (jompayRefCode == null) {
			trAccountTo.setVisibility(View.VISIBLE);
			flAccountTo.setVisibility(View.VISIBLE);
			if (obj instanceof BaseAccountVO) {
				BaseAccountVO to = (BaseAccountVO) m.get(payeeKey);
				if (to != null) {
					tvAccountTo.setText(to.accountDescription);
				}
			} else if (obj instanceof PayeeVO) {
				PayeeVO to = (PayeeVO) m.get(payeeKey);
				if (to != null) {
					tvAccountTo.setText(to.payeeName);
				}
			}
		} else {
			trAccountTo.setVisibility(View.GONE);
			flAccountTo.setVisibility(View.GONE);
		}

		// The source account entry is optional. With no entry, the from cell keeps its layout
		// text.
		BaseAccountVO from = (BaseAccountVO) m.get(StringDecoder.decode(27950));
		if (from != null) {
			tvAccountFrom.setText(from.accountDescription);
		}

		// The amount entry must be present. Unboxing a missing value throws NullPointerException.
		double amount = (Double) m.get(StringDecoder.decode(27951));
		tvAmount.setCurrencyAmount(StringDecoder.decode(27952), amount);
		ReferenceDataVO x;
		x = (ReferenceDataVO) m.get(StringDecoder.decode(27953));
		if (x != null) {
			trPurpose.setVisibility(View.VISIBLE);
			flPurpose.setVisibility(View.VISIBLE);
			tvPurpose.setText(x.refValue);
		} else {
			trPurpose.setVisibility(View.GONE);
			flPurpose.setVisibility(View.GONE);
		}

		// A String under this key relabels the purpose row even when empty. The
		// payment-description row is revealed only for a length above zero, so "" changes the
		// label but leaves the row hidden.
		obj = m.get(StringDecoder.decode(27954));
		if (obj != null && obj instanceof String) {
			String purpose = (String) obj;
			tvPurposeLabel.setText(2131690686);
			if (purpose.length() > 0) {
				tvPaymentDescription.setText(purpose);
				flPaymentDescription.setVisibility(View.VISIBLE);
				trPaymentDescription.setVisibility(View.VISIBLE);
			}
		}

		String descriptionKey = StringDecoder.decode(27955);
		obj = m.get(descriptionKey);
		// The row is hidden first and re-shown only for a string with non-blank content. For
		// example, "  " trims to length 0 and stays hidden, as does a non-String value.
		if (obj != null) {
			trDescription.setVisibility(View.GONE);
			flDescription.setVisibility(View.GONE);
			if (obj instanceof String) {
				String desc = (String) m.get(descriptionKey);
				if (desc != null && desc.trim().length() > 0) {
					trDescription.setVisibility(View.VISIBLE);
					flDescription.setVisibility(View.VISIBLE);
					tvDescription.setText(desc);
				}
			}
		} else {
			trDescription.setVisibility(View.GONE);
			flDescription.setVisibility(View.GONE);
		}

		String str;
		str = (String) m.get(StringDecoder.decode(27956));
		if (str != null) {
			trBillNo.setVisibility(View.VISIBLE);
			flBillNo.setVisibility(View.VISIBLE);
			tvBillNo.setText(str);
		} else {
			trBillNo.setVisibility(View.GONE);
			flBillNo.setVisibility(View.GONE);
		}

		str = (String) m.get(StringDecoder.decode(27957));
		if (str != null) {
			trPolicyNo.setVisibility(View.VISIBLE);
			flPolicyNo.setVisibility(View.VISIBLE);
			tvPolicyNo.setText(str);
		} else {
			trPolicyNo.setVisibility(View.GONE);
			flPolicyNo.setVisibility(View.GONE);
		}

		str = (String) m.get(StringDecoder.decode(27958));
		// Reveals three row pairs by id. The first character is then dropped from the payment
		// code, so "A123" displays as "123". A non-null value must therefore have at least one
		// character. Assessment year and installment number come from their own entries and may be
		// null.
		if (str != null) {
			findViewById(2131297896).setVisibility(View.VISIBLE);
			findViewById(2131296909).setVisibility(View.VISIBLE);
			findViewById(2131297877).setVisibility(View.VISIBLE);
			findViewById(2131296883).setVisibility(View.VISIBLE);
			findViewById(2131297890).setVisibility(View.VISIBLE);
			findViewById(2131296901).setVisibility(View.VISIBLE);
			tvPaymentCode.setText(str.substring(1));
			str = (String) m.get(StringDecoder.decode(27959));
			tvAssessmentYear.setText(str);
			str = (String) m.get(StringDecoder.decode(27960));
			tvInstallmentNo.setText(str);
		}

		String taxNoKey = StringDecoder.decode(27961);
		// Unlike the entries above, this one is read through
		// getTransferFragment().getTransferData() on every access instead of through m.
		if (getTransferFragment().getTransferData().get(taxNoKey) != null) {
			findViewById(2131296923).setVisibility(View.VISIBLE);
			findViewById(2131297906).setVisibility(View.VISIBLE);
			tvTaxNo.setText((String) getTransferFragment().getTransferData().get(taxNoKey));
		}

		String taxPayerNameKey = StringDecoder.decode(27962);
		if (getTransferFragment().getTransferData().get(taxPayerNameKey) != null) {
			findViewById(2131296924).setVisibility(View.VISIBLE);
			findViewById(2131297907).setVisibility(View.VISIBLE);
			tvTaxPayerName.setText((String) getTransferFragment().getTransferData().get(taxPayerNameKey));
		}

		// Start and end dates share one format pattern passed to
		// android.text.format.DateFormat.format. A missing start date leaves the cell unchanged.
		Date dt = (Date) m.get(StringDecoder.decode(27963));
		String dateFormat = StringDecoder.decode(27964);
		if (dt != null) {
			tvStartDate.setText(DateFormat.format(dateFormat, dt));
		}

		// The repeat flag must be present, since unboxing null throws. When true but with no end
		// date, the end-date row keeps its previous visibility. When false, it is always hidden.
		boolean bx = (Boolean) m.get(StringDecoder.decode(27965));
		tvRepeat.setText(getTransferFragment().getActivity().getResources().getString(bx ? 2131690442 : 2131690317));
		if (bx) {
			dt = (Date) m.get(StringDecoder.decode(27966));
			if (dt != null) {
				trRowEndDate.setVisibility(View.VISIBLE);
				flRowEndDate.setVisibility(View.VISIBLE);
				tvEndDate.setText(DateFormat.format(dateFormat, dt));
			}
		} else {
			trRowEndDate.setVisibility(View.GONE);
			flRowEndDate.setVisibility(View.GONE);
		}

		TransactionStatusVO result = (TransactionStatusVO) getTransferFragment().getTransferData().get(StringDecoder.decode(27967));
		// codes shared by the transaction status and the beneficiary ID type
		String seventhCode = StringDecoder.decode(27968);
		String fourthCode = StringDecoder.decode(27969);
		String thirdCode = StringDecoder.decode(27970);
		String secondCode = StringDecoder.decode(27971);
		String firstCode = StringDecoder.decode(27972);

		// With no status result the receipt text is left alone and only the status cell is hidden.
		if (result != null) {
			tvReceipt.setText(result.transactionId);
			String status = result.transactionStatus;

			// Compares the status against nine codes in order and shows the matching string
			// resource. Anything else falls back to a fixed default text. transactionStatus must
			// be non-null, because equals is called on it.
			tvStatus.setText(status.equals(firstCode) ? getResources().getString(2131690826)
					: status.equals(secondCode) ? getResources().getString(2131690823)
					: status.equals(thirdCode) ? getResources().getString(2131690830)
					: status.equals(fourthCode) ? getResources().getString(2131690831)
					: status.equals(StringDecoder.decode(27973)) ? getResources().getString(2131690828)
					: status.equals(StringDecoder.decode(27974)) ? getResources().getString(2131690825)
					: status.equals(seventhCode) ? getResources().getString(2131690829)
					: status.equals(StringDecoder.decode(27975)) ? getResources().getString(2131690824)
					: status.equals(StringDecoder.decode(27976)) ? getResources().getString(2131690827)
					: StringDecoder.decode(27977));

			tvStatus.setVisibility(View.VISIBLE);
		} else {
			tvStatus.setVisibility(View.GONE);
		}

		ThirdPartyTransferVO tpTransfer = (ThirdPartyTransferVO) getTransferFragment().getTransferData().get(StringDecoder.decode(27978));
		if (tpTransfer != null) {
			// The reference-number row needs four things: an exact match of the type description
			// with the resource text, a non-null result, a status other than seventhCode, and a
			// non-null businessMsgId. In every other case it is hidden.
			if (getResources().getString(2131690842).equals(tpTransfer.transactionTypeDescription)) {
				if (result != null && !seventhCode.equals(result.transactionStatus)) {
					if (result.businessMsgId != null) {
						tvDuitnowRefNo.setText(result.businessMsgId);
						trDuitnowRefNo.setVisibility(View.VISIBLE);
						flDuitnowRefNo.setVisibility(View.VISIBLE);
					} else {
						trDuitnowRefNo.setVisibility(View.GONE);
						flDuitnowRefNo.setVisibility(View.GONE);
					}
				} else {
					trDuitnowRefNo.setVisibility(View.GONE);
					flDuitnowRefNo.setVisibility(View.GONE);
				}
			} else {
				trDuitnowRefNo.setVisibility(View.GONE);
				flDuitnowRefNo.setVisibility(View.GONE);
			}

			// fields equal to this value are left hidden
			String absentValue = StringDecoder.decode(27979);

			// Finance charges must parse as a float, since Float.parseFloat throws
			// NumberFormatException otherwise. The parsed value is reformatted with a pattern
			// before being shown in the transfer's currency.
			if (tpTransfer.financeCharges != null && !tpTransfer.financeCharges.equals(absentValue)) {
				String financeCharges;
				if (!tpTransfer.financeCharges.equals(absentValue)) {
					financeCharges = String.format(StringDecoder.decode(27980), Float.parseFloat(tpTransfer.financeCharges));
				} else {
					financeCharges = StringDecoder.decode(27981);
				}

				findViewById(2131297887).setVisibility(View.VISIBLE);
				CurrencyTextView x2 = (CurrencyTextView) findViewById(2131298006);
				x2.setCurrencyAmount(tpTransfer.currencyCode, financeCharges);
				findViewById(2131296898).setVisibility(View.VISIBLE);
			}

			// Account holder name, type description and bank name each reveal their row pair only
			// when non-null and not equal to absentValue.
			if (tpTransfer.accountHolderName != null && !tpTransfer.accountHolderName.equals(absentValue)) {
				findViewById(2131297874).setVisibility(View.VISIBLE);
				TextView x2 = (TextView) findViewById(2131297934);
				x2.setText(tpTransfer.accountHolderName);
				findViewById(2131296881).setVisibility(View.VISIBLE);
			}

			if (tpTransfer.transactionTypeDescription != null && !tpTransfer.transactionTypeDescription.equals(absentValue)) {
				findViewById(2131297909).setVisibility(View.VISIBLE);
				TextView x3 = (TextView) findViewById(2131298144);
				x3.setText(tpTransfer.transactionTypeDescription);
				findViewById(2131296925).setVisibility(View.VISIBLE);

				// This comparison ignores case, whereas the reference-number check above needs an
				// exact match. A description differing only in case therefore shows GST and total
				// but not the reference number.
				if (tpTransfer.transactionTypeDescription.equalsIgnoreCase(getResources().getString(2131690842))) {

					// A present gst reveals the GST row and formats its label with the rate, even
					// when transferFeeGST is absent. The amount cell is then left unset.
					if (tpTransfer.gst != null && !absentValue.equals(tpTransfer.gst)) {
						if (tpTransfer.transferFeeGST != null && !absentValue.equals(tpTransfer.transferFeeGST)) {
							CurrencyTextView tvGstVal = (CurrencyTextView) findViewById(2131298007);
							tvGstVal.setCurrencyAmount(tpTransfer.currencyCode, tpTransfer.transferFeeGST);
						}
						TextView tvGst = (TextView) findViewById(2131297785);
						tvGst.setText(String.format(getResources().getString(2131690267), tpTransfer.gst));
						findViewById(2131297888).setVisibility(View.VISIBLE);
						findViewById(2131296899).setVisibility(View.VISIBLE);
					}

					// The total amount is shown in the transfer's currency code alongside a fixed
					// label resource.
					if (tpTransfer.totalAmount != null && !absentValue.equals(tpTransfer.totalAmount)) {
						CurrencyTextView tvTotalAmountVal = (CurrencyTextView) findViewById(2131298010);
						tvTotalAmountVal.setCurrencyAmount(tpTransfer.currencyCode, tpTransfer.totalAmount);
						TextView tvTotalAmount = (TextView) findViewById(2131297786);
						tvTotalAmount.setText(getResources().getString(2131690378));
						findViewById(2131297889).setVisibility(View.VISIBLE);
						findViewById(2131296900).setVisibility(View.VISIBLE);
					}
				}
			}

			if (tpTransfer.bankName != null && !tpTransfer.bankName.equals(absentValue)) {
				findViewById(2131297878).setVisibility(View.VISIBLE);
				TextView x2 = (TextView) findViewById(2131297955);
				x2.setText(tpTransfer.bankName);
				findViewById(2131296885).setVisibility(View.VISIBLE);
			}

			// Each beneficiary row sets its own label resource before showing its value, so the
			// labels depend only on this code path.
			if (tpTransfer.payeeValidation != null && !absentValue.equals(tpTransfer.payeeValidation)) {
				TextView tx = (TextView) findViewById(2131297962);
				tx.setText(2131690451);
				tvbeneficary.setText(tpTransfer.payeeValidation);
				trbeneficary.setVisibility(View.VISIBLE);
				flbeneficary.setVisibility(View.VISIBLE);
			}

			if (tpTransfer.proxyType != null && !absentValue.equals(tpTransfer.proxyType)) {
				TextView tx = (TextView) findViewById(2131297961);
				tx.setText(2131690448);
				trBeneficaryIdType.setVisibility(View.VISIBLE);
				flBeneficaryIdType.setVisibility(View.VISIBLE);
				// Maps the first four status codes to beneficiary ID-type strings. Any other
				// proxyType still shows the row, but keeps the cell's existing text.
				if (tpTransfer.proxyType.equals(firstCode)) {
					tvBeneficaryIdType.setText(2131689857);
				} else if (tpTransfer.proxyType.equals(secondCode)) {
					tvBeneficaryIdType.setText(2131689858);
				} else if (tpTransfer.proxyType.equals(thirdCode)) {
					tvBeneficaryIdType.setText(2131689856);
				} else if (tpTransfer.proxyType.equals(fourthCode)) {
					tvBeneficaryIdType.setText(2131689855);
				}
			}
			if (tpTransfer.proxyId != null && !absentValue.equals(tpTransfer.proxyId)) {
				TextView tx = (TextView) findViewById(2131297959);
				tx.setText(2131690447);
				tvBeneficaryId.setText(tpTransfer.proxyId);
				trBeneficaryId.setVisibility(View.VISIBLE);
				flBeneficaryId.setVisibility(View.VISIBLE);
			}
		}

		// The payment-type row depends on the status result, not on the third-party transfer. It
		// stays hidden when the result is missing or its description is null or empty.
		String paymentDesc = result != null ? result.payeePaymentTypeDesc : null;
		if (paymentDesc != null && paymentDesc.length() > 0) {
			trPayeePaymentType.setVisibility(View.VISIBLE);
			flPayeePaymentType.setVisibility(View.VISIBLE);
			tvPayeePaymentType.setText(paymentDesc);
		} else {
			trPayeePaymentType.setVisibility(View.GONE);
			flPayeePaymentType.setVisibility(View.GONE);
		}
	}

	/**
	 * Also reveals the value TextView, which hideJompayReferenceFields hides along with its row.
	 */
	public void showJompayReferenceFields() {
		trJompayReference.setVisibility(View.VISIBLE);
		tvJompayReference.setVisibility(View.VISIBLE);
		flJompayReference.setVisibility(View.VISIBLE);
	}

	public void showPayeeName() {
		trPayeeName.setVisibility(View.VISIBLE);
		flPayeeName.setVisibility(View.VISIBLE);
	}

	public void showRef1RefInfo() {
		trRef1.setVisibility(View.VISIBLE);
		flRef1.setVisibility(View.VISIBLE);
	}

	public void showRef2() {
		trRef2.setVisibility(View.VISIBLE);
		flRef2.setVisibility(View.VISIBLE);
	}
}
