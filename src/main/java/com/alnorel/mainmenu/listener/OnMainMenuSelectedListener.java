/*
 * Callback that MainMenuView calls with the id of a tapped menu item.
 */
package com.alnorel.mainmenu.listener;

public interface OnMainMenuSelectedListener {

	void onMenuItemSelected(String id);

}
