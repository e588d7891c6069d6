package com.zennotor.vcc.android.view.auth;

/**
 * One field of a code input, read as text.
 */
public interface TextInput {

    String getInputText();
}
