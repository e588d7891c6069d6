/*
 * Shows the payee types as one titled section in a list built in code and, on a tap, asks the
 * owning add-payee fragment to switch to the form for that type. The section adapter places a
 * header string above the type adapter's rows, which is why list positions sit one above the type
 * adapter's positions. The click handler calls the fragment, so setPayeeFragment must be called
 * before the list is used.
 */
package air.app.scb.breeze.android.main.my.prod.view.payee;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.PayeesTypeListAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.SeparatedListAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welnozo.breeze.service.utils.BreezeLog;

import ObfuscatedStrings.StringDecoder;

public class ListingPayeeView extends PayeeBaseView {
	public PayeesTypeListAdapter typeListAdapter;
	public SeparatedListAdapter sectionAdapter;
    public ListView listView;
    
	public ListingPayeeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}


	public ListingPayeeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	public ListingPayeeView(Context context) {
		super(context);
	}
	
	
	@Override
	public void initializeView(Context context) {
		super.initializeView(context);
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 
				RelativeLayout.LayoutParams.MATCH_PARENT);
		setLayoutParams(param);
		
		typeListAdapter = new PayeesTypeListAdapter(context);
		
		sectionAdapter = new SeparatedListAdapter(context);
		
		// The header occupies list position 0, so the type adapter's item i appears at list
		// position i + 1.
		sectionAdapter.addSection(
				context.getResources().getString(R.string.payee_existing_payees), 
				typeListAdapter);
		
		listView = new ListView(context);
		listView.setDivider(context.getResources().getDrawable(R.drawable.listing_divider));
		listView.setDividerHeight(context.getResources().getDimensionPixelSize(R.dimen.dip1));
		listView.setVerticalFadingEdgeEnabled(false);
		listView.setHorizontalFadingEdgeEnabled(false);
		listView.setAdapter(sectionAdapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
            	// Builds a debug message from a decoded prefix and the raw list position, header
            	// included.
            	String tmpID = StringDecoder.decode(10220)+position;
            	BreezeLog.d(StringDecoder.decode(10221), tmpID);
            	// position 0 is the section header
            	if(position > 0)
        		if(typeListAdapter.getItemId(position-1) == 1) {
        			// Dispatch is by item id, not by position: tapping list position 2 reads type
        			// item 1, and if that item's id is 1 the third-party form opens; ids other
        			// than 0 to 3 match no branch and nothing happens.
        			getPayeeFragment().initializeView3rdParty();
        		} else if(typeListAdapter.getItemId(position-1) == 3) {
        			getPayeeFragment().initializeViewRppPay();
        		} else if(typeListAdapter.getItemId(position-1) == 2) {
        			getPayeeFragment().initializeViewInterbank();
        		} else if(typeListAdapter.getItemId(position-1) == 0) {
        			getPayeeFragment().initializeViewBillPayment();
        		}
            }
        });
		// Reuses the MATCH_PARENT params so the list fills this layout.
		addView(listView, param);
	}
}
