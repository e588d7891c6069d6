/*
 * Lets the user pick an icon from a grid and stores the choice on a clone account, card or loan
 * object taken from the fragment's arguments. onCreateView reads the clone type and clone object,
 * sets the shared offline flag from Config, then calls getResourceList to fill the grid with
 * either a demo adapter or the resources fetched for that type. onItemClick highlights the tapped
 * cell and, when online, records the resource id and path at that position in the same resources
 * list. onClick on the confirm button copies those values onto the clone object, marks it edited,
 * saves a boolean preference and pops the back stack.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.ProfileIconGridAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.ProfileIconGridDemoAdapter;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.module.ResourceVO;

import java.util.ArrayList;

import strings.StringDecoder;

public class ProfileIconFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

	public GridView gridView;
	public Button confirmButton;
	public BaseActivity activity;
	public String cloneType = null;
	public ProfileIconGridAdapter iconGridAdapter;
	public ProfileIconGridDemoAdapter demoGridAdapter;
	public View selectedView;
	public boolean iconSelected = false;
	public ArrayList<ResourceVO> resources;
	public String resourceId, resourcePath;
	
	/**
	 * Static, so every instance shares it; each onCreateView overwrites it from Config before the
	 * grid is filled.
	 */
	public static boolean offlineMode;
	
	public ProfileFragment.CloneCardVO cloneCard;
	public ProfileFragment.CloneAccountVO cloneAccount;
	public ProfileFragment.CloneLoanVO cloneLoan;

	public ProfileIconFragment() {
		
	}
	
	/**
	 * Chooses the adapter from offlineMode. Offline, the demo adapter receives the icon type
	 * itself. Online, the fetched list is kept in resources so that onItemClick can map a grid
	 * position back to its ResourceVO.
	 */
	public void getResourceList(String iconType) {
		
		try {
			
			if (ProfileIconFragment.offlineMode) {
				demoGridAdapter = new ProfileIconGridDemoAdapter(this.getActivity(), iconType);
				gridView.setAdapter(demoGridAdapter);
				
			} else {
				
				// One icon type is looked up under a different resource type; every other type is
				// passed to getResourcesByType unchanged.
				if (iconType.equalsIgnoreCase(StringDecoder.decode(47197))) {
					resources = BreezeResources.getInstance().getResourcesByType(StringDecoder.decode(47198));
				} else {
					resources = BreezeResources.getInstance().getResourcesByType(iconType);
				}
				
				iconGridAdapter = new ProfileIconGridAdapter(this.getActivity(), resources);
				gridView.setAdapter(iconGridAdapter);
			}
			
		} catch (Exception e) {
			// On any exception the trace is printed and the grid keeps whatever adapter it had
			// before.
			e.printStackTrace();
		}
		
	}
	
	@Override
	public void onAttach (Activity activity) {
		super.onAttach(activity);

		// The host must be a BaseActivity, or this cast throws; the title is set as soon as the
		// fragment attaches.
		this.activity = (BaseActivity) getActivity();
		this.activity.showTitle(getActivity().getResources().getString(R.string.update_profile_title_profile_icon));
	}
	
	@Override
	public void onClick(View view) {
		
		switch(view.getId()) {
			
			case R.id.confirmButton:
				// In offline mode nothing is written back, but the back stack is still popped
				// below.
				if (!ProfileIconFragment.offlineMode) {
					
					// If no cell was tapped while online, the clone objects stay untouched and
					// confirm only closes the screen.
					if (iconSelected) {
						
						if (cloneType.equalsIgnoreCase(StringDecoder.decode(47199))) {
							
							cloneAccount.resourceID = resourceId;
							// The stored icon URL is Config's RESOURCE_URL with the chosen
							// resource's path appended.
							cloneAccount.iconUrl = Config.getInstance().RESOURCE_URL+resourcePath;
							cloneAccount.hasEdited = true;
							Utils.saveBooleanPreferences(getActivity(), StringDecoder.decode(47200), true);
							
						} else if (cloneType.equalsIgnoreCase(StringDecoder.decode(47201))) {

							cloneCard.resourceId = resourceId;
							cloneCard.iconUrl = Config.getInstance().RESOURCE_URL+resourcePath;
							cloneCard.hasEdited = true;
							Utils.saveBooleanPreferences(getActivity(), StringDecoder.decode(47200), true);
							
						} else if (cloneType.equalsIgnoreCase(StringDecoder.decode(47202))) {

							cloneLoan.resourceID = resourceId;
							cloneLoan.iconUrl = Config.getInstance().RESOURCE_URL+resourcePath;
							cloneLoan.hasEdited = true;
							Utils.saveBooleanPreferences(getActivity(), StringDecoder.decode(47200), true);
							
						}
						
					}
					
				} 
					
				// Runs for every confirm tap, whatever branch was taken, returning to the previous
				// fragment.
				getFragmentManager().popBackStack();
				
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.activity_profile_icon, container, false);
		
		gridView = (GridView) rootView.findViewById(R.id.profile_icon_gridview);
		confirmButton = (Button) rootView.findViewById(R.id.confirmButton);
		confirmButton.setOnClickListener(this);
		
		Bundle bundle = this.getArguments();
		// The arguments must carry the clone type, and then the matching clone object, which is
		// read under one shared key for all three types.
		cloneType = bundle.getString(StringDecoder.decode(47203));
		// Must be set before getResourceList runs, because that method picks the demo or live
		// adapter from this flag.
		ProfileIconFragment.offlineMode = Boolean.valueOf(Config.getInstance().DEBUG_OFFLINE);
	
		if (cloneType.equalsIgnoreCase(StringDecoder.decode(47204))) {
			
				cloneAccount = (ProfileFragment.CloneAccountVO) bundle.getSerializable(StringDecoder.decode(47205));
			
			} else if (cloneType.equalsIgnoreCase(StringDecoder.decode(47206))) {
				
				cloneCard = (ProfileFragment.CloneCardVO) bundle.getSerializable(StringDecoder.decode(47205));
				
			} else if (cloneType.equalsIgnoreCase(StringDecoder.decode(47207))) {
				
				cloneLoan = (ProfileFragment.CloneLoanVO) bundle.getSerializable(StringDecoder.decode(47205));
				
			}
		
		// Called after gridView is found and the clone type is known, because it sets the adapter
		// on gridView.
		getResourceList(cloneType);
		
		gridView.setOnItemClickListener(this);
	
		
		return rootView;
		
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// Only one cell stays highlighted: the newly tapped view turns green and the previously
		// selected view goes back to the plain rounded background.
		if (selectedView == null) {
			
			view.setBackgroundResource(R.drawable.rounded_corners_green);
			selectedView = view;
			
		} else {
		
			view.setBackgroundResource(R.drawable.rounded_corners_green);
			selectedView.setBackgroundResource(R.drawable.rounded_corners);
			selectedView = view;
			
		}
		
		// Offline, only the highlight changes; resources is never filled in that mode, so it is
		// not read here.
		if ( !ProfileIconFragment.offlineMode ) {
		
			iconSelected = true;
			
			if (cloneType.equalsIgnoreCase(StringDecoder.decode(47208))) {
				resourceId = resources.get(position).id;
				resourcePath = resources.get(position).path;
				
			} else if (cloneType.equalsIgnoreCase(StringDecoder.decode(47209))) {
				resourceId = resources.get(position).id;
				resourcePath = resources.get(position).path;
				
			} else if (cloneType.equalsIgnoreCase(StringDecoder.decode(47210))) { 
				resourceId = resources.get(position).id;
				resourcePath = resources.get(position).path;
				
			}
		
		} 
		
	}
	
}
