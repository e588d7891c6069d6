package com.veldenia.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * The base class for a fragment that needs to notify its parent activity when the fragment is
 * finished with what it's supposed to do (and possibly any resulting data).
 *
 * <p>For convenience, an activity or parent fragment that implements the FragmentEventListener
 * interface does not have to call setFragmentEventListener(). If the activity or parent fragment
 * implements FragmentEventListener, it will automatically be used as the listener, if it is not
 * null. Calling setFragmentEventListener(listener) will override the default behavior.
 *
 * <p>Subclasses must call finish() to notify the activity that the user is finished.
 */
public class FinishableFragment extends Fragment
{
	/**
	 * Implemented by the activity or parent fragment that wants to know when this fragment
	 * finishes.
	 */
	public interface FragmentEventListener {
		void onFragmentFinished (FinishableFragment fragment);
	}

	public FragmentEventListener listener; // The activity/parent that receives event notifications
	public boolean listenerAutoSet = false;

	/**
	 * Notifies the activity that the user is finished with the fragment.
	 */
	public void finish() {
		// If no listener is set, finish() does nothing.
		if (listener != null) {
			listener.onFragmentFinished(this);
		}
	}

	/**
	 * Called when the fragment is attached to its parent activity. Sets the activity as the fragment
	 * event listener if it implements the FragmentEventListener interface.
	 *
	 * @param activity The fragment's parent activity.
	 */
	@Override
	public void onAttach (final Activity activity) {
		super.onAttach(activity);
		// A listener set before attach takes priority, and no automatic lookup happens.
		if (listener == null) {
			// This flag is set even when neither candidate implements the interface. A listener
			// set later is therefore still cleared on detach.
			listenerAutoSet = true;
			// The activity is checked before the parent fragment, so when both implement the
			// interface the activity wins.
			if (activity instanceof FragmentEventListener) {
				setFragmentEventListener((FragmentEventListener)activity);
			}
			else if (getParentFragment() instanceof FragmentEventListener) {
				setFragmentEventListener((FragmentEventListener)getParentFragment());
			}
			else {
				Logger logger = LoggerFactory.getLogger(getClass());
				logger.info(StringDecoder.decode(41228));
			}
		}
	}

	/**
	 * Called when the fragment is detached from activity. Clears the activity as the fragment
	 * event listener if it was set automatically from the activity in onAttach().
	 */
	@Override
	public void onDetach () {
		super.onDetach();
		// Only a listener chosen during onAttach is dropped. A listener set before attach survives
		// detach and reattach.
		if (listenerAutoSet) {
			listener = null;
		}
	}

	/**
	 * Connects the fragment to a parent activity so the fragment can notify the activity when
	 * the user is finished.
	 *
	 * <p>Override this method to implement fragment-specific checks of the parent activity class.
	 *
	 * @param listener The activity that created the fragment.
	 */
	public void setFragmentEventListener (FragmentEventListener listener) {
		this.listener = listener;
	}
}
