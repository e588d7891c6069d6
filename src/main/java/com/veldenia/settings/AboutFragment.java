/*
 * Lists about rows for the app version and device id, the smma version and expiration, and the
 * loaded models, plus rows leading to the legal text and EULA. onCreateView builds EnrollParams
 * before setupGui fills a SimpleAdapter with one map per row. Tapping the legal or EULA row pushes
 * that fragment on the back stack. Long-pressing the app row offers to copy the info, and
 * long-pressing the models row offers a crash test.
 */
package com.veldenia.settings;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.util.DeviceIdHelper;
import com.veldenia.util.ResourceHelper;
import com.veldenia.vvutils.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import ObfuscatedStrings.StringDecoder;

public class AboutFragment extends ListFragment implements AdapterView.OnItemLongClickListener
{
	public SimpleDateFormat _formatter = new SimpleDateFormat(StringDecoder.decode(38392));
	public EnrollParams _params;
	/**
	 * Row maps in display order; each holds its label resource id under a fixed key, plus label
	 * and info under the adapter's from keys.
	 */
	public List<Map<String, ?>> _items;

	/**
	 * Replaces the activity's content with the fragment, tagged with its simple class name, and
	 * adds it to the back stack so Back returns to this list.
	 */
	public static void addToBackStack (FragmentActivity activity, Fragment fragment) {
		activity.getSupportFragmentManager().beginTransaction()
			.replace(android.R.id.content, fragment, fragment.getClass().getSimpleName())
			.addToBackStack(null).commit();
	}

	public void copyAboutInfo () {
		ClipboardManager clipboard = (ClipboardManager)getActivity().getSystemService(StringDecoder.decode(38393));
		ClipData clip = ClipData.newPlainText(getString(R.string.app_name), getAboutInfo(getActivity()));
		clipboard.setPrimaryClip(clip);
	}

	public String getAboutInfo (Context context) {
		try {
			final PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			String versionName = pInfo.versionName;
			int versionCode = pInfo.versionCode;
			String deviceId = DeviceIdHelper.getDeviceId(getActivity());
			return String.format(getString(R.string.app_version_info), versionName, versionCode, deviceId);
		}
		catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Resolves the label resource id stored in the row's map to text; the click handlers match
	 * rows by this text, so rows can be reordered in makeItems without changing click handling.
	 */
	public String getLabel (int pos) {
		return getString((Integer)_items.get(pos).get(StringDecoder.decode(38394)));
	}

	public String[] getModelNames () {
		MultiRecognizer mr = _params.makeRecognizer();
		String[] modelTypes = mr.getLoadedModelTypes();
		String[] modelVersions = mr.getLoadedModelVersions();
		// Versions are read by the same index as types, so both arrays must be in the same order
		// and modelVersions must be at least as long.
		String[] modelNames = new String[modelTypes.length];
		for (int i = 0; i < modelTypes.length; ++i)
			modelNames[i] = modelTypes[i] + StringDecoder.decode(38395) + modelVersions[i];
		return modelNames;
	}

	public String getSmmaInfo () {
		long expiration = _params.getSmmaExpiration();
		// An expiration of 0 shows the never string; any other value is formatted as a millisecond
		// timestamp with _formatter.
		String expirationStr = (expiration == 0) ?
			getString(R.string.smma_expiration_never) : _formatter.format(expiration);
		return String.format(getString(R.string.smma_version_info), _params.getSmmaVersion(), expirationStr);
	}

	public Map makeItem (String[] from, int labelId, String info) {
		Map<String, Object> map = new HashMap<>();
		map.put(StringDecoder.decode(38396), Integer.valueOf(labelId));
		// from[0] and from[1] are the keys the adapter binds to text1 and text2, so the label
		// fills the first line and the info the second.
		map.put(from[0], getString(labelId));
		map.put(from[1], info);
		return map;
	}

	public List<Map<String, ?>> makeItems (Context context, String[] from) {
		ArrayList<Map<String, ?>> items = new ArrayList<>();

		items.add(makeItem(from, R.string.app_name, getAboutInfo(context)));
		items.add(makeItem(from, R.string.pref_smma_title, getSmmaInfo()));
		items.add(makeItem(from, R.string.pref_models_title, StringUtils.join(getModelNames(), StringDecoder.decode(38397))));
		items.add(makeItem(from, R.string.pref_legal_title, StringDecoder.decode(38398)));
		items.add(makeItem(from, R.string.eula_title, StringDecoder.decode(38398)));

		return items;
	}

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_list, container, false);
		// _params must exist before setupGui, because building the rows reads smma and model data
		// from it.
		_params = new EnrollParams(getActivity());
		setupGui(v);
		return v;
	}

	@Override
	public boolean onItemLongClick (AdapterView<?> parent, View view, int position, long id) {
		if (getLabel(position).equals(getString(R.string.app_name)))
			promptToCopyAboutInfo();
		else if (getLabel(position).equals(getString(R.string.pref_models_title)))
			promptToCrashTest();
		// Returns true for every row, so the long press is consumed even when no prompt is shown.
		return true;
	}

	@Override
	public void onListItemClick (ListView list, View view, int position, long id) {
		if (getLabel(position).equals(getString(R.string.pref_legal_title)))
			addToBackStack(getActivity(), new LegalFragment());
		else if (getLabel(position).equals(getString(R.string.eula_title)))
			addToBackStack(getActivity(), new EulaFragment());
	}

	public void promptToCopyAboutInfo () {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(R.string.pref_about_copy_prompt).setPositiveButton(android.R.string.yes,
			new DialogInterface.OnClickListener() {
				public void onClick (DialogInterface dialog, int id) {
					copyAboutInfo();
				}
			}).setNegativeButton(android.R.string.no, null);
		builder.create().show();
	}

	public void promptToCrashTest () {
		new AlertDialog.Builder(getContext()).
			setTitle(R.string.crash_test_title).setMessage(R.string.crash_test_msg).
			setNegativeButton(android.R.string.cancel, null).
			setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick (DialogInterface dialog, int which) {
					// Throwing from the dialog's click handler on the UI thread leaves the
					// exception uncaught, which ends the app process.
					throw new RuntimeException(StringDecoder.decode(12115));
				}
			}).show();
	}

	public void setupGui (final View view) {
		int[] toIds = new int[]{android.R.id.text1, android.R.id.text2};
		String[] from = ResourceHelper.getResourceEntryName(getResources(), toIds);
		_items = makeItems(getActivity(), from);
		SimpleAdapter adapter = new SimpleAdapter(getActivity(), _items, R.layout.simple_list_item, from, toIds);
		setListAdapter(adapter);
		ListView listView = (ListView)view.findViewById(android.R.id.list);
		// ListFragment routes plain clicks to onListItemClick, but long clicks need this explicit
		// listener.
		listView.setOnItemLongClickListener(this);
	}
}
