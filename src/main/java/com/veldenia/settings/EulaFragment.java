/*
 * Shows the EULA in a ScrollViewExt, whose scroll listener enables the accept button once the text
 * is scrolled to the very bottom. Accepting stores true in the default SharedPreferences under
 * accepted_eula_key, notifies eulaListener if one is set, and pops the back stack. hasAcceptedEula
 * reads the same flag and returns false when it was never stored.
 */
package com.veldenia.settings;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.veldenia.vvutils.R;
import com.veldenia.widget.ScrollViewExt;

/**
 * A fragment containing the EULA and an accept button.
 *
 * Only when the user has reached the bottom of the text is the accept button enabled,
 * forcing the user to see the entire document.
 */
public class EulaFragment extends Fragment
{
	public interface EulaListener
	{
		void onEulaAccepted (boolean accepted);
	}

	public EulaListener eulaListener;

	public static boolean isScrolledToBottom (EulaFragment eulaFragment, final ScrollViewExt scrollView) {
		if (scrollView != null) {
			// The bottom of the last child marks the full content height.
			int contentHeight = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();
			int contentClearHeight = scrollView.getHeight() + scrollView.getScrollY();
			// At the bottom the visible edge meets the content end: content 2000, view height 800
			// and scrollY 1200 give 2000 - 2000 = 0, so true.
			return contentHeight - contentClearHeight == 0;
		}
		return false;
	}

	public static boolean hasAcceptedEula (Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
			context.getString(R.string.accepted_eula_key), false);
	}

	public static void setAcceptEula (Context context, boolean accepted) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().
			putBoolean(context.getString(R.string.accepted_eula_key), accepted).apply();
	}

	public void onAcceptEula (boolean accepted) {
		setAcceptEula(getActivity(), true);
		if (eulaListener != null) {
			eulaListener.onEulaAccepted(true);
		}
		getActivity().getSupportFragmentManager().popBackStack();
	}

	@Override
	public void onCreateOptionsMenu (Menu menu, MenuInflater inflater) {
		menu.clear();
	}

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.eula, container, false);
		// Needed for onCreateOptionsMenu to run, and that method clears the menu while the EULA
		// shows.
		setHasOptionsMenu(true);

		final Button acceptButton = (Button)view.findViewById(R.id.accept_btn);
		acceptButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick (View view) {
				onAcceptEula(true);
			}
		});

		ScrollViewExt aboutScrollView = (ScrollViewExt)view.findViewById(R.id.about_app_message_scr);
		aboutScrollView.setScrollViewListener(new ScrollViewExt.ScrollViewListener() {

			@Override
			public void onScrollChanged (ScrollViewExt scrollView, int x, int y, int oldx, int oldy) {
				// After the button is enabled the check stops, so scrolling back up leaves it
				// enabled.
				if (!acceptButton.isEnabled())
					acceptButton.setEnabled(isScrolledToBottom(EulaFragment.this, scrollView));
			}
		});

		return view;
	}

	/** Called by activity/parent fragment that needs to know when the user accepts the EULA. */
	public void setEulaListener (EulaListener eulaListener) {
		this.eulaListener = eulaListener;
	}
}
