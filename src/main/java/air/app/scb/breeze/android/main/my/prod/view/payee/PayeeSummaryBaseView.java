/*
 * Shows the read-only summary of a payee transaction. On attach it reads values from the
 * fragment's shared payee data map and fills the receipt, status, name, account, payee type, icon,
 * bank and payment-type rows, hiding each optional row when its value is absent. For a merchant it
 * also inserts one disabled label/field row plus a separator per merchant config, tracking them in
 * merchantRows so the next attach can remove them first. initializeView must run before
 * onAttachedToWindow, because it inflates the layout and looks up every view the attach code
 * writes to. The OK button pops the fragment back stack.
 */
package air.app.scb.breeze.android.main.my.prod.view.payee;

import air.app.scb.breeze.android.main.my.prod.R;

import android.content.Context;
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
import com.welnozo.breeze.service.module.BankVO;
import com.welnozo.breeze.service.module.MerchantConfigVO;
import com.welnozo.breeze.service.module.MerchantVO;
import com.welnozo.breeze.service.module.ReferenceDataVO;
import com.welnozo.breeze.service.module.ResourceVO;
import com.welnozo.breeze.service.module.TransactionStatusVO;

import java.util.ArrayList;
import java.util.HashMap;

import strings.StringDecoder;

public class PayeeSummaryBaseView extends PayeeBaseView {
	/* declarations */
	public TableLayout tlTableSummary;
	public TextView tvReceipt;
	public TextView tvStatus;
	public TextView tvName;
	public TextView tvAcctNo;
	public TextView tvPayeeType;
	public TextView tvPaymentType;
	public TextView tvPayeeBank;
	public Button btnOk;

	public TableRow trPayeeBank;
	public FrameLayout flPayeeBank;
	public TableRow trPaymentType;
	public FrameLayout flPaymentType;

    public TableRow trPayeeIcon;
    public FrameLayout flPayeeIcon;
    public ImageView ivPayeeIcon;
    /**
     * Display options built in initializeView that let the image loader cache the payee icon in
     * memory and on disk.
     */
    public DisplayImageOptions opt;
    /**
     * Stays null until the first attach that has an icon resource, so the loader singleton is
     * fetched and initialised at most once per view instance.
     */
    public ImageLoader il = null;

	public TextView tvNameLabel;
	public TextView tvAcctNoLabel;

	/**
	 * Rows and separators added to tlTableSummary for the current merchant, kept so the next
	 * attach can remove exactly those views and leave the inflated layout intact.
	 */
	private ArrayList<View> merchantRows = new ArrayList<View>();

	public PayeeSummaryBaseView(Context context) {
		super(context);
	}
	
	public PayeeSummaryBaseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public PayeeSummaryBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void initializeView(Context ctx) {
		super.initializeView(ctx);
		
		this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		
		// Inflates the summary layout into this view; every findViewById below depends on it, so
		// it must come first.
		inflater.inflate(R.layout.bp_view_summary, this);
		
		/* INIT IMAGE */
		opt = new DisplayImageOptions.Builder()
		  .cacheInMemory()
		  .cacheOnDisc()
		  .build();
		 
	    /* INIT ELEMENT */
		tlTableSummary = (TableLayout) findViewById(R.id.tlTableSummary);
		
		tvReceipt = (TextView) findViewById(R.id.tvReceipt);
		tvStatus = (TextView) findViewById(R.id.tvStatus);
		tvName = (TextView) findViewById(R.id.tvName);
		tvAcctNo = (TextView) findViewById(R.id.tvAcctNo);
		tvPayeeType = (TextView) findViewById(R.id.tvPayeeType);
		tvPaymentType = (TextView) findViewById(R.id.tvPaymentType);
		tvPayeeBank = (TextView) findViewById(R.id.tvPayeeBank);
        ivPayeeIcon = (ImageView)findViewById(R.id.ivPayeeIcon);
		
		btnOk = (Button) findViewById(R.id.btnOk);
		
		trPayeeBank = (TableRow) findViewById(R.id.trPayeeBank);
		flPayeeBank = (FrameLayout) findViewById(R.id.flPayeeBank);
		trPaymentType = (TableRow) findViewById(R.id.trPaymentType);
		flPaymentType = (FrameLayout) findViewById(R.id.flPaymentType);
        trPayeeIcon = (TableRow) findViewById(R.id.trPayeeIcon);
        flPayeeIcon = (FrameLayout) findViewById(R.id.flPayeeIcon);
		
		tvNameLabel = (TextView) findViewById(R.id.tvNameLabel);
		tvAcctNoLabel = (TextView) findViewById(R.id.tvAcctNoLabel);
		
		/* INIT EVENT*/
		btnOk.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Closes the summary by popping the fragment manager's back stack, not the payee
				// view stack.
				getPayeeFragment().getFragmentManager().popBackStack();
			}
		});
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		// Every value below comes from the fragment's shared payee data map under a decoded key;
		// each cast assumes the writer stored the matching type, otherwise a ClassCastException is
		// thrown.
		TransactionStatusVO tsvo = (TransactionStatusVO) this.getPayeeFragment().getPayeeData().get(StringDecoder.decode(33846));
		if (tsvo != null) {
			tvReceipt.setText(tsvo.transactionId);
			String sts = tsvo.transactionStatus;
			// A null status shows one fixed decoded text, each known status code maps to a
			// localized string, and any other code shows a second fixed decoded text rather than
			// the raw status.
			tvStatus.setText(sts == null ? StringDecoder.decode(33847)
							: sts.equals(StringDecoder.decode(33848)) ? getResources().getString(R.string.status_order_taken) 
							: sts.equals(StringDecoder.decode(33849)) ? getResources().getString(R.string.status_validation_completed) 
							: sts.equals(StringDecoder.decode(33850)) ? getResources().getString(R.string.status_completed) 
							: sts.equals(StringDecoder.decode(33851)) ? getResources().getString(R.string.status_to_be_processed) 
							: sts.equals(StringDecoder.decode(33852)) ? getResources().getString(R.string.status_processed) 
							: sts.equals(StringDecoder.decode(33853)) ? getResources().getString(R.string.status_queued) 
							: sts.equals(StringDecoder.decode(33854)) ? getResources().getString(R.string.status_in_queue) 
							: sts.equals(StringDecoder.decode(33855)) ? getResources().getString(R.string.status_sent) 
							: sts.equals(StringDecoder.decode(33856)) ? getResources().getString(R.string.status_failed) 
							: sts.equals(StringDecoder.decode(33857)) ? getResources().getString(R.string.status_not_success) : StringDecoder.decode(33858));
		}
		
		String name = (String) this.getPayeeFragment().getPayeeData().get(StringDecoder.decode(33859));
		// Name, account number and payee type only overwrite their text views when present, so a
		// missing value leaves whatever text the view already has.
		if (name != null) {
			tvName.setText(name);
		}
		
		String accountNumber = (String) this.getPayeeFragment().getPayeeData().get(StringDecoder.decode(33860));
		if (accountNumber != null) {
			tvAcctNo.setText(accountNumber);
		}
		
        String payeeType = (String) this.getPayeeFragment().getPayeeData().get(StringDecoder.decode(33861));
		if (payeeType != null) {
			tvPayeeType.setText(payeeType);
		}
        
        ResourceVO resource = (ResourceVO)this.getPayeeFragment().getPayeeData().get(StringDecoder.decode(33862));
        if (resource != null) {
            // Row and frame are toggled together so the icon row and its separator appear or
            // disappear as a pair; bank and payment type below follow the same pattern.
            trPayeeIcon.setVisibility(View.VISIBLE);
            flPayeeIcon.setVisibility(View.VISIBLE);

            if (il == null) {
                il = ImageLoader.getInstance();
                il.init(ImageLoaderConfiguration.createDefault(context));
            }

            String imgpath = resource.path;
            // The base URL and path are joined with no separator added, so with base "A/" and path
            // "b.png" the loader requests "A/b.png"; any slash must already be in one of them.
            String url = new StringBuilder().append(Config.getInstance().RESOURCE_URL).append(imgpath).toString();            
            il.displayImage(url, ivPayeeIcon, opt);
        }
        else {
            trPayeeIcon.setVisibility(View.GONE);
            flPayeeIcon.setVisibility(View.GONE);
        }
        
        BankVO payeeBank = (BankVO) this.getPayeeFragment().getPayeeData().get(StringDecoder.decode(33863));
		if (payeeBank != null) {
			tvPayeeBank.setText(payeeBank.bankName);
			
			trPayeeBank.setVisibility(View.VISIBLE);
			flPayeeBank.setVisibility(View.VISIBLE);
		}
		else {
			trPayeeBank.setVisibility(View.GONE);
			flPayeeBank.setVisibility(View.GONE);
		}
		
		ReferenceDataVO payMode = (ReferenceDataVO) this.getPayeeFragment().getPayeeData().get(StringDecoder.decode(33864));
		if (payMode != null) {
			tvPaymentType.setText(payMode.refValue);
			
			trPaymentType.setVisibility(View.VISIBLE);
			flPaymentType.setVisibility(View.VISIBLE);
		}
		else {
			trPaymentType.setVisibility(View.GONE);
			flPaymentType.setVisibility(View.GONE);
		}

		// Attach can run more than once for the same view, so the previous merchant's rows are
		// removed and the list cleared before any are added; otherwise each reattach would
		// duplicate them.
		for (View row : merchantRows) {
			tlTableSummary.removeView(row);
		}
		merchantRows.clear();

		MerchantVO merchantVO = (MerchantVO) this.getPayeeFragment().getPayeeData().get(StringDecoder.decode(33865));
		if (merchantVO != null) {
            ArrayList<String> lhdnList = new ArrayList<String>();
            lhdnList.add(StringDecoder.decode(33866));
            lhdnList.add(StringDecoder.decode(33867));
            lhdnList.add(StringDecoder.decode(33868));
            // indexOf gives -1 when the merchant name is not one of the three decoded names,
            // including when the name is null.
            int iLHDN = lhdnList.indexOf(merchantVO.merchantName);
            if (iLHDN != -1) {
                // Is LHDN
                merchantVO.isLHDNMerchant = true;
                tvNameLabel.setText(R.string.pbp_label_name_feb2015);
                tvAcctNoLabel.setText(R.string.pbp_label_acct_no_feb2015);
            }

            String merchantName = merchantVO.merchantName;
            // Checked after the list match, so for this merchant the account label set here
            // replaces any set above; merchants matching neither check keep their current labels.
            if (StringDecoder.decode(33869).equals(merchantName) == true) {
                tvAcctNoLabel.setText(R.string.ubbcbp_label_account_no);
            }

			// Maps each config id to the value entered for that field.
			HashMap<String,String> fieldData = (HashMap<String,String>) this.getPayeeFragment().getPayeeData().get(StringDecoder.decode(33870));
			
			for (int i=0; i<merchantVO.configVOs.size(); i++) {
				MerchantConfigVO configVO = merchantVO.configVOs.get(i);
				
				//add table row
				TableRow tr = (TableRow) inflater.inflate(R.layout.bp_view_transfer_blank_data, null);
				TextView tvLabel = (TextView) tr.findViewById(R.id.tvLabel);
				tvLabel.setText(configVO.fieldName);
				
				EditText edData = (EditText) tr.findViewById(R.id.edData);
				// Disabled so the summary shows the entered values without letting them be edited.
				edData.setEnabled(false);
				
				// A config with no entry in fieldData keeps the blank field from the row layout.
				String data = fieldData.get(configVO.id);
				if (data != null) {
					edData.setText(data);
				}

				// fieldLength is a string; a non-numeric value makes Integer.parseInt throw
				// NumberFormatException and aborts the rest of the attach.
				if(configVO.fieldLength != null) edData.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(configVO.fieldLength))});

				//add separator row
				FrameLayout frame = (FrameLayout)inflater.inflate(R.layout.bp_view_separator, null);

				// Inserting at getChildCount()-1 keeps the table's last existing child at the
				// bottom: with 5 children the row goes to index 4, the count becomes 6, the
				// separator goes to index 5 and the former last child ends at index 6, so configs
				// appear in list order above it.
				tlTableSummary.addView(tr, tlTableSummary.getChildCount()-1);
				tlTableSummary.addView(frame, tlTableSummary.getChildCount()-1);
				// Both views are recorded so the next attach removes them.
				merchantRows.add(tr);
				merchantRows.add(frame);
			}
		}
	}
}
