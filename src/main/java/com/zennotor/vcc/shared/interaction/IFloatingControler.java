/*
 * Contract for the floating-window mode of an interaction: opening and closing it, forwarding its
 * buttons, reporting window state, and exposing the starting context and the exit question text.
 * FloatingController implements it.
 */
package com.zennotor.vcc.shared.interaction;

import android.content.Context;
import android.graphics.Bitmap;

import com.zennotor.util.Action0;
import com.zennotor.vcc.android.VccFloatingViewService;

public interface IFloatingControler {

    public boolean isAvailable();

    public void handleStopFloatingMode();

    public boolean isFloatingMode();

    public void handleMaximize();

    public void handleCloseFloatingModeWithSummary();

    public void handleCloseFloatingModeWithExit();

    public void handleDisconnectWithExit();

    public void handleMute();

    public void handleDisconnectWithSummary();

    public void handleSimpleCobrowsingButtonsTake(Bitmap iconBitmap);

    public void handleStartCobrowsing();

    public void handleNewMessage();

    /**
     * FloatingController stores onReject and onDisconnect as its disconnect-with-summary and
     * disconnect-with-exit callbacks, and expects this call before the other handlers.
     */
    public void handleOpenFloatingMode(Context context, Action0 audioChangeStateCallback
            , Action0 onReject, Action0 onDisconnect, Action0 toggleCameraPreview
            , Action0 unbindVccFloatingServiceCallback, Boolean isClientAudioRunning,
                                      VccFloatingViewService mService, int taskId);

    public Boolean handleCheckClientAudioRunning();

    /**
     * The consultant variants take a callback that runs on success; the client variants take none.
     */
    public void handleBeginMinimizedByConsultant(Action0 callback);

    public void handleBeginMaximizedByConsultant(Action0 callback);

    public void handleBeginMinimizedByClient();

    public void handleBeginMaximizedByClient();

    public Context getStartingContext();

    public String getExitQuestionText();
}
