/*
 * Hosts the main menu: the list, buttons and labels come from the inflated layout and are wired to
 * the adapter and click listeners. The constructor builds the adapter, which parses the menu XML,
 * and onFinishInflate looks up and binds the views, so setState and the inbox methods work only
 * after inflation. setState updates the login button and welcome text, filters the adapter again,
 * then sizes the list to the total height of its rows. Taps reach onMenuItemClick, which passes
 * the item id to the registered listener.
 */
package com.alnorel.mainmenu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnorel.customtextview.R;
import com.alnorel.mainmenu.adapter.MainMenuAdapter;
import com.alnorel.mainmenu.listener.OnMainMenuSelectedListener;
import com.alnorel.widget.BounceListView;

import java.util.List;

import unnamed.SettingsClickListener;
import unnamed.LoginClickListener;
import unnamed.MenuItemClickListener;
import unnamed.InboxClickListener;

import decoder.StringDecoder;

public class MainMenuView extends RelativeLayout {

	public BounceListView listViewMenu;
	public MainMenuAdapter adapterMenu;
	public Button loginButton;
	public Button inboxButton;
	public Button settingsButton;
	public OnMainMenuSelectedListener onMainMenuSelectedListener;
	public TextView welcomeLabel;
	public TextView unreadCountView;

	public MainMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// In the layout editor the adapter is not built and stays null.
		if (isInEditMode()) {
			return;
		}

		adapterMenu = new MainMenuAdapter(context);
	}

	public MainMenuAdapter getAdapterMenu() {
		return adapterMenu;
	}

	public BounceListView getListViewMenu() {
		return listViewMenu;
	}

	public OnMainMenuSelectedListener getOnMainMenuSelectedListener() {
		return this.onMainMenuSelectedListener;
	}

	/**
	 * True only when the trimmed badge text equals one decoded marker string.
	 */
	public boolean isInboxNew() {
		String label = unreadCountView.getText().toString().trim();
		if (StringDecoder.decode(42153).equals(label)) {
			return true;
		}
		return false;
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		if (isInEditMode()) {
			return;
		}
		listViewMenu = (BounceListView) findViewById(R.id.lv_main_menu);
		listViewMenu.setAdapter(this.getAdapterMenu());
		listViewMenu.setOnItemClickListener(new MenuItemClickListener(this));

		settingsButton = (Button) findViewById(R.id.menu_settings);
		loginButton = (Button) findViewById(R.id.menu_login);
		inboxButton = (Button) findViewById(R.id.menu_inbox);
		welcomeLabel = (TextView) findViewById(R.id.tv_label_welcome);

		inboxButton.setOnClickListener(new InboxClickListener(this));
		settingsButton.setOnClickListener(new SettingsClickListener(this));
		loginButton.setOnClickListener(new LoginClickListener(this));
		unreadCountView = (TextView) findViewById(R.id.tv_unread_message_count);
	}

	/**
	 * A null id or no registered listener makes the tap do nothing.
	 */
	public void onMenuItemClick(int position) {

		MainMenuAdapter.MainMenuItemData data = (MainMenuAdapter.MainMenuItemData) listViewMenu.getItemAtPosition(position);

		if (data.id != null) {
			if (this.getOnMainMenuSelectedListener() != null) {
				this.getOnMainMenuSelectedListener().onMenuItemSelected(data.id);
			}
		}

	}

	public void setInboxStatusAsNew() {
		unreadCountView.setText(StringDecoder.decode(42154));
		unreadCountView.setVisibility(View.VISIBLE);
	}

	/**
	 * Example: 3 shows "3" followed by a decoded suffix; 0 or a negative count hides the badge.
	 */
	public void setInboxUnreadStatus(int unreadCount) {
		if ( unreadCount > 0 ) {
			unreadCountView.setText( unreadCount + StringDecoder.decode(42155) );
			unreadCountView.setVisibility(View.VISIBLE);
		} else {
			unreadCountView.setVisibility(View.GONE);
		}
	}

	public void setOnMainMenuSelectedListener(OnMainMenuSelectedListener onMainMenuSelectedListener) {
		this.onMainMenuSelectedListener = onMainMenuSelectedListener;
	}

	/**
	 * Two decoded state values set the login button text and welcome label; any other state leaves
	 * them unchanged but is still passed to the adapter.
	 */
	public void setState(String state, String extraState, String welcomeLabelText, List<String> removeClickList) {
		if (StringDecoder.decode(42156).equals(state)) {
			loginButton.setText(StringDecoder.decode(42157));
			welcomeLabel.setText(StringDecoder.decode(42158));
		} else if (StringDecoder.decode(42159).equals(state)) {
			loginButton.setText(StringDecoder.decode(42160));
			welcomeLabel.setText(welcomeLabelText);
		}
		adapterMenu.setState(state, extraState, removeClickList);
		
		// Setting the adapter again makes the list rebuild its rows from the new filter.
		listViewMenu.setAdapter(adapterMenu);
		
		// Resize the list so that all its rows are shown
		ListView listView = listViewMenu;
		{
			MainMenuAdapter listAdapter = getAdapterMenu();
			if (listAdapter != null) {
				int totalHeight = 0;
				for (int i = 0; i < listAdapter.getCount(); i++) {
					// Each row is built through getView and measured with measure(0, 0), which is
					// UNSPECIFIED in both directions, so each row reports its natural height.
					View listItem = listAdapter.getView(i, null, listView);
					listItem.measure(0, 0);
					totalHeight += listItem.getMeasuredHeight();
				}
				ViewGroup.LayoutParams params = listView.getLayoutParams();
				int dividerHeight = listView.getDividerHeight();

				// Example: three rows of 48 px with 1 px dividers give 48 * 3 + 1 * 2 = 146 px, so
				// every row fits without scrolling.
				params.height = totalHeight
						+ (dividerHeight * (listAdapter.getCount() - 1));
				listView.setLayoutParams(params);
			}
		}
	}

}
