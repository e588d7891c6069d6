/*
 * Callback through which a menu reports the chosen option's integer code.
 */
package com.alnorel.optionmenu.listener;

public interface OnOptionMenuSelectedListener {
    void onOptionItemSelected(int item);
}
