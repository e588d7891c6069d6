/*
 * Base for the add-payee screens: it holds the context, inflater and default icon, links to the
 * owning fragment and activity, and routes service errors to dialogs. Each constructor calls
 * initializeView, which subclasses override to build their content. That code therefore runs
 * inside the super constructor, before any subclass field initializers are applied. Error handling
 * and subclass actions depend on setPayeeFragment having been called first.
 */
package air.app.scb.breeze.android.main.my.prod.view.payee;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.AddPayeeFragment;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.ResourceVO;

import ObfuscatedStrings.StringDecoder;

public class PayeeBaseView extends RelativeLayout {
	public BaseActivity mBaseActivity;
	public Context context;
	public LayoutInflater inflater;
	
	public ResourceVO defaultPayeeIcon;
	
	public AddPayeeFragment payeeFragment;

	public AddPayeeFragment getPayeeFragment() {
		return payeeFragment;
	}
	/**
	 * Also fills mBaseActivity from the fragment, but only while it is still null, so a later
	 * fragment does not replace the first activity.
	 */
	public void setPayeeFragment(AddPayeeFragment payeeFragment) {
		this.payeeFragment = payeeFragment;
		if(mBaseActivity==null) mBaseActivity = (BaseActivity)payeeFragment.getActivity();
	}


	public PayeeBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initializeView(context);
	}


	public PayeeBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initializeView(context);
	}


	public PayeeBaseView(Context context) {
		super(context);
		initializeView(context);
	}
	
	
	public void initializeView(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		
		// Looked up by type from the shared resource store each time initializeView runs.
		defaultPayeeIcon = BreezeResources.getInstance().getDefaultFromType(StringDecoder.decode(44640));
	}
	
	
	public void processError(final WSServiceError error) {
		// Posted to this view's message queue so the dialogs are shown on the UI thread, whichever
		// thread reported the error.
		post(new Runnable() {
			@Override
			public void run() {
				// Two specific error codes, matched ignoring case, only show the fragment's dialog
				// and leave the back stack alone.
				if(StringDecoder.decode(41869).equalsIgnoreCase(error.errorCode)){
			    	getPayeeFragment().
					showAlertDialogWithParam(error);
			    }else if(StringDecoder.decode(41870).equalsIgnoreCase(error.errorCode)){
			    	getPayeeFragment().
					showAlertDialogWithParam(error);
			    }else{
			    	// A high-risk result from the TMX check shows an activity-level dialog whose
			    	// button logs the user out; any other error shows the fragment dialog and pops
			    	// one back-stack entry.
			    	if(TMXUtils.isTMXHightRiskError(error)) {
			    		mBaseActivity.showAlertDialogWithParam(
								error, false, new View.OnClickListener() {
				                    @Override
				                    public void onClick(View view) {
				                    	mBaseActivity.afterLogout();
				                    }
				                }, null);
			    	} else {
		            	getPayeeFragment().
		            	showAlertDialogWithParam(error);
		            	getPayeeFragment().getFragmentManager().popBackStack(); 
			    	}
			    }
			}
		});
	}
}
