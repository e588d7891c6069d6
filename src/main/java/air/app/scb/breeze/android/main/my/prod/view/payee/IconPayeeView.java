/*
 * Lets the user pick a payee icon from a grid and hands the choice back to the add-payee flow.
 * initializeView runs from the base constructor and inflates the layout. It then picks a live
 * adapter fed from resources of one type, or a demo adapter when the configured offline flag is
 * on. A grid tap records the selection in the live adapter and unlocks the confirm button. Confirm
 * writes the selection into the fragment's shared payee data map, notifies the optional listener
 * and pops the view stack. onAttachedToWindow reads the fragment's data, so setPayeeFragment must
 * be called before the view is attached.
 */
package air.app.scb.breeze.android.main.my.prod.view.payee;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.PayeeIconGridDemoAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.PayeesIconGridAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.module.ResourceVO;

import java.util.ArrayList;
import java.util.HashMap;

import ObfuscatedStrings.StringDecoder;

public class IconPayeeView extends PayeeBaseView {
	public interface OnChangePayeeIconListener {
		public void onChangePayeeIcon(ResourceVO resourceVO);
	}
	/**
	 * Optional; confirm checks it for null before calling it, so leaving it unset only skips the
	 * callback.
	 */
	public OnChangePayeeIconListener changeIconListener;
	
	public GridView iconGrid;
	public ArrayList<ResourceVO> resourceList;
	public Button confirmButton;
	public PayeesIconGridAdapter iconAdapter;
	
	/**
	 * Static, so every instance shares one value, and each initializeView overwrites it from
	 * Config; the click handlers read it when clicked, not when the view was built.
	 */
	public static boolean offlineDemo;
	public PayeeIconGridDemoAdapter demoAdapter;
    
	
	public OnChangePayeeIconListener getOnChangePayeeIconListener() {
		return changeIconListener;
	}
	
	public void setOnChangePayeeIconListener(OnChangePayeeIconListener changeIconListener) {
		this.changeIconListener = changeIconListener;
	}
	
	
	public IconPayeeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}


	public IconPayeeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	public IconPayeeView(Context context) {
		super(context);
	}
	
	
	@Override
	public void initializeView(Context context) {
		super.initializeView(context);
		setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 
				RelativeLayout.LayoutParams.MATCH_PARENT));
		inflater.inflate(R.layout.view_payee_payee_icon, this);
		
		IconPayeeView.offlineDemo = Boolean.valueOf(Config.getInstance().DEBUG_OFFLINE);
		
		iconGrid = (GridView)findViewById(R.id.ppi_gvPayeeIcon);
		confirmButton = (Button)findViewById(R.id.btnConfirm);
		
		// Only one of iconAdapter or demoAdapter is created here; in demo mode iconAdapter stays
		// null, and the click handlers touch it only on their non-demo branch.
		if(!IconPayeeView.offlineDemo){
			resourceList = BreezeResources.getInstance().getResourcesByType(StringDecoder.decode(26105));
			iconAdapter = new PayeesIconGridAdapter(context,
					resourceList);
			iconGrid.setAdapter(iconAdapter);
		} else {
			demoAdapter = new PayeeIconGridDemoAdapter(context);
			iconGrid.setAdapter(demoAdapter);
		}
		
		iconGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
	        	if(!IconPayeeView.offlineDemo) {
		        	// Marks the tapped cell directly; the notifyDataSetChanged call below then
		        	// makes the grid rebind its cells from the adapter.
		        	view.setBackgroundResource(R.drawable.border_box_red);
		        	
		        	iconAdapter.setSelectedResourceVO(iconAdapter.getItem(position));
		        	
		        	// The button is enabled only when getItem returned a non-null resource;
		        	// otherwise it keeps its current state.
		        	if(iconAdapter.getSelectedResourceVO() != null)
		        		confirmButton.setEnabled(true);
		        	
		        	iconAdapter.notifyDataSetChanged();
	        	} else {
	        		confirmButton.setEnabled(true);
	        	}
			}
		});
		
                
		// Starts disabled so confirm cannot run before the user taps an icon.
		confirmButton.setEnabled(false);
		
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				if(!IconPayeeView.offlineDemo) {
					if(iconAdapter.getSelectedResourceVO() != null) {
						// Stores the selection in the fragment's shared payee data map so later
						// steps of the flow can read it from there.
						HashMap<String, Object> payeeDataMap = getPayeeFragment().getPayeeData();
						ResourceVO selectedResourceVO = iconAdapter.getSelectedResourceVO();
						
						payeeDataMap.put(StringDecoder.decode(5273), selectedResourceVO);
						
						if(changeIconListener != null)
							changeIconListener.onChangePayeeIcon(iconAdapter.getSelectedResourceVO());
					}
				}
				
				// Runs on every path, including demo mode and the case with no selection, so
				// pressing confirm always leaves this view.
				getPayeeFragment().popViewStackState();
			}
		});
	}
	
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		// Reads an icon stored under this key; when one is present the adapter is told about it
		// and the grid is redrawn so it shows as selected.
		ResourceVO resourceVO = (ResourceVO)getPayeeFragment().getPayeeData().get(StringDecoder.decode(26106));
		if(resourceVO != null) {
			iconAdapter.setSelectedResourceVO(resourceVO);
			iconAdapter.notifyDataSetChanged();
		}
	}
}
