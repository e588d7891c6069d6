/*
 * Abstract confirmation screen for a new payee: on attach it fills a table from the owning
 * fragment's shared payee data map, and its confirm button starts one of three submit paths. Rows
 * for the icon, bank and payment type are shown or hidden depending on whether their entry is
 * present. A merchant entry adds one read-only row per configured field. Subclasses supply the
 * service calls through getServiceConfirm and getServiceConfirmWithSoftToken; the latter is
 * reached through the soft-token callback this class implements. setPayeeFragment must be called
 * before the view is attached or confirmed.
 */
package air.app.scb.breeze.android.main.my.prod.view.payee;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.OnSoftTokenCallback;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.module.BankVO;
import com.welnozo.breeze.service.module.MerchantConfigVO;
import com.welnozo.breeze.service.module.MerchantVO;
import com.welnozo.breeze.service.module.ReferenceDataVO;
import com.welnozo.breeze.service.module.ResourceVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import unnamed.TokenInputClickListener;

import ObfuscatedStrings.StringDecoder;

abstract public class PayeeConfirmBaseView extends PayeeBaseView implements OnSoftTokenCallback{

	/**
	 * Set lazily on the first attach that has an icon to show; each view instance initialises the
	 * shared loader at most once.
	 */
	public ImageLoader imageLoader = null;
	public DisplayImageOptions imageOptions;
	public TableLayout tlTableConfirm;
	public TextView tvName;
	public TextView tvAcctNo;
	public TextView tvPayeeType;
	public TextView tvPaymentType;
	public TextView tvPayeeBank;
	public ImageView ivPayeeIcon;
	public Button btnConfirm;
	public TableRow trPayeeBank;
	public FrameLayout flPayeeBank;
	public TableRow trPaymentType;
	public FrameLayout flPaymentType;
	public TableRow trPayeeIcon;
	public FrameLayout flPayeeIcon;
	
	public TextView tvNameLabel;
	public TextView tvAcctNoLabel;
	
	/**
	 * Rows and dividers this view added to the table, kept so that a later attach can remove them
	 * before adding new ones. It is assigned after the super constructor, which works because only
	 * onAttachedToWindow uses it.
	 */
	private final List<View> merchantRows = new ArrayList<View>();
	
	public String token2fa;
	/**
	 * Only consulted when soft-token validation is off; it chooses between the 2FA dialog and a
	 * direct confirm.
	 */
	public boolean is2faRequired = false;
	
	public PayeeConfirmBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}


	public PayeeConfirmBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	public PayeeConfirmBaseView(Context context) {
		super(context);
	}
	
	
	@Override
	public void initializeView(Context context) {
		super.initializeView(context);
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		setLayoutParams(param);
		inflater.inflate(R.layout.view_payee_confirmation, this);
		// Caches loaded icons in memory and on disk, so showing the same icon again can be served
		// from the cache.
		imageOptions =  new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().build();

		tlTableConfirm = (TableLayout)findViewById(R.id.pvc_tlTableConfirm);
		tvName = (TextView)findViewById(R.id.pvc_tvName);
		tvAcctNo = (TextView)findViewById(R.id.pvc_tvAcctNo);
		tvPayeeType = (TextView)findViewById(R.id.pvc_tvPayeeType);
		tvPaymentType = (TextView)findViewById(R.id.pvc_tvPaymentType);
		tvPayeeBank = (TextView)findViewById(R.id.pvc_tvPayeeBank);
		ivPayeeIcon = (ImageView)findViewById(R.id.pvc_tvPayeeIcon);
		btnConfirm = (Button)findViewById(R.id.btnConfirm);
		trPayeeBank = (TableRow)findViewById(R.id.pvc_trPayeeBank);
		flPayeeBank = (FrameLayout)findViewById(R.id.pvc_flPayeeBank);
		trPaymentType = (TableRow)findViewById(R.id.pvc_trPaymentType);
		flPaymentType = (FrameLayout)findViewById(R.id.pvc_flPaymentType);
		trPayeeIcon = (TableRow)findViewById(R.id.pvc_trPaymentIcon);
		flPayeeIcon = (FrameLayout)findViewById(R.id.pvc_flPaymentIcon);
		
		tvNameLabel = (TextView) findViewById(R.id.pvc_tvName_label); 
		tvAcctNoLabel = (TextView) findViewById(R.id.pvc_tvAcctNo_label);
		
		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Delegates to the static confirmPayee, which picks the submit path.
				confirmPayee(PayeeConfirmBaseView.this);
			}

		});
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		String temp = null;
		temp = (String)getPayeeFragment().getPayeeData().get(StringDecoder.decode(43335));
		// Each text is set only when the map holds a value, so a missing key keeps whatever text
		// the field already had.
		if(temp!=null) tvName.setText(temp);
        temp = (String)getPayeeFragment().getPayeeData().get(StringDecoder.decode(43336));
        if(temp!=null) tvAcctNo.setText(temp);
        temp = (String)getPayeeFragment().getPayeeData().get(StringDecoder.decode(43337));
        if(temp!=null) tvPayeeType.setText(temp);
		
        ResourceVO resourceVO = (ResourceVO)getPayeeFragment().getPayeeData().get(StringDecoder.decode(43338));
        // The icon, bank and payment-type entries each show or hide the table row and its frame as
        // a pair.
        if(resourceVO!=null){
        	trPayeeIcon.setVisibility(VISIBLE);
        	flPayeeIcon.setVisibility(VISIBLE);
        	// Initialises the shared loader with default settings the first time this view needs
        	// it; the icon URL is the configured resource base joined with the resource's path.
        	if(imageLoader==null){
        		imageLoader = ImageLoader.getInstance();
        		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        	}
        	imageLoader.displayImage(
        			Config.getInstance().RESOURCE_URL+resourceVO.path,
        			ivPayeeIcon, imageOptions);
        }else{
        	trPayeeIcon.setVisibility(GONE);
        	flPayeeIcon.setVisibility(GONE);
        }
        BankVO bankVO = (BankVO)getPayeeFragment().getPayeeData().get(StringDecoder.decode(43339));
        if(bankVO!=null){
        	tvPayeeBank.setText(bankVO.bankName);
        	trPayeeBank.setVisibility(VISIBLE);
        	flPayeeBank.setVisibility(VISIBLE);
        }else{
        	trPayeeBank.setVisibility(GONE);
        	flPayeeBank.setVisibility(GONE);
        }
        ReferenceDataVO referenceDataVO = (ReferenceDataVO)getPayeeFragment().getPayeeData().get(StringDecoder.decode(43340));
        if(referenceDataVO!=null){
        	tvPaymentType.setText(referenceDataVO.refValue);
        	trPaymentType.setVisibility(VISIBLE);
        	flPaymentType.setVisibility(VISIBLE);
        }else{
        	trPaymentType.setVisibility(GONE);
        	flPaymentType.setVisibility(GONE);
        }
        
        // Removes the rows from a previous attach first; without this, each reattach would add
        // another copy of the merchant fields.
        for (View v : merchantRows) tlTableConfirm.removeView(v);
        merchantRows.clear();
        MerchantVO merchantVO = (MerchantVO)getPayeeFragment().getPayeeData().get(StringDecoder.decode(43341));
        if(merchantVO!=null){
             // LHDN merchants relabel both the name and account fields; a merchant whose name
             // equals a decoded constant relabels only the account field.
             if (merchantVO.isLHDNMerchant) {
                 tvNameLabel.setText(R.string.payee_type_income_dialog_merchant_name);
                 tvAcctNoLabel.setText(R.string.payee_type_income_dialog_merchant_no);
             }
             
             String merchantName = merchantVO.merchantName;
             if (StringDecoder.decode(43342).equals(merchantName)) {
                 tvAcctNoLabel.setText(R.string.payee_type_telco_dialog_merchant_no);
             }
        	for(int i=0;i<merchantVO.configVOs.size();i++){
        		// Values entered earlier, keyed by each config entry's id; a field with no stored
        		// value stays empty.
        		HashMap<String, String> temp2 = (HashMap<String, String>)getPayeeFragment().getPayeeData().get(StringDecoder.decode(43343));
        		MerchantConfigVO merchantConfigVO = merchantVO.configVOs.get(i);
		        TableRow tr = (TableRow)inflater.inflate(R.layout.view_payee_tr_confirm, null);
		        TextView tv =(TextView)tr.findViewById(R.id.pvp_tvField);
		        tv.setText(merchantConfigVO.fieldName);
		        EditText et = (EditText)tr.findViewById(R.id.pvp_etField);
		        et.setEnabled(false);
		        String temp3 = temp2.get(merchantConfigVO.id);
		        if(temp3!=null) et.setText(temp3);
		        // When present, fieldLength must be a decimal integer string, because
		        // Integer.parseInt throws on anything else.
		        if(merchantConfigVO.fieldLength!=null)
		        	et.setFilters(new InputFilter[] {
			                new InputFilter.LengthFilter(Integer.parseInt(merchantConfigVO.fieldLength))});
		        FrameLayout fl = (FrameLayout)inflater.inflate(R.layout.view_vertical_divider, null);
		        // insert above the last row of the table
		        tlTableConfirm.addView(tr, tlTableConfirm.getChildCount()-1);
		        // With table children [A, B, Last], the row goes to index 2, giving [A, B, tr,
		        // Last], and the divider to index 3, giving [A, B, tr, fl, Last], so the fields
		        // appear in config order just above Last.
		        tlTableConfirm.addView(fl, tlTableConfirm.getChildCount()-1);
		        merchantRows.add(tr);
		        merchantRows.add(fl);
        	}
        	
        }
	}
		
	public abstract void getServiceConfirm();
	
	public abstract void getServiceConfirmWithSoftToken(String pinRespond, Handler s1Handler, Timer pinTimer);
	
	
	/**
	 * Soft-token callback left empty, so this view does nothing when it is called.
	 */
	@Override
	public void backToLastPage(Handler handler, String errorCode){
		
	}
	
	public void summarizePayee() {
		getPayeeFragment().initializeSummaryPayee();
	}
	
	/**
	 * Static and takes the view as a parameter; the global softTokenValidation flag chooses
	 * between the soft-token flow and the 2FA or direct path.
	 */
	public static void confirmPayee(PayeeConfirmBaseView view) {
		if(WSService.softTokenValidation) {
    		// check whether the soft-token pin is locked or not
        	if(view.mBaseActivity==null) view.mBaseActivity = (BaseActivity) view.getPayeeFragment().getActivity();
        	// Boolean.parseBoolean gives false for null or any text other than true (ignoring
        	// case), so a missing first parameter skips the lock check; only when both stored
        	// parameters match is the user sent to pre-login.
        	if(Boolean.parseBoolean(MySharedPreferences.getSoftTokenParams(view.getContext(), StringDecoder.decode(43332))) 
        			&& SoftTokenAPI.LOCKED.equals(MySharedPreferences.getSoftTokenParams(view.getContext(), StringDecoder.decode(43333)))) {
        		SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(view.mBaseActivity);
        	} else {
        		// Passes the view as the callback object for the soft-token flow.
        		SoftTokenUtil.getInstance().handleWithSoftToken(view.mBaseActivity, view, StringDecoder.decode(43334));
        	}
    	} else {
    		if(view.is2faRequired) {
    			// Shows the fragment's 2FA dialog with a listener built from this view, instead of
    			// confirming directly.
    			view.getPayeeFragment().show2faDialog(new TokenInputClickListener(view), false);
    		}else{
    			view.getServiceConfirm();
    		}
    	}
	}
	
	@Override
	public void invokeConfirmMethodWithST(String pinRespond, Handler s1Handler,
			Timer pinTimer) {
		// Forwards the pin response, handler and timer unchanged to the subclass's soft-token
		// confirm.
		getServiceConfirmWithSoftToken(pinRespond, s1Handler, pinTimer);
		
	}
}
