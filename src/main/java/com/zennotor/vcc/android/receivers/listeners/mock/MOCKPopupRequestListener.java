package com.zennotor.vcc.android.receivers.listeners.mock;

import com.zennotor.vcc.android.receivers.listeners.BaseEventListener;

/**
 * Test hook: asked to show a popup with a caption, a text and the options to choose from.
 */
public interface MOCKPopupRequestListener extends BaseEventListener {

    void MOCKNotifyPopupRequested(String popupId, String caption, String content, String[] options);
}
