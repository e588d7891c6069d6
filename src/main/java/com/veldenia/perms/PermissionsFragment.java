package com.veldenia.perms;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ObfuscatedStrings.StringDecoder;

/**
 * A fragment for requesting permissions that handles the asynchronous result.
 *
 * <p>Usage: call PermissionsFragment.requestPermissions(activity, permissions, callback) with the
 * list of permission names to request. When the user has granted the permissions (or not), the
 * callback's onRequestPermissionsResult() function will be called.
 */
public class PermissionsFragment extends Fragment
{
	public static final String PERMISSIONS_NAME = null;

	/**
	 * The callback is set only by newInstance and is not stored in the arguments bundle.
	 */
	public PermissionsCallback callback;

	static {
		StringDecoder.initStrings(PermissionsFragment.class, 1186);
	}

	/**
	 * The permission names are kept in the arguments bundle, where getPermissions reads them back.
	 */
	public static PermissionsFragment newInstance (final String[] permissions,
	                                               PermissionsCallback callback)
	{
		PermissionsFragment fragment = new PermissionsFragment();
		fragment.callback = callback;
		Bundle args = new Bundle();
		args.putStringArray(StringDecoder.decode(38947), permissions);
		fragment.setArguments(args);
		return fragment;
	}

	public static void requestPermissions (FragmentActivity activity, final String[] permissions,
	                                       PermissionsCallback callback)
	{
		PermissionsFragment fragment = newInstance(permissions, callback);
		// The fragment is added without a view under a tag. Attaching it is what starts the
		// request.
		activity.getSupportFragmentManager().beginTransaction().add(fragment, StringDecoder.decode(38948)).commit();
	}

	public String[] getPermissions () {
		return getArguments().getStringArray(StringDecoder.decode(38949));
	}

	public interface PermissionsCallback {
		void onRequestPermissionsResult (int requestCode, final @NonNull String[] permissions,
		                                 final @NonNull int[] grantResults);
	}

	@Override
	public void onAttach (Context context) {
		super.onAttach(context);
		// The request is made on every attach, always with request code 0, which is passed back to
		// the callback.
		requestPermissions(getPermissions(), 0);
	}

	@Override
	public void onRequestPermissionsResult (int requestCode, final @NonNull String[] permissions,
	                                        final @NonNull int[] grantResults)
	{
		// Results are forwarded to the callback unchanged. A fragment rebuilt on recreation has no callback.
		if (callback != null) callback.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
