/*
 * Shows a blocking screen whose layout depends on two argument strings, a message and a redirect
 * mode. In one mode the message is split into display text and a URL, and the button opens that
 * URL or a store page and then finishes the activity. In the other mode the title and button are
 * hidden. Ten taps on the message, with no gap above five whole seconds, open MainHomeFragment.
 * Back kills the app in every mode, and an absent or unknown mode leaves the layout's defaults.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welnozo.breeze.service.utils.BreezeLog;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.util.Date;

import strings.StringDecoder;

/**
 * Maintenance screen fragment.
 */

public class MaintenanceFragment extends BaseFragment {

	public TextView titleView;
	public TextView messageView;
	public Button actionButton;
	
	/**
	 * null means the button falls back to the store links. It is set only when the URL part
	 * differs, ignoring case, from a decoded value.
	 */
	public String redirectUrl = null;
	
	/**
	 * Tap state kept on the fragment, which MyClickListener reads and updates on each tap.
	 */
	public Integer tapCount = 0;
	public Date lastTapTime = null;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
		BreezeLog.i(StringDecoder.decode(33761), StringDecoder.decode(33762));
		
		View view = inflater.inflate(R.layout.fragment_maintenance,  null);
		
		// Initialize widgets. 
		titleView = (TextView) view
				.findViewById(R.id.maintenanceHeader);
		messageView = (TextView) view
				.findViewById(R.id.maintenanceMessage);
		actionButton = (Button) view
				.findViewById(R.id.tryAgainBtn);
		
		
		String message = null;
		String redirectMode = null;
		
		if (getArguments() != null) {
			
			message = getArguments().getString(StringDecoder.decode(33763));
			redirectMode = getArguments().getString(StringDecoder.decode(33764));
			// The value read here is discarded.
			getArguments().getString(StringDecoder.decode(33765));
		}
		
		// In this mode the message must be non-null and must contain the delimiter. If the
		// delimiter is missing, indexOf returns -1 and substring(0, -1) throws. Example: a
		// delimiter at index 10 gives display text from characters 0 to 9, and the URL starts at
		// character 11.
		if (redirectMode != null && redirectMode.equalsIgnoreCase(StringDecoder.decode(33766))) {
			String redirectUrl = message.substring(message.indexOf(StringDecoder.decode(33767)) + 1, message.length());
			String redirectMsg = message.substring(0, message.indexOf(StringDecoder.decode(33767)));
			
			titleView.setText(getString(R.string.update_app));
			messageView.setText(redirectMsg);
			if (!redirectUrl.equalsIgnoreCase(StringDecoder.decode(33768))) 
			{
				this.redirectUrl = redirectUrl;	
			}
			
			actionButton.setText(getString(R.string.bt_update_app));
			actionButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String action = StringDecoder.decode(35617);
					// Tries the first decoded URI prefix with the package name, then the second
					// one on ActivityNotFoundException. The activity is finished after either
					// launch, but not if the fallback launch throws too.
					if (MaintenanceFragment.this.redirectUrl == null) {
						
						String googlePlayPackageName = StringDecoder.decode(35618);
						try {
							getActivity().startActivity(new Intent(action,Uri.parse(StringDecoder.decode(35619) + googlePlayPackageName)));
						} catch (ActivityNotFoundException anfe) {
						    getActivity().startActivity(new Intent(action,Uri.parse(StringDecoder.decode(35620) + googlePlayPackageName)));
						}
						
					} else {
						getActivity().startActivity(new Intent(action, Uri.parse(MaintenanceFragment.this.redirectUrl)));
					}
					
					getActivity().finish();
				}
			 });
		}else if (redirectMode != null && redirectMode.equalsIgnoreCase(StringDecoder.decode(33769))) {
			
			titleView.setText(getString(R.string.maintenncetitle));
			titleView.setVisibility(View.GONE);
			
			messageView.setText(message);
			messageView.setClickable(true);
			
			MyClickListener cordinateOnTouch = new MyClickListener();
			messageView.setOnClickListener(cordinateOnTouch);
			
			actionButton.setText(getString(R.string.ok));
			actionButton.setVisibility(View.GONE);
			
			actionButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					ServiceUtils.killApp();
				}
			 });
		}
		
		return view;
	}
	
	

	@Override
	public boolean onBackPressed() {
		// Kills the app whatever mode the screen is in.
		ServiceUtils.killApp();
		return false;
	}
	
	// Opens the home screen after ten taps on the message
	public class MyClickListener implements View.OnClickListener 
	 {

		@Override
		public void onClick(View v) 
		{
			tapCount++;
			// If it's been longer than 5 seconds, start over
			if (!(tapCount == 1)) {
				Date date = new Date();
				long difference = (date.getTime() - lastTapTime.getTime()) / 1000;
				if (difference > 5) {
					tapCount = 1;
				} 
			}

			lastTapTime = new Date();

			// Only exactly 10 triggers the action. tapCount keeps rising after that, so the 11th
			// tap does nothing until a long gap resets the count.
			if (tapCount == 10) {
				// If you press 10 times
				MainHomeFragment mainHomeFrag = new MainHomeFragment();
				Bundle bundle = new Bundle();
				bundle.putBoolean(StringDecoder.decode(27342), true);
				mainHomeFrag.setArguments(bundle);
				if (MaintenanceFragment.this.getActivity() != null) {
					((BaseActivity) MaintenanceFragment.this.getActivity()).startFragment(mainHomeFrag, true);
				}
					
				
			}
		}
	 }
}
