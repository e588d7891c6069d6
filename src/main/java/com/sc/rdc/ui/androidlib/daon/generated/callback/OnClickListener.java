/*
 * Turns a view click into a Listener call tagged with a fixed integer source id, so one receiver
 * can tell which of several views was clicked.
 */
package com.sc.rdc.ui.androidlib.daon.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener; public final int mSourceId;
    public OnClickListener(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg);
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
