/*
 * Sets up the amount step of a bill payment on top of the shared transfer amount view. On attach
 * it marks the view as a bill payment, shows the description field with its own hint, and hides
 * the transfer types and the recipient payment description. It may also prefill the amount from a
 * JSON payload in the fragment arguments. The purpose spinner reveals the description field only
 * when its last entry is selected.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.jompay;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.TransferAmountPurposeAdapter;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferAmountBaseView;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;

import org.json.JSONException;
import org.json.JSONObject;

import ObfuscatedStrings.StringDecoder;

public class JompayBillPaymentTransferAmount extends TransferAmountBaseView {
    
	/**
	 * Its count decides which spinner position reveals the description, so it must be set before a
	 * selection event arrives.
	 */
	public TransferAmountPurposeAdapter purposeAdapter;
	
	public JompayBillPaymentTransferAmount(Context context) {
        super(context);
    }
    public JompayBillPaymentTransferAmount(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public JompayBillPaymentTransferAmount(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    
    @Override
    public void initializeView(Context context){
    	super.initializeView(context);
    	spPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    		@Override
    		public void onNothingSelected(AdapterView<?> parent) {
    			hideDescription();
    		}
    		@Override
    		public void onItemSelected(AdapterView<?> parent, View view, int pos,
    				long id) {
    			// Only the last position shows the description; for example, with 4 purposes only
    			// pos 3 shows it.
    			if(pos==purposeAdapter.getCount()-1){
    				showDescription();
    			}else{
    				hideDescription();
    			}
    		}
    	});
    }
    
    @Override
    public void onAttachedToWindow() {
    	super.onAttachedToWindow();
		isjomPay = true;
		// The description is shown on attach whatever the spinner state. Selecting any purpose but
		// the last one hides it again.
		showDescription();
		EditText editText = (EditText) flDescriptionWrap.findViewById(R.id.etDescription);
		editText.setHint(StringDecoder.decode(54743));	
		hideTransferTypes();
		hideRecipeientPaymentDesc();
		
		//for want of additional parameters
		try {
			Bundle extras = getTransferFragment().getArguments();
			if(extras!=null){
				String value = extras.getString(StringDecoder.decode(54744));
				if(value != null) {
					JSONObject payload = new JSONObject(value);
					value = payload.getString(StringDecoder.decode(54745));
					// The amount is copied into etAmount only when it does not match the pattern.
					// A missing amount key throws JSONException, which is printed and leaves the
					// field unchanged.
					if(!value.matches(StringDecoder.decode(54746))){
						etAmount.setText(value);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
    
    public void showRecipeientPaymentDesc() {
    	flPaymentDescWrap.setVisibility(View.VISIBLE);
    	// Once the recipient payment description is visible, the keyboard action becomes Next
    	// instead of finishing input.
    	etDescription.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }
    
    public void hideRecipeientPaymentDesc() {
    	flPaymentDescWrap.setVisibility(View.GONE);
    }
    
    public void showDescription(){
    	flDescriptionWrap.setVisibility(VISIBLE);
     }
 	
 	public void hideDescription(){
 		flDescriptionWrap.setVisibility(GONE);
 	}
 	
 	public void hideTransferTypes() {
 		llTranseferType.setVisibility(GONE);
 	}
 	
 	@Override
 	public boolean validateAmount() {
 		// Returns exactly the base class result and adds no checks of its own.
 		if(!super.validateAmount()){
 			return false;
 		}
 		return true;
 	}
 	
}
