/*
 * Shows a read-only confirmation screen for a transfer or bill payment and runs the step that
 * confirms it. initializeView inflates the layout, binds every widget and wires the buttons and
 * check boxes. onAttachedToWindow reads the qr1faSTJomPAY flag from the fragment arguments and
 * then calls showData, which fills and shows or hides rows from the fragment's transfer data map.
 * Pressing confirm takes one of three paths: a soft-token path that ends in
 * invokeConfirmMethodWithST and onConfirmWithSoftToken, a dialog path when is2faRequired is set,
 * or a direct call to onConfirm. Subclasses supply onConfirm and may override the empty hooks.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.OnSoftTokenCallback;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.alnorel.customtextview.CurrencyTextView;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.BillPaymentVO;
import com.welnozo.breeze.service.module.PayeeVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.module.ReferenceDataVO;
import com.welnozo.breeze.service.module.ThirdPartyTransferVO;

import java.util.Date;
import java.util.HashMap;
import java.util.Timer;

import unnamed.TransferConfirmClickListener;
import unnamed.DelayedConfirmReset;

import strings.StringDecoder;

/**
 * Subclasses must implement onConfirm. Through OnSoftTokenCallback, soft-token results come back
 * into invokeConfirmMethodWithST and backToLastPage.
 */
public abstract class TransferConfirmBaseView extends TransferBaseView implements OnSoftTokenCallback {
	
	/**
	 * Value widgets for the core transfer details, bound in initializeView and filled by showData.
	 */
	public TextView tvAccountTo;
	public TextView tvAccountFrom;
	public CurrencyTextView tvAmount;
	public TextView tvStartDate;
	public TextView tvRepeat;
	public TextView tvEndDate;
	public TextView tvDescription;
	public TextView tvPurpose;
	public TextView tvBillNo;
	public TextView tvPolicyNo;

	public TextView tvTaxNo;
	public TextView tvTaxPayerName;
	public LinearLayout llLHDN;
	
	/**
	 * Only one of btnRequestOtp and btnConfirm is visible at a time; showRequestOtp and
	 * hideRequestOtp swap them.
	 */
	public Button btnRequestOtp;
	public Button btnConfirm;
	public Button btnCancel;
	/**
	 * Most optional details use a TableRow plus a FrameLayout, and the show and hide helpers below
	 * always toggle the two together.
	 */
	public TableRow trRef2;
	public FrameLayout flRef2;
	public TextView tvRef1;
	public TableRow trRef1;
	public FrameLayout flRef1;
	public TextView tvBillercode;
	public TableRow trBillercode;
	public FrameLayout flBillerCode;
	public TextView tvRef2;
	public TextView tvBillercodeName;
	public TableRow trBillercodeName;
	public FrameLayout flBillerCodeName;
	public TextView tvPayeeName;
	public TableRow trPayeeName;
	public FrameLayout flPayeeName;
	
	public TableRow trAccountTo;
	public FrameLayout flAccountTo;
	
	public TextView tvbeneficary;
	public TextView tvPaymentCode;
	public TableRow trbeneficary;
	public FrameLayout flbeneficary;
	
	public TableRow trRowEndDate;
	public FrameLayout flRowEndDate;

	public TextView tvBeneficaryIdType;
	public TableRow trBeneficaryIdType;
	public FrameLayout flBeneficaryIdType;
	
	public TextView tvBeneficaryId;
	public TableRow trBeneficaryId;
	public FrameLayout flBeneficaryId;
	
	public TextView tvAssessmentYear;
	public TextView tvInstallmentNo;
	
	public FrameLayout flPurpose;
	public TableRow trPurpose;
	public FrameLayout flDescription;
	public TableRow trDescription;

	public TableRow trPaymentDescription;
	public FrameLayout flPaymentDescription;
	public TextView tvPaymentDescription;
	
	public FrameLayout flBillNo;
	public TableRow trBillNo;
	public FrameLayout flPolicyNo;
	public TableRow trPolicyNo;
	
	/**
	 * Each check box toggles its description text and a related container, set up in
	 * initializeView.
	 */
	public CheckBox cbNotes;
	public TextView tvNotesDescription;
	public RelativeLayout rlNotes;
	
	public CheckBox cbBankCharges;
	public TextView tvBankChargesDescription;
	public RelativeLayout rlBankCharges;
	
	public CheckBox cbFinanceCharges;
	public TextView tvFinanceChargesDescription;
	public RelativeLayout rlFinanceCharges;
	
	/**
	 * When soft-token validation is off, this chooses between the dialog path and a direct
	 * onConfirm on the confirm button.
	 */
	public boolean is2faRequired=false;
	/**
	 * Read from the fragment arguments in onAttachedToWindow, defaulting to false. When set, the
	 * confirm button first tries a stored pin before prompting.
	 */
	public boolean qr1faSTJomPAY = false;
	public String token2fa;
	
	/**
	 * Built as the view is constructed, so it is bound to the Looper of the constructing thread.
	 * It is passed to generateOTPPIN and to invokeConfirmMethodWithST.
	 */
	public Handler softTokenHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			
			// Only messages with what 7 or 8 and arg1 equal to 1 do anything; all others are
			// dropped. Both cases call invokeConfirmMethodWithST with a null timer and this same
			// handler.
			switch(msg.what){
			case 7:
				
				if(msg.arg1==1){
                    // For what 7, msg.obj must be a String or the cast throws ClassCastException.
                    invokeConfirmMethodWithST((String)msg.obj, softTokenHandler, null);
				}
				
				break;
			case 8:
				
				if(msg.arg1==1){
                    // For what 8, a fixed decoded string is passed in place of a value from the
                    // message.
                    invokeConfirmMethodWithST(StringDecoder.decode(1460), softTokenHandler, null);
				}
				
				break;
			}
		}
	};
	
	/**
	 * Forwards soft-token results to onConfirmWithSoftToken, which does nothing here, so a
	 * subclass must override it for the soft-token path to finish the transfer.
	 */
	@Override
	public void invokeConfirmMethodWithST(String asi, Handler handler, Timer timer) {
		onConfirmWithSoftToken(asi, handler, timer);
	}
	
	public TransferConfirmBaseView(Context context) {
		this(context, null);
	}
	
	public TransferConfirmBaseView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	/**
	 * All constructors end here, with the default style of 0 when none is given.
	 */
	public TransferConfirmBaseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);			
	}
	
	@Override
	public void initializeView(Context context){
		super.initializeView(context);
		
		// The inflated layout is added before any findViewById call, because the widget lookups
		// below search this view's children.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		setLayoutParams(lp);
		View view = inflater.inflate(R.layout.bea_transfer_confirm_view, null);
		addView(view, lp);
		
		tvAccountTo = (TextView) findViewById(R.id.tvAccountTo);
		tvAccountFrom = (TextView) findViewById(R.id.tvAccountFrom);
		tvAmount = (CurrencyTextView) findViewById(R.id.tvAmount);
		tvStartDate = (TextView) findViewById(R.id.tvStartDate);
		tvRepeat = (TextView) findViewById(R.id.tvRepeat);
		tvEndDate = (TextView) findViewById(R.id.tvEndDate);
		tvDescription = (TextView) findViewById(R.id.tvDescription);
		tvPurpose = (TextView) findViewById(R.id.tvPurpose);
		tvBillNo = (TextView) findViewById(R.id.tvBillNo);
		tvPolicyNo = (TextView) findViewById(R.id.tvPolicyNo);
		tvPaymentCode = (TextView) findViewById(R.id.tvPaymentCode);
		tvAssessmentYear = (TextView) findViewById(R.id.tvAssessmentYear);
		tvInstallmentNo = (TextView) findViewById(R.id.tvInstallmentNo);
		tvTaxNo = (TextView) findViewById(R.id.tvTaxNo);
		tvTaxPayerName = (TextView) findViewById(R.id.tvTaxPayerName);
		
		llLHDN = (LinearLayout) findViewById(R.id.llLHDN);
		
		trPurpose = (TableRow) findViewById(R.id.trPurpose);
		flPurpose = (FrameLayout) findViewById(R.id.flPurpose);
		
		trDescription = (TableRow) findViewById(R.id.trDescription);
		flDescription = (FrameLayout) findViewById(R.id.flDescription);
		
		trBillNo = (TableRow) findViewById(R.id.trBillNo);
		flBillNo = (FrameLayout) findViewById(R.id.flBillNo);

		trPolicyNo = (TableRow) findViewById(R.id.trPolicyNo);
		flPolicyNo = (FrameLayout) findViewById(R.id.flPolicyNo);

		rlNotes = (RelativeLayout) findViewById(R.id.rlNotes);
		cbNotes = (CheckBox) findViewById(R.id.cbNotes);
		tvNotesDescription = (TextView) findViewById(R.id.tvNotesDescription);

		rlBankCharges = (RelativeLayout) findViewById(R.id.rlBankCharges);
		cbBankCharges = (CheckBox) findViewById(R.id.cbBankCharges);
		tvBankChargesDescription = (TextView) findViewById(R.id.tvBankChargesDescription);

		rlFinanceCharges = (RelativeLayout) findViewById(R.id.rlFinanceCharges);
		cbFinanceCharges = (CheckBox) findViewById(R.id.cbFinanceCharges);
		tvFinanceChargesDescription = (TextView) findViewById(R.id.tvFinanceChargesDescription);
		
		tvPaymentDescription = (TextView) findViewById(R.id.tvPaymentDescription);
		
		tvAccountTo.setTypeface(Utils.getRobotoBold(context));
		tvAccountFrom.setTypeface(Utils.getRobotoBold(context));
		tvRepeat.setTypeface(Utils.getRobotoBold(context));
		tvAmount.setTypeface(Utils.getRobotoBold(context));
		tvStartDate.setTypeface(Utils.getRobotoBold(context));
		tvEndDate.setTypeface(Utils.getRobotoBold(context));
		tvDescription.setTypeface(Utils.getRobotoBold(context));
		tvPurpose.setTypeface(Utils.getRobotoBold(context));
		tvBillNo.setTypeface(Utils.getRobotoBold(context));
		tvPolicyNo.setTypeface(Utils.getRobotoBold(context));
		tvNotesDescription.setTypeface(Utils.getRobotoBold(context));
		tvBankChargesDescription.setTypeface(Utils.getRobotoBold(context));
		tvFinanceChargesDescription.setTypeface(Utils.getRobotoBold(context));
		tvTaxNo.setTypeface(Utils.getRobotoBold(context));
		tvTaxPayerName.setTypeface(Utils.getRobotoBold(context));

		trPaymentDescription = (TableRow) findViewById(R.id.trPaymentDescription);
		flPaymentDescription = (FrameLayout) findViewById(R.id.flPaymentDescription);
		
		// The payment description row starts hidden, and showData shows it only for a non-empty
		// string description.
		trPaymentDescription.setVisibility(View.GONE);
		flPaymentDescription.setVisibility(View.GONE);
		
		trRowEndDate = (TableRow) findViewById(R.id.trRowEndDate);
		flRowEndDate = (FrameLayout) findViewById(R.id.flRowEndDate);
		
		trBillercodeName = (TableRow) findViewById(R.id.trBillercodeName);
		tvBillercodeName = (TextView) findViewById(R.id.tvBillercodeName);
		flBillerCodeName = (FrameLayout) findViewById(R.id.flBillerCodeName);
		
		trBillercode = (TableRow) findViewById(R.id.trBillercode);
		tvBillercode = (TextView) findViewById(R.id.tvBillercode);
		flBillerCode = (FrameLayout) findViewById(R.id.flBillerCode);
		
		trRef1 = (TableRow) findViewById(R.id.trRef1);
		tvRef1 = (TextView) findViewById(R.id.tvRef1);
		flRef1 = (FrameLayout) findViewById(R.id.flRef1);
		
		trRef2 = (TableRow) findViewById(R.id.trRef2);
		tvRef2 = (TextView) findViewById(R.id.tvRef2);
		flRef2 = (FrameLayout) findViewById(R.id.flRef2);
		
		// The ids here are spelled trPayeeeName and tvPayeeeName in the layout and must match it
		// as written.
		trPayeeName = (TableRow) findViewById(R.id.trPayeeeName);
		tvPayeeName = (TextView) findViewById(R.id.tvPayeeeName);
		flPayeeName = (FrameLayout) findViewById(R.id.flPayeeName);
		
		trAccountTo = (TableRow) findViewById(R.id.trAccountTo);
		flAccountTo = (FrameLayout) findViewById(R.id.accountToFrame);
		
		trbeneficary = (TableRow) findViewById(R.id.trbeneficary);
		tvbeneficary = (TextView) findViewById(R.id.tvbeneficary);
		flbeneficary = (FrameLayout) findViewById(R.id.flbeneficary);
		
		trBeneficaryIdType = (TableRow) findViewById(R.id.trBeneficaryIdType);
		tvBeneficaryIdType = (TextView) findViewById(R.id.tvBeneficaryIdType);
		flBeneficaryIdType = (FrameLayout) findViewById(R.id.flBeneficaryIdType);
		
		trBeneficaryId = (TableRow) findViewById(R.id.trBeneficaryId);
		tvBeneficaryId = (TextView) findViewById(R.id.tvBeneficaryId);
		flBeneficaryId = (FrameLayout) findViewById(R.id.flBeneficaryId);
		
		
		btnConfirm = (Button)findViewById(R.id.btnConfirm);
				
		btnRequestOtp = (Button)findViewById(R.id.btnRequestOtp);
		// Disables itself until showRequestOtp enables it again, so repeated taps cannot fire
		// onRequestResend more than once.
		btnRequestOtp.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				btnRequestOtp.setEnabled(false);

				TransferConfirmBaseView.this.onRequestResend();
			}
		});
		
		btnConfirm.setOnClickListener(new OnClickListener() {
			
			// Confirm and cancel are disabled at once so the transfer cannot be confirmed twice or
			// cancelled midway. Only the delayed reset below, enableBtnConfirm or
			// onVisibilityChanged re-enable confirm; nothing in this class re-enables cancel.
			public void onClick(View v) {
				
				btnConfirm.setEnabled(false);
				btnCancel.setEnabled(false);

				// WSService.softTokenValidation is a static flag shared across the app and decides
				// whether the soft-token path runs at all.
				if(WSService.softTokenValidation){

					// mBaseActivity is looked up lazily from the fragment's activity, since the
					// soft-token utilities below need an activity.
					if(mBaseActivity==null){
						mBaseActivity = (BaseActivity)getTransferFragment().getActivity();
					}
					
					String softTokenAppLock = MySharedPreferences.getSoftTokenParams(getContext(), StringDecoder.decode(1068));
					
					String st_Status =  MySharedPreferences.getSoftTokenParams(getContext(), StringDecoder.decode(1069));

					// Boolean.parseBoolean returns false for null or any text other than "true",
					// so a missing preference never counts as locked. Both conditions must hold to
					// send the user to the lock screen.
					if(Boolean.parseBoolean(softTokenAppLock) && SoftTokenAPI.LOCKED.equals(st_Status))
					{
						SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(mBaseActivity);
						// This return and the one in the stored-pin branch happen before the
						// delayed reset at the end of this handler, so the reset is not scheduled
						// on these paths.
						return;
					}
					
					// With qr1faSTJomPAY set, a stored pin lets the OTP be generated without
					// prompting the user. Without one, this falls back to the same prompt as the
					// other branch.
					if(qr1faSTJomPAY)
					{
						String _pin = null;
						try {
							_pin = MySoftTokenPlugin.getInstance().getString(getContext(), StringDecoder.decode(1071));
						} catch (SoftTokenException e) {
							// the stored pin is not available, ask the user for it
						}
						// Both a null pin and an empty pin count as missing, including when
						// getString threw SoftTokenException.
						if(_pin == null || _pin.length() == 0)
						{
							SoftTokenUtil.getInstance().handleWithSoftToken(mBaseActivity, TransferConfirmBaseView.this);
						}
						else
						{
							getTransferFragment().showProgressDialog(getResources().getString(R.string.automatic_soft_token_loading_txt));
							// The shared flag is cleared before generating the OTP, so a later
							// confirm press skips the soft-token path and goes to the
							// is2faRequired check or onConfirm instead.
							WSService.softTokenValidation=false;
							// The result is expected on softTokenHandler, which routes what 7 or 8
							// with arg1 1 into invokeConfirmMethodWithST.
							SoftTokenUtil.getInstance().generateOTPPIN(getContext(), softTokenHandler, _pin, WSService.challengeCode,1);
							return;
						}
					}
					else
					{
						SoftTokenUtil.getInstance().handleWithSoftToken(mBaseActivity, TransferConfirmBaseView.this);
					}
					
					
				} else if(is2faRequired==true){
					
					// The listener holds this view, so the dialog can call back into it.
					getTransferFragment().show2faDialog(new TransferConfirmClickListener(TransferConfirmBaseView.this), true);
							
				} else {

					
					TransferConfirmBaseView.this.onConfirm();
					
				}
				
				// Runs on the UI thread's Looper because onClick is called there. The lock-screen
				// and stored-pin branches return before this point.
				Handler handler = new Handler(); //delay before allowing the user to press confirm again.
				handler.postDelayed(new DelayedConfirmReset(TransferConfirmBaseView.this), 1000);
			}
	    });
		
		btnCancel = (Button)findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				 // Cancel only hands off to the fragment, and this view keeps no state of its own
				 // about it.
				 getTransferFragment().cancelTransfer();
			}
	    });
		
		cbNotes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
            {
	            // Besides the description text, flTrPaymentDescription is looked up by id on each
	            // change, not kept as a field.
	            if (isChecked)
	            {
	            	tvNotesDescription.setVisibility(View.VISIBLE);
	            	findViewById(R.id.flTrPaymentDescription).setVisibility(View.VISIBLE);
	            }
	            else
	            {
	            	tvNotesDescription.setVisibility(View.GONE);
	            	findViewById(R.id.flTrPaymentDescription).setVisibility(View.GONE);
	            }
            }
        });
		
		cbBankCharges.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
            {
	            if (isChecked)
	            {
	            	tvBankChargesDescription.setVisibility(View.VISIBLE);
	            	findViewById(R.id.rlTrBankCharges).setVisibility(View.VISIBLE);
	            }
	            else
	            {
	            	tvBankChargesDescription.setVisibility(View.GONE);
	            	findViewById(R.id.rlTrBankCharges).setVisibility(View.GONE);
	            }
            }
        });
		
		cbFinanceCharges.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
            {
	            if (isChecked)
	            {
	            	tvFinanceChargesDescription.setVisibility(View.VISIBLE);
	            	findViewById(R.id.rlTrFinanceCharges).setVisibility(View.VISIBLE);
	            }
	            else
	            {
	            	tvFinanceChargesDescription.setVisibility(View.GONE);
	            	findViewById(R.id.rlTrFinanceCharges).setVisibility(View.GONE);
	            }
            }
        });
	}
	
	/**
	 * Empty hook that receives the pin or value from invokeConfirmMethodWithST along with the
	 * handler and timer; subclasses handle the actual soft-token confirm.
	 */
	public void onConfirmWithSoftToken(String _pin, Handler softTokenHandler,
			Timer oneMinTimeout){
		
	}
	
	/**
	 * Empty hook called after btnRequestOtp is tapped and disabled.
	 */
	public void onRequestResend(){
		
	}
	
	public abstract void onConfirm();
	
	/**
	 * Required by OnSoftTokenCallback and left empty here.
	 */
	@Override 
	public void backToLastPage(Handler handler, String _pin){
		
	}
	
	/**
	 * The request button is re-enabled here because its own click listener disabled it.
	 */
	public void showRequestOtp(){
		btnRequestOtp.setEnabled(true);
		btnRequestOtp.setVisibility(View.VISIBLE);
		btnConfirm.setVisibility(View.GONE);
	}
	
	public void hideRequestOtp(){
		btnRequestOtp.setVisibility(View.GONE);
		btnConfirm.setVisibility(View.VISIBLE);
	}
	
	/**
	 * The show and hide pairs below are called by showData and may be called by subclasses. Each
	 * changes only visibility and never touches the text.
	 */
	public void hideBillerCodeNameRow(){
		trBillercodeName.setVisibility(View.GONE);
		flBillerCodeName.setVisibility(View.GONE);
	}
	
	public void showBillerCodeNameRow(){
		trBillercodeName.setVisibility(View.VISIBLE);
		flBillerCodeName.setVisibility(View.VISIBLE);
	}
	
	public void hideBillerCodeRow(){
		trBillercode.setVisibility(View.GONE);
		flBillerCode.setVisibility(View.GONE);
	}
	
	public void showBillerCodeRow(){
		trBillercode.setVisibility(View.VISIBLE);
		flBillerCode.setVisibility(View.VISIBLE);
	}
	
	public void hideRef1RefInfo(){
		trRef1.setVisibility(View.GONE);
		flRef1.setVisibility(View.GONE);
	}
	
	public void showRef1RefInfo(){
		trRef1.setVisibility(View.VISIBLE);
		flRef1.setVisibility(View.VISIBLE);
	}
	
	public void hideRef2(){
		trRef2.setVisibility(View.GONE);
		flRef2.setVisibility(View.GONE);
	}
	
	public void showRef2(){
		trRef2.setVisibility(View.VISIBLE);
		flRef2.setVisibility(View.VISIBLE);
	}
	
	public void hidePayeeName(){
		trPayeeName.setVisibility(View.GONE);
		flPayeeName.setVisibility(View.GONE);
	}
	
	public void showPayeeName(){
		trPayeeName.setVisibility(View.VISIBLE);
		flPayeeName.setVisibility(View.VISIBLE);
	}

	/**
	 * Undoes the disabling done by the confirm click. Cancel stays disabled.
	 */
	public void enableBtnConfirm(){
		btnConfirm.setEnabled(true);
	}
	
	
	@Override
	public void onAttachedToWindow() {
				
		super.onAttachedToWindow();
		
		
		// In the layout editor there is no fragment or transfer data, so this stops before
		// getTransferFragment is used.
		if(this.isInEditMode()){
			return;
		}

		// Any failure while reading the arguments is printed and ignored, leaving qr1faSTJomPAY at
		// its current value, so showData still runs. Because this runs on each attach, a
		// re-attached view reads the flag again and refills the screen.
		try {
			Bundle b = getTransferFragment().getArguments();
			if(b!=null){
				qr1faSTJomPAY = b.getBoolean(StringDecoder.decode(24666), false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		showData();
		
	}
	
	@Override
	public void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// Confirm becomes enabled whenever this view becomes visible again, even if the delayed
		// reset has not yet run.
		if(visibility==View.VISIBLE){
			btnConfirm.setEnabled(true);
		}
	}
	
	/**
	 * Reads the transfer data map once from the fragment. A row with a null entry is either hidden
	 * or left as it was, depending on the block. Entries must have the types cast below, or a
	 * ClassCastException stops the rest of the method, except inside the first try block.
	 */
	public void showData(){
		
		HashMap<String,Object> hp = getTransferFragment().getTransferData();
		
		// Any exception in this block, such as a ClassCastException if the entry is not a
		// BillPaymentVO, is ignored and the rest of showData still runs. A row is only shown here
		// when its field is non-null and is never hidden again, except the payee name.
		try {
			BillPaymentVO billPaymentVO = (BillPaymentVO) hp.get(StringDecoder.decode(24667));
			
			if (billPaymentVO != null) {
				if (billPaymentVO.billerCode != null) {
					showBillerCodeRow();
					tvBillercode.setText(billPaymentVO.billerCode);
				}

				if (billPaymentVO.ref1 != null) {
					showRef1RefInfo();
					tvRef1.setText(billPaymentVO.ref1);
				}

				if (billPaymentVO.ref2 != null) {
					showRef2();
					tvRef2.setText(billPaymentVO.ref2);
				}

				if (billPaymentVO.billerCodeName != null) {
					showBillerCodeNameRow();
					tvBillercodeName.setText(billPaymentVO.billerCodeName);
				}
		
				// The payee name is shown only when isFavJomPayee equals the decoded value and
				// jomPayPayeeName is non-null. Any other isFavJomPayee value, including null,
				// hides the row.
				if (billPaymentVO.isFavJomPayee != null && billPaymentVO.isFavJomPayee.equals(StringDecoder.decode(24668))) {
					if (billPaymentVO.jomPayPayeeName != null) {
						showPayeeName();
						tvPayeeName.setText(billPaymentVO.jomPayPayeeName);
					}
		
				} else {
					hidePayeeName();
				}
			}
			
		} catch(Exception ex){}
		

		// The account-to row is shown only when this entry is absent. Inside, instanceof is false
		// for null, so a missing destination leaves the row visible but with its text unchanged.
		if((String)hp.get(StringDecoder.decode(24670)) == null){

			trAccountTo.setVisibility(View.VISIBLE);
			flAccountTo.setVisibility(View.VISIBLE);
			
			if(hp.get(StringDecoder.decode(24669)) instanceof BaseAccountVO){
				BaseAccountVO accountToVO = (BaseAccountVO) hp.get(StringDecoder.decode(24669));
				
				if(accountToVO!=null){
					tvAccountTo.setText(accountToVO.accountDescription);
				}
			}
			else if(hp.get(StringDecoder.decode(24669)) instanceof PayeeVO){

				PayeeVO payeeVO  =(PayeeVO) hp.get(StringDecoder.decode(24669));
				
				if(payeeVO!=null){
					tvAccountTo.setText(payeeVO.payeeName);
				}
				
			}
	
		} else {
			trAccountTo.setVisibility(View.GONE);
			flAccountTo.setVisibility(View.GONE);
		}
		
		// Each charge row is shown when its text is non-null and differs from the decoded value it
		// is compared with. Otherwise its visibility is left unchanged.
		PaymentVO vo = (PaymentVO) hp.get(StringDecoder.decode(24671));
		if(vo!=null){
			if(vo.bankingCharges!=null && !vo.bankingCharges.equals(StringDecoder.decode(24672))){
				rlBankCharges.setVisibility(View.VISIBLE);
				tvBankChargesDescription.setText(vo.bankingCharges);
			}
			if(vo.financeCharges!=null && !vo.financeCharges.equals(StringDecoder.decode(24672))){
				rlFinanceCharges.setVisibility(View.VISIBLE);
				tvFinanceChargesDescription.setText(vo.financeCharges);
			}
		}
		
		BaseAccountVO accountFromVO = (BaseAccountVO) hp.get(StringDecoder.decode(24673));
		if(accountFromVO!=null){
			tvAccountFrom.setText(accountFromVO.accountDescription);
		}
		
		// The amount must be stored as a Double. The null check runs first because unboxing a
		// missing value would throw NullPointerException.
		if(hp.get(StringDecoder.decode(24674))!=null){
			double amount = (Double)hp.get(StringDecoder.decode(24674));
			tvAmount.setCurrencyAmount(StringDecoder.decode(24675), amount);
		}
		
		ReferenceDataVO purpose = (ReferenceDataVO) hp.get(StringDecoder.decode(24676));
		if(purpose!=null){
			trPurpose.setVisibility(View.VISIBLE);
			flPurpose.setVisibility(View.VISIBLE);
			tvPurpose.setText(purpose.refValue);
		} else {
			trPurpose.setVisibility(View.GONE);
			flPurpose.setVisibility(View.GONE);
		}
		
        // Only a non-empty String makes the payment description row visible. An empty string or
        // another type leaves it hidden, as initializeView set it.
        Object description = hp.get(StringDecoder.decode(24677));
		if(description!=null){
			if(description instanceof String){
				((TextView)findViewById(R.id.tvTrPaymentDescription)).setText(2131690686);
				String s = (String)description;
				if(s.length()>0){
					tvPaymentDescription.setText(s);
					flPaymentDescription.setVisibility(View.VISIBLE);
					trPaymentDescription.setVisibility(View.VISIBLE);
				}
			}  
		}
		
		// Fetches the transfer data from the fragment again rather than reusing hp. The payment
		// type row is shown only for a non-empty payeePayementTypeDesc and hidden in every other
		// case, including a missing ThirdPartyTransferVO.
		ThirdPartyTransferVO thirdPartyTransferVO = (ThirdPartyTransferVO)getTransferFragment().getTransferData().get(StringDecoder.decode(24678));
		
		String payeePayementTypeDesc = null;
		if(thirdPartyTransferVO!=null){
			payeePayementTypeDesc = thirdPartyTransferVO.payeePayementTypeDesc;
		}
		
		if(payeePayementTypeDesc!=null && payeePayementTypeDesc.length()>0){
			findViewById(R.id.trPaymentType).setVisibility(View.VISIBLE);
			findViewById(R.id.flTrPaymentType).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.tvPaymentType)).setText(payeePayementTypeDesc);
		} else {
			findViewById(R.id.trPaymentType).setVisibility(View.GONE);
			findViewById(R.id.flTrPaymentType).setVisibility(View.GONE);
		}
		
		// The description row is hidden first and shown only for a non-empty String. For example,
		// "" or a non-String value leaves both the TableRow and the FrameLayout hidden.
		description = hp.get(StringDecoder.decode(24679));
		if(description!=null){
			trDescription.setVisibility(View.GONE);
			flDescription.setVisibility(View.GONE);
			if(description instanceof String){
				String s = (String)hp.get(StringDecoder.decode(24679));
				if(s!=null && s.length()>0){
					trDescription.setVisibility(View.VISIBLE);
					flDescription.setVisibility(View.VISIBLE);
					tvDescription.setText(s);
				} 
			}  
		} else {
			trDescription.setVisibility(View.GONE);
			flDescription.setVisibility(View.GONE);
		}
		
		// Unlike the descriptions, the bill number and policy rows show for any non-null String,
		// an empty one included.
		String billNo = (String)hp.get(StringDecoder.decode(24680));
		if(billNo!=null){
			trBillNo.setVisibility(View.VISIBLE);
			flBillNo.setVisibility(View.VISIBLE);			
			tvBillNo.setText(billNo);
		} else {
			trBillNo.setVisibility(View.GONE);
			flBillNo.setVisibility(View.GONE);
		}

		String policyNo = (String)hp.get(StringDecoder.decode(24681));
		if(policyNo!=null){
			trPolicyNo.setVisibility(View.VISIBLE);
			flPolicyNo.setVisibility(View.VISIBLE);
			tvPolicyNo.setText(policyNo);
		} else {
			trPolicyNo.setVisibility(View.GONE);
			flPolicyNo.setVisibility(View.GONE);
		}
		
		// The start and end dates use the same decoded format pattern.
		if(hp.get(StringDecoder.decode(24682))!=null){
			Date startDate = (Date)hp.get(StringDecoder.decode(24682));
			tvStartDate.setText(DateFormat.format(StringDecoder.decode(24683), startDate));
		}
		
		// This entry must be present. Unboxing a null Boolean throws NullPointerException and
		// stops showData before the repeat and end date rows are set.
		boolean modifyStandingInstruction = (Boolean)hp.get(StringDecoder.decode(24684));
		
		tvRepeat.setText(getTransferFragment().getActivity().getResources().getString(modifyStandingInstruction?R.string.utility_transfer_repeat_yes_confirm:R.string.utility_transfer_one_time_txt));
		
		// When repeating with no end date in the map, the end date row keeps whatever visibility
		// it had before. For one-time transfers it is always hidden.
		if(modifyStandingInstruction){
			if(hp.get(StringDecoder.decode(24685))!=null){
				Date endDate = (Date)hp.get(StringDecoder.decode(24685));
				trRowEndDate.setVisibility(View.VISIBLE);
				flRowEndDate.setVisibility(View.VISIBLE);
				tvEndDate.setText(DateFormat.format(StringDecoder.decode(24683), endDate));
			}
		} else {
			
			trRowEndDate.setVisibility(View.GONE);
			flRowEndDate.setVisibility(View.GONE);
		}
		
	}

}
