/*
 * Lists document types for a bill payment and lets the user pick one. On attach it builds the
 * adapter from the merchant held in the shared payee data; a tap stores the chosen value back in
 * that map, notifies the optional listener and pops the payee view stack to return to the previous
 * view. initializeView creates the ListView that attach later gives its adapter.
 */
package air.app.scb.breeze.android.main.my.prod.view.payee.billpayment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.DocumentTypeListAdapter;
import air.app.scb.breeze.android.main.my.prod.view.payee.PayeeBaseView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welnozo.breeze.service.module.DropdownListValueVO;
import com.welnozo.breeze.service.module.MerchantConfigVO;
import com.welnozo.breeze.service.module.MerchantVO;

import java.util.Map;

import strings.StringDecoder;

public class BillPaymentDocumentTypeListingView extends PayeeBaseView {
	/* declarations */
    public DocumentTypeListAdapter documentTypeAdapter;
    public ListView documentTypeList;

    /**
     * Optional callback; when null, a selection only updates the shared map and pops the view.
     */
    public OnChangeDocumentTypeListener onChangeDocumentTypeListener;

	public OnChangeDocumentTypeListener getOnChangeDocumentTypeListener() {
		return onChangeDocumentTypeListener;
	}

    public BillPaymentDocumentTypeListingView(Context context) {
		super(context);
    }

	public BillPaymentDocumentTypeListingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public BillPaymentDocumentTypeListingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void initializeView(Context ctx) {
		super.initializeView(ctx);
		
		RelativeLayout.LayoutParams mainContainerLyoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		
		this.setLayoutParams(mainContainerLyoutParams);
		
        // list of document types
        documentTypeList = new ListView(ctx);
        documentTypeList.setDivider(ctx.getResources().getDrawable(R.drawable.divider_transparent));
        documentTypeList.setDividerHeight(ctx.getResources().getDimensionPixelSize(R.dimen.basic_space_size_xxxsmall));
        documentTypeList.setVerticalFadingEdgeEnabled(false);
        documentTypeList.setHorizontalFadingEdgeEnabled(false);
        documentTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Adapter items are the DropdownListValueVO entries it was built with.
				DropdownListValueVO vo = (DropdownListValueVO) documentTypeAdapter.getItem(position);
				
                Map<String, Object> data = getPayeeFragment().getPayeeData();
				// Stored before the listener runs, so the listener and the previous view can read
				// the choice from the map as well as from the argument.
				data.put(StringDecoder.decode(41689), vo);

                OnChangeDocumentTypeListener onChangeDocumentTypeListener = BillPaymentDocumentTypeListingView.this.onChangeDocumentTypeListener;
				if (onChangeDocumentTypeListener != null) {
					onChangeDocumentTypeListener.onChangeDocumentType(vo);
				}

				// Popped last, after the map and listener have both been updated.
				getPayeeFragment().popViewStackState();
			}
		});
        
        this.addView(documentTypeList, mainContainerLyoutParams);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		MerchantVO merchant = (MerchantVO) this.getPayeeFragment().getPayeeData().get(StringDecoder.decode(57604));
		// If several configs carry a non-empty dropdown list, each one replaces the adapter, so
		// the last wins; if none do, the adapter stays as it was, null on first attach, and the
		// list shows nothing.
		for (int i=0; i<merchant.configVOs.size(); i++) {
			MerchantConfigVO configVO = merchant.configVOs.get(i);
			
			if (configVO.dropdownListValue != null && !configVO.dropdownListValue.isEmpty()) {
				documentTypeAdapter = new DocumentTypeListAdapter(context, configVO.dropdownListValue);
			}
		}
		
		documentTypeList.setAdapter(documentTypeAdapter);
	}
	
	public interface OnChangeDocumentTypeListener {
		public void onChangeDocumentType(DropdownListValueVO vo);
	}

	public void setOnChangeDocumentTypeListener(OnChangeDocumentTypeListener onChangeDocumentTypeListener) {
		this.onChangeDocumentTypeListener = onChangeDocumentTypeListener;
	}

}
