/*
 * Shows a draggable overlay panel over other apps, with every view built in code in onCreate and
 * added through the WindowManager, and forwards the user's taps to the injected floating
 * controller. Under a header strip that collapses or expands it, the content area holds three
 * sub-panels: the main buttons, the screenshot co-browsing controls and the exit question. The
 * show methods make exactly one of these visible at a time. This service is the touch and click
 * listener for every container: onTouch drags the window by rewriting paramsPanelMain, and onClick
 * dispatches on which container was tapped. Same-process clients bind through LocalBinder to call
 * the public handlers, such as handleNewMessage, handleStartCobrowsing and
 * checkClientAudioRunning.
 */
package com.zennotor.vcc.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ailleron.javax.inject.Inject;
import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.R;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.shared.interaction.IFloatingControler;

import ObfuscatedStrings.StringDecoder;

public class VccFloatingViewService extends InjectingService implements android.view.View.OnClickListener, android.view.View.OnTouchListener {
    /**
     * The same binder is returned on every bind, so every client reaches this one service
     * instance.
     */
    public final IBinder mBinder = new LocalBinder();

    //Inject
    @Inject public IFloatingControler floatingController;


    //Params
    public LayoutParams paramsPanelMain;
    //Variables
    public int initialX;
    /**
     * The window position and raw screen touch point are captured on ACTION_DOWN, and each
     * ACTION_MOVE offsets from these start values, not from the previous move event.
     */
    public int initialY;
    public float initialTouchX;
    public float initialTouchY;

    /**
     * Tri-state: true shows the unmuted image and false the muted one. Null makes handleChangeMute
     * return early and gives the top-right button the disabled background. It starts false until
     * checkClientAudioRunning replaces it with the controller's answer.
     */
    public Boolean isClientAudioRunning = false;

    /**
     * Only the content area is toggled, so the header stays on screen to be tapped again. When the
     * content was visible it is hidden and the header shows the floating_kit_show image, and the
     * reverse when it was hidden.
     */
    private void handleChangeVisibility() {
        boolean isPanelVisible = panelContent.getVisibility() == View.VISIBLE;
        panelContent.setVisibility(isPanelVisible ? View.GONE : View.VISIBLE);
        buttonShowHide.setImageResource(isPanelVisible ?
                R.drawable.floating_kit_show :
                R.drawable.floating_kit_hide
        );
    }

    /**
     * The local flag is flipped after the controller call rather than read back from it. Only
     * checkClientAudioRunning re-reads the real state.
     */
    private void handleChangeMute() {
        if (isClientAudioRunning == null) {
            return;
        }
        this.floatingController.handleMute();
        isClientAudioRunning = !isClientAudioRunning;
        handleChangeMuteImage();
    }

    /**
     * Null gives the muted image on the disabled background, true the unmuted image and false the
     * muted image, both on the secondary background.
     */
    private void handleChangeMuteImage() {
        buttonTopRight.setImageResource(isClientAudioRunning != null && isClientAudioRunning ?
                R.drawable.floating_kit_top_left_unmuted :
                R.drawable.floating_kit_top_left_muted
        );
        buttonTopRight.setBackgroundResource(isClientAudioRunning == null ?
                R.drawable.floating_kit_panel_background_disabled :
                R.drawable.floating_kit_panel_background_secondary
        );
    }

    private void handleSimpleCobrowsingButtonsTake(){
        // The controller's starting context must be an Activity, or this cast throws
        // ClassCastException.
        Activity activity = (Activity) this.floatingController.getStartingContext();
        View view = activity.findViewById(android.R.id.content);
        // Captures the Activity's content view tree. The overlay lives in its own window added
        // through the WindowManager, so it is not part of this capture.
        Bitmap screanshot = DeviceInfoHelper.getScreenshot(view);
        this.floatingController.handleSimpleCobrowsingButtonsTake(screanshot);
    }

    /**
     * Both disconnect paths hide the overlay and report the close to the controller before asking
     * it to disconnect.
     */
    private void handleDisconnectWithSummary(){
        stopFloatingModeWithSummary();
        this.floatingController.handleDisconnectWithSummary();
    }

    private void handleDisconnectWithExit(){
        stopFloatingModeWithExit();
        this.floatingController.handleDisconnectWithExit();
    }
    //Variables
    public WindowManager windowManager;
    /**
     * The collapsible area under the header. It holds panelButtons, panelSimpleCobrowsing and
     * panelExitQuestion, of which the show methods keep exactly one visible.
     */
    public LinearLayout panelContent;
    public LinearLayout panelMain;
    public LinearLayout panelButtons;
    public LinearLayout panelShowHide;
    public LinearLayout panelTopLeft;
    public LinearLayout panelTopRight;
    public LinearLayout panelTop;
    public LinearLayout panelBottomLeft;
    public LinearLayout panelBottomRight;
    public LinearLayout panelBottom;
    public LinearLayout panelSimpleCobrowsing;
    public LinearLayout panelSimpleCobrowsingButtons;
    public LinearLayout panelSimpleCobrowsingButtonsTake;
    public LinearLayout panelSimpleCobrowsingButtonsCancel;
    public LinearLayout panelSimpleCobrowsingPreview;
    public LinearLayout panelExitQuestion;
    public LinearLayout panelExitQuestionText;
    public LinearLayout panelExitQuestionButtons;
    public LinearLayout panelExitQuestionButtonsSummary;
    public LinearLayout panelExitQuestionButtonsExit;
    public ImageView buttonShowHide;
    public ImageView buttonTopLeft;
    public ImageView buttonTopRight;
    public ImageView buttonBottomLeft;
    public ImageView buttonBottomRight;
    public ImageView buttonSimpleCobrowsingTakeScreenshot;
    public ImageView buttonSimpleCobrowsingCancel;
    public ImageView buttonSimpleCobrowsingPreview;
    public TextView panelExitQuestionTextQuestionText;
    public TextView panelExitQuestionSummaryText;
    public TextView panelExitQuestionCloseText;

    /**
     * Explicit intent naming this class, usable to start or bind the service.
     */
    public static Intent prepareFloatingViewServiceIntent(Context context) {
        return new Intent(context, VccFloatingViewService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The system service returned for the decoded name is cast to WindowManager. The overlay
        // window is added, moved and removed through this instance.
        windowManager = (WindowManager) getSystemService(StringDecoder.decode(28069));

        buttonShowHide = new ImageView(this);
        buttonTopLeft = new ImageView(this);
        buttonTopRight = new ImageView(this);
        buttonBottomLeft = new ImageView(this);
        buttonBottomRight = new ImageView(this);

        //Set button images
        buttonShowHide.setImageResource(R.drawable.floating_kit_hide);
        buttonTopLeft.setImageResource(R.drawable.floating_kit_maximize);
        // Resource id 0 leaves the mute button without an image. It gets one only when
        // handleChangeMuteImage runs, through checkClientAudioRunning or a mute tap.
        buttonTopRight.setImageResource(0);
        buttonBottomLeft.setImageResource(R.drawable.floating_kit_disconnect);
        buttonBottomRight.setImageResource(R.drawable.floating_kit_messages);

        panelShowHide = new LinearLayout(this);
        panelShowHide.setBackgroundResource(R.drawable.floating_kit_show_hide_background_normal);
        panelShowHide.addView(buttonShowHide);

        panelTopLeft = new LinearLayout(this);
        panelTopLeft.setBackgroundResource(R.drawable.floating_kit_panel_background_secondary);
        panelTopLeft.addView(buttonTopLeft);

        panelTopRight = new LinearLayout(this);
        panelTopRight.setBackgroundResource(R.drawable.floating_kit_panel_background_secondary);
        panelTopRight.addView(buttonTopRight);

        // Top row: maximize on the left, mute on the right. The bottom row built below has
        // disconnect on the left and messages on the right.
        panelTop = new LinearLayout(this);
        panelTop.setOrientation(LinearLayout.HORIZONTAL);
        panelTop.addView(panelTopLeft);
        panelTop.addView(panelTopRight);

        panelBottomLeft = new LinearLayout(this);
        panelBottomLeft.setBackgroundResource(R.drawable.floating_kit_panel_background_primary);
        panelBottomLeft.addView(buttonBottomLeft);

        panelBottomRight = new LinearLayout(this);
        panelBottomRight.setBackgroundResource(R.drawable.floating_kit_panel_background_secondary);
        panelBottomRight.addView(buttonBottomRight);

        panelBottom = new LinearLayout(this);
        panelBottom.setOrientation(LinearLayout.HORIZONTAL);
        panelBottom.addView(panelBottomLeft);
        panelBottom.addView(panelBottomRight);

        panelButtons = new LinearLayout(this);
        panelButtons.setOrientation(LinearLayout.VERTICAL);
        panelButtons.addView(panelTop);
        panelButtons.addView(panelBottom);


        buttonSimpleCobrowsingTakeScreenshot = new ImageView(this);
        buttonSimpleCobrowsingCancel = new ImageView(this);
        buttonSimpleCobrowsingPreview = new ImageView(this);
        buttonSimpleCobrowsingTakeScreenshot.setImageResource(R.drawable.floating_kit_cobrowsing_take_screenshot);
        buttonSimpleCobrowsingCancel.setImageResource(R.drawable.floating_kit_cobrowsing_cancel);
        buttonSimpleCobrowsingPreview.setImageResource(R.drawable.floating_kit_hide);


        panelSimpleCobrowsingButtonsTake = new LinearLayout(this);
        panelSimpleCobrowsingButtonsTake.setBackgroundResource(R.drawable.floating_kit_panel_background_secondary);
        panelSimpleCobrowsingButtonsTake.addView(buttonSimpleCobrowsingTakeScreenshot);

        panelSimpleCobrowsingButtonsCancel = new LinearLayout(this);
        panelSimpleCobrowsingButtonsCancel.setBackgroundResource(R.drawable.floating_kit_panel_background_secondary);
        panelSimpleCobrowsingButtonsCancel.addView(buttonSimpleCobrowsingCancel);

        panelSimpleCobrowsingPreview = new LinearLayout(this);
        panelSimpleCobrowsingPreview.setBackgroundResource(R.drawable.floating_kit_panel_background_secondary);
        panelSimpleCobrowsingPreview.addView(buttonSimpleCobrowsingPreview);
        panelSimpleCobrowsingPreview.setVisibility(View.GONE);

        panelSimpleCobrowsingButtons = new LinearLayout(this);
        panelSimpleCobrowsingButtons.setOrientation(LinearLayout.HORIZONTAL);
        // Cancel is added before Take, so it sits on the left of the horizontal row.
        panelSimpleCobrowsingButtons.addView(panelSimpleCobrowsingButtonsCancel);
        panelSimpleCobrowsingButtons.addView(panelSimpleCobrowsingButtonsTake);

        panelSimpleCobrowsing = new LinearLayout(this);
        panelSimpleCobrowsing.setOrientation(LinearLayout.VERTICAL);
        panelSimpleCobrowsing.addView(panelSimpleCobrowsingButtons);
        panelSimpleCobrowsing.addView(panelSimpleCobrowsingPreview);
        LayoutParams paramsPanelSimpleCobrowsing = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        paramsPanelSimpleCobrowsing.gravity = Gravity.CENTER;

        panelExitQuestionTextQuestionText = new TextView(this);
        panelExitQuestionSummaryText = new TextView(this);
        panelExitQuestionCloseText = new TextView(this);
        // setPadding takes pixels, so the 25 px spacing is not scaled by screen density.
        panelExitQuestionTextQuestionText.setPadding(25,25,25,25);
        panelExitQuestionSummaryText.setPadding(25,25,25,25);
        panelExitQuestionCloseText.setPadding(25,25,25,25);
        panelExitQuestionText = new LinearLayout(this);
        panelExitQuestionText.setBackgroundResource(R.drawable.floating_kit_panel_background_secondary);
        panelExitQuestionText.addView(panelExitQuestionTextQuestionText);

        panelExitQuestionButtonsSummary = new LinearLayout(this);
        panelExitQuestionButtonsSummary.setBackgroundResource(R.drawable.floating_kit_panel_background_primary);
        panelExitQuestionButtonsSummary.addView(panelExitQuestionSummaryText);
        panelExitQuestionButtonsExit = new LinearLayout(this);
        panelExitQuestionButtonsExit.setBackgroundResource(R.drawable.floating_kit_panel_background_primary);
        panelExitQuestionButtonsExit.addView(panelExitQuestionCloseText);
        panelExitQuestionButtons = new LinearLayout(this);
        panelExitQuestionButtons.setOrientation(LinearLayout.VERTICAL);
        // Exit is added first, so it sits above Summary in the vertical column.
        panelExitQuestionButtons.addView(panelExitQuestionButtonsExit);
        panelExitQuestionButtons.addView(panelExitQuestionButtonsSummary);

        // The question text is read from the controller once at creation. Later changes to it are
        // not shown.
        panelExitQuestionTextQuestionText.setText(this.floatingController.getExitQuestionText());
        panelExitQuestionSummaryText.setText(StringDecoder.decode(28070));
        panelExitQuestionCloseText.setText(StringDecoder.decode(28071));

        panelExitQuestion = new LinearLayout(this);
        panelExitQuestion.setOrientation(LinearLayout.VERTICAL);
        panelExitQuestion.addView(panelExitQuestionText);
        panelExitQuestion.addView(panelExitQuestionButtons);

        // The order here fixes the on-screen stacking of the three sub-panels.
        panelContent = new LinearLayout(this);
        panelContent.setOrientation(LinearLayout.VERTICAL);
        panelContent.addView(panelButtons);
        panelContent.addView(panelSimpleCobrowsing);
        panelContent.addView(panelExitQuestion);


        panelMain = new LinearLayout(this);
        panelMain.setOrientation(LinearLayout.VERTICAL);
        panelMain.addView(panelShowHide);
        panelMain.addView(panelContent);

        // WRAP_CONTENT keeps the window no larger than the panel. FLAG_NOT_FOCUSABLE leaves key
        // input with the app underneath, and TRANSLUCENT lets the drawables' transparency show.
        paramsPanelMain = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // TOP|LEFT gravity makes x and y offsets from the top-left corner, so onTouch can add drag
        // deltas to them directly. The panel starts at (0, 100).
        paramsPanelMain.gravity = Gravity.TOP | Gravity.LEFT;
        paramsPanelMain.x = 0;
        paramsPanelMain.y = 100;

        windowManager.addView(panelMain, paramsPanelMain);

        // The listeners and showMainPanel need every container built above. showMainPanel hides
        // the co-browsing and exit panels, which start out visible.
        setViewListeners();
        showMainPanel();
    }
    /**
     * Every container gets both listeners, so a drag that starts anywhere on the panel moves the
     * window. onClick ignores containers it does not match.
     */
    private void setViewListeners(){
        panelMain.setOnTouchListener(this);
        panelButtons.setOnTouchListener(this);
        panelShowHide.setOnTouchListener(this);
        panelTop.setOnTouchListener(this);
        panelTopLeft.setOnTouchListener(this);
        panelTopRight.setOnTouchListener(this);
        panelBottom.setOnTouchListener(this);
        panelBottomLeft.setOnTouchListener(this);
        panelBottomRight.setOnTouchListener(this);
        panelSimpleCobrowsing.setOnTouchListener(this);
        panelSimpleCobrowsingButtons.setOnTouchListener(this);
        panelSimpleCobrowsingButtonsTake.setOnTouchListener(this);
        panelSimpleCobrowsingButtonsCancel.setOnTouchListener(this);
        panelSimpleCobrowsingPreview.setOnTouchListener(this);
        panelExitQuestion.setOnTouchListener(this);
        panelExitQuestionButtons.setOnTouchListener(this);
        panelExitQuestionButtonsExit.setOnTouchListener(this);
        panelExitQuestionButtonsSummary.setOnTouchListener(this);
        panelExitQuestionText.setOnTouchListener(this);

        panelMain.setOnClickListener(this);
        panelButtons.setOnClickListener(this);
        panelShowHide.setOnClickListener(this);
        panelTop.setOnClickListener(this);
        panelTopLeft.setOnClickListener(this);
        panelTopRight.setOnClickListener(this);
        panelBottom.setOnClickListener(this);
        panelBottomLeft.setOnClickListener(this);
        panelBottomRight.setOnClickListener(this);
        panelSimpleCobrowsing.setOnClickListener(this);
        panelSimpleCobrowsingButtons.setOnClickListener(this);
        panelSimpleCobrowsingButtonsTake.setOnClickListener(this);
        panelSimpleCobrowsingButtonsCancel.setOnClickListener(this);
        panelSimpleCobrowsingPreview.setOnClickListener(this);
        panelExitQuestion.setOnClickListener(this);
        panelExitQuestionButtons.setOnClickListener(this);
        panelExitQuestionButtonsExit.setOnClickListener(this);
        panelExitQuestionButtonsSummary.setOnClickListener(this);
        panelExitQuestionText.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        // Removes the overlay window added in onCreate. panelMain is null only if onCreate stopped
        // before building it.
        if (panelMain != null)
            windowManager.removeView(panelMain);

        super.onDestroy();
    }

    private void playRingtoneSound() {
        // Plays the device's default notification sound through the application context.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
        r.play();
    }

    /**
     * Switches the messages image and the header background to their alert drawables and plays a
     * sound. Nothing in this class switches them back.
     */
    public void handleNewMessage() {
        if (this.buttonBottomRight != null)
            this.buttonBottomRight.setImageResource(R.drawable.floating_kit_messages_new);
        if (this.buttonShowHide != null)
            this.panelShowHide.setBackgroundResource(R.drawable.floating_kit_show_hide_background_alert);
        this.playRingtoneSound();
    }

    public void handleMaximize() {
        stopFloatingModeWithSummary();
    }

    private void stopFloatingModeWithSummary(){
        // GONE hides the panel but leaves the window attached. It is removed only in onDestroy.
        panelMain.setVisibility(View.GONE);
        this.floatingController.handleCloseFloatingModeWithSummary();
    }

    private void stopFloatingModeWithExit(){
        panelMain.setVisibility(View.GONE);
        this.floatingController.handleCloseFloatingModeWithExit();
    }

    @Override
    public void onClick(View v) {
        Timber.d(StringDecoder.decode(28068), v.toString());
        // Matching is by identity against the containers, because the listeners are set on them. A
        // plain ImageView is not clickable, so a tap on a button image falls through to its
        // container.
        if (v == panelTopRight) {
            handleChangeMute();
        }
        else if (v == panelTopLeft) {
            // The controller hears that the client began maximizing before handleMaximize reports
            // the close with summary.
            this.floatingController.handleBeginMaximizedByClient();
            handleMaximize();
        }
        else if (v == panelBottomRight) {
            // The messages button has no action
        }
        else if (v == panelBottomLeft) {
            showExitQuestionPanel();
        }
        else if (v == panelShowHide) {
            handleChangeVisibility();
        }
        else if(v == panelSimpleCobrowsingButtonsTake){
            handleSimpleCobrowsingButtonsTake();
        }
        else if(v == panelSimpleCobrowsingButtonsCancel){
            // Cancel returns to the main buttons without contacting the controller.
            showMainPanel();
        }
        else if(v == panelExitQuestionButtonsSummary){
            handleDisconnectWithSummary();
        }
        else if(v == panelExitQuestionButtonsExit){
            handleDisconnectWithExit();
        }
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Timber.d(StringDecoder.decode(28072), event.getAction());
        // Only DOWN and MOVE are handled. UP and every other action leave the position unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialX = paramsPanelMain.x;
                initialY = paramsPanelMain.y;
                initialTouchX = event.getRawX();
                initialTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: the window at (0,100) and a down event at raw (50,300), then a move to
                // (80,260), give x = 0 + 30 = 30 and y = 100 - 40 = 60. The int cast truncates
                // fractional deltas toward zero.
                paramsPanelMain.x = initialX + (int) (event.getRawX() - initialTouchX);
                paramsPanelMain.y = initialY + (int) (event.getRawY() - initialTouchY);
                // updateViewLayout moves the already added window to the new coordinates
                // immediately.
                windowManager.updateViewLayout(panelMain, paramsPanelMain);
                break;
        }

        // Returning false leaves the event unconsumed, so the view's own click handling still runs
        // and onClick can fire.
        return false;
    }

    @Override
    public void inject() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Lets a client in the same process get a direct reference to this service and call its public
     * methods.
     */
    public class LocalBinder extends Binder {
        public VccFloatingViewService getService() {
            return VccFloatingViewService.this;
        }
    }

    /**
     * Swaps the button grid for the co-browsing controls. If the header has collapsed the content
     * area, it stays collapsed.
     */
    public void handleStartCobrowsing(){
        showCobrowsingPanel();
    }

    /**
     * Each of the three show methods sets one sub-panel VISIBLE and the other two GONE.
     */
    private void showMainPanel(){
        this.panelButtons.setVisibility(View.VISIBLE);
        this.panelSimpleCobrowsing.setVisibility(View.GONE);
        this.panelExitQuestion.setVisibility(View.GONE);
    }

    private void showCobrowsingPanel(){
        this.panelButtons.setVisibility(View.GONE);
        this.panelSimpleCobrowsing.setVisibility(View.VISIBLE);
        this.panelExitQuestion.setVisibility(View.GONE);
    }

    private void showExitQuestionPanel(){
        this.panelButtons.setVisibility(View.GONE);
        this.panelSimpleCobrowsing.setVisibility(View.GONE);
        this.panelExitQuestion.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the local flag with the controller's answer, which may be null and then disables
     * the mute toggle. It then redraws the mute button to match.
     */
    public void checkClientAudioRunning() {
        this.isClientAudioRunning = this.floatingController.handleCheckClientAudioRunning();
        handleChangeMuteImage();
    }
}
