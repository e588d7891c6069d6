/*
 * Expandable option menu: a RelativeLayout whose children, a main option button and nine option
 * buttons, are looked up and wired once inflation finishes. toggleOn sets the expanded flag,
 * schedules an IdleTimeoutTask on a new Timer, swaps the main icon and arcs each taking-part
 * button from the left into place, each 75 ms slower than the one before. toggleOff reverses this
 * with slide-and-spin animations that end with the buttons invisible. onOptionClicked collapses
 * the menu and passes the clicked button's OPTION_ code to the registered listener. The
 * ralEnabled, demoEnabled and touchIdEnabled flags choose which buttons take part.
 */
package com.alnorel.optionmenu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alnorel.customtextview.R;
import com.alnorel.optionmenu.listener.OnOptionMenuSelectedListener;
import com.alnorel.optionmenu.utils.ArcTranslate;

import java.util.Timer;

import unnamed.IdleTimeoutTask;
import unnamed.MainButtonClickListener;
import unnamed.OptionClickListener;

import protection.StringDecoder;

public class OptionMenuView extends RelativeLayout {
    static {
        // Runs once when the class is loaded, before any instance is built.
        StringDecoder.init(OptionMenuView.class, 78);
    }

    /**
     * Left null when the view is built in edit mode, because the constructor returns before
     * setting it.
     */
    public Context context;

    /**
     * Codes passed to the listener; onOptionClicked maps each button id to exactly one of them.
     */
    public static final int OPTION_CONTACT = 0, OPTION_LOCATE = 1,
            OPTION_HELP = 2, OPTION_ABOUT = 3, OPTION_QUIT = 4,
            OPTION_TOUCHID = 5, OPTION_OFFER = 6, OPTION_REG = 7,
            OPTION_FORGOT_PW = 8, OPTION_DEMO = 9;

    /**
     * Delay in milliseconds before the idle task runs after an expand. It is read from resources
     * and stays 0 in edit mode.
     */
    public int idleDelay = 0;
    /**
     * expanded makes toggleOn and toggleOff no-ops when the menu is already in that state. The
     * other flags are read at each toggle.
     */
    public boolean ralEnabled = true, demoEnabled = true, expanded = false,
            touchIdEnabled = true;
    /**
     * Replaced on every expand, and the old one is cancelled first, so at most one idle task is
     * pending.
     */
    public Timer idleTimer;
    public LinearLayout wrapper;
    public ImageButton optionButton, contactButton, locateButton, offerButton,
            regButton, forgotPwButton, helpButton, aboutButton,
            touchIdButton, demoButton;
    public OnOptionMenuSelectedListener optionMenuSelectedListener;

    public OptionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        this.context = context;
        idleDelay = context.getResources().getInteger(R.integer.option_menu_idle);
    }

    /**
     * Collapses the menu and reports the option matching the clicked button.
     */
    public static void onOptionClicked(OptionMenuView menu, View clicked) {
        // The menu collapses before the id is checked, so even an unrecognised view closes it.
        menu.toggleOff();
        int id = clicked.getId();
        int option;
        if (id == R.id.bt_contact) {
            option = OPTION_CONTACT;
        } else if (id == R.id.bt_locate) {
            option = OPTION_LOCATE;
        } else if (id == R.id.bt_offer) {
            option = OPTION_OFFER;
        } else if (id == R.id.bt_reg) {
            option = OPTION_REG;
        } else if (id == R.id.bt_forgot_pw) {
            option = OPTION_FORGOT_PW;
        } else if (id == R.id.bt_help) {
            option = OPTION_HELP;
        } else if (id == R.id.bt_about) {
            option = OPTION_ABOUT;
        } else if (id == R.id.bt_touch_id) {
            option = OPTION_TOUCHID;
        } else if (id == R.id.bt_demo) {
            option = OPTION_DEMO;
        } else {
            // Any id outside the ten known buttons returns here without notifying anyone. For
            // example, bt_quit yields OPTION_QUIT, which is 4.
            if (id != R.id.bt_quit) {
                return;
            }
            option = OPTION_QUIT;
        }
        // With no listener set, the click only collapses the menu.
        if (menu.getOnOptionMenuSelectedListener() != null) {
            menu.getOnOptionMenuSelectedListener().onOptionItemSelected(option);
        }
    }

    public OnOptionMenuSelectedListener getOnOptionMenuSelectedListener() {
        return optionMenuSelectedListener;
    }

    /**
     * toX is in multiples of the button's own width and post is the duration in milliseconds. For
     * a 100-pixel button, toX = -1.15 ends 115 pixels to the left. lastClose marks the one call
     * whose end restores the main icon.
     */
    public final void hideButton(float toX, int post, final View button, boolean lastClose) {
        final float y = wrapper.getTop();
        // true makes the rotation and translation share one interpolator, so they stay in step.
        AnimationSet set = new AnimationSet(true);
        // The vertical offset is the same absolute value at both ends, so the button moves only
        // horizontally, shifted by the wrapper's top.
        TranslateAnimation tran = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, toX,
                Animation.ABSOLUTE, y,
                Animation.ABSOLUTE, y);
        tran.setDuration(post);
        // A half turn counter-clockwise about the button's centre.
        RotateAnimation rot = new RotateAnimation(0, -180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rot.setDuration(post);
        set.addAnimation(rot);
        set.addAnimation(tran);

        set.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // Nothing to do
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Nothing to do
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onAnimationEnd(Animation animation) {
                // Without fill-after the button would snap back to its place, so hiding it here
                // keeps it from reappearing there.
                button.setVisibility(View.INVISIBLE);
                if (lastClose) {
                    optionButton.setImageDrawable(getResources().getDrawable(
                            R.drawable.btn_nav_main));
                }
            }
        });

        // Cancels any show animation still running on this button before the hide starts.
        button.clearAnimation();
        button.startAnimation(set);
    }

    public final void showButton(float fromX, int post, View button) {
        // The arc starts fromX widths to the left, ends at the laid-out position and bows by two
        // widths, peaking halfway.
        Animation translateAnimation = new ArcTranslate(post,
                Animation.RELATIVE_TO_SELF, fromX,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -2);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        button.clearAnimation();
        // The animation is attached rather than started, so it begins when the view is next drawn,
        // which becomes visible on the following line.
        button.setAnimation(translateAnimation);
        button.setVisibility(View.VISIBLE);
        translateAnimation.setFillAfter(true);
    }

    /**
     * Must run after inflation, because it looks up children by id. A layout lacking any of these
     * ids leaves a null, and the calls that follow fail.
     */
    public void initializeCustomView() {
        wrapper = (LinearLayout) findViewById(R.id.fl_wrapper);
        optionButton = (ImageButton) findViewById(R.id.bt_option);
        contactButton = (ImageButton) findViewById(R.id.bt_contact);
        locateButton = (ImageButton) findViewById(R.id.bt_locate);
        offerButton = (ImageButton) findViewById(R.id.bt_offer);
        regButton = (ImageButton) findViewById(R.id.bt_reg);
        forgotPwButton = (ImageButton) findViewById(R.id.bt_forgot_pw);
        helpButton = (ImageButton) findViewById(R.id.bt_help);
        aboutButton = (ImageButton) findViewById(R.id.bt_about);
        touchIdButton = (ImageButton) findViewById(R.id.bt_touch_id);
        demoButton = (ImageButton) findViewById(R.id.bt_demo);

        contactButton.setVisibility(View.INVISIBLE);
        locateButton.setVisibility(View.INVISIBLE);
        offerButton.setVisibility(View.INVISIBLE);
        regButton.setVisibility(View.INVISIBLE);
        forgotPwButton.setVisibility(View.INVISIBLE);
        helpButton.setVisibility(View.INVISIBLE);
        aboutButton.setVisibility(View.INVISIBLE);
        // GONE rather than INVISIBLE, so the touch-ID button takes no layout space until a toggle
        // sets it.
        touchIdButton.setVisibility(View.GONE);
        demoButton.setVisibility(View.INVISIBLE);

        // One listener instance serves all nine option buttons. The main button gets its own.
        OptionClickListener click = new OptionClickListener(this);
        contactButton.setOnClickListener(click);
        locateButton.setOnClickListener(click);
        offerButton.setOnClickListener(click);
        regButton.setOnClickListener(click);
        forgotPwButton.setOnClickListener(click);
        helpButton.setOnClickListener(click);
        aboutButton.setOnClickListener(click);
        touchIdButton.setOnClickListener(click);
        demoButton.setOnClickListener(click);

        optionButton.setOnClickListener(new MainButtonClickListener(this));
    }

    public boolean isDemoEnabled() {
        return demoEnabled;
    }

    public boolean isRALEnabled() {
        return ralEnabled;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Skipped in the layout editor so the preview needs none of the child ids.
        if (isInEditMode()) {
            return;
        }
        initializeCustomView();
    }

    /**
     * Disabling removes the button at once, even mid-animation. Enabling changes nothing visible
     * until the next toggleOn. Call this only after inflation, when demoButton is set.
     */
    public void setDemoEnabled(boolean enabled) {
        demoEnabled = enabled;
        if (!enabled) {
            demoButton.clearAnimation();
            demoButton.setVisibility(View.GONE);
        }
    }

    /**
     * Only stored. The touch-ID button changes at the next toggle.
     */
    public void setEnableTouchId(boolean enabled) {
        touchIdEnabled = enabled;
    }

    /**
     * @param listener an OnOptionMenuSelectedListener
     */
    public void setOnOptionMenuSelectedListener(OnOptionMenuSelectedListener listener) {
        this.optionMenuSelectedListener = listener;
    }

    /**
     * Like setDemoEnabled, but for the offer, registration and forgot-password buttons together.
     */
    public void setRALEnabled(boolean enabled) {
        ralEnabled = enabled;
        if (!enabled) {
            offerButton.clearAnimation();
            offerButton.setVisibility(View.GONE);
            regButton.clearAnimation();
            regButton.setVisibility(View.GONE);
            forgotPwButton.clearAnimation();
            forgotPwButton.setVisibility(View.GONE);
        }
    }

    public void toggleOff() {
        if (!expanded) {
            return;
        }
        expanded = false;

        // The touch-ID button is made visible so that its hide animation is seen. Its
        // onAnimationEnd then makes it invisible.
        if (touchIdEnabled) {
            touchIdButton.setVisibility(View.VISIBLE);
        } else {
            touchIdButton.setVisibility(View.GONE);
        }
        // Each later button slides 1.15 widths further and takes 75 ms longer. With every flag on,
        // nine buttons run from 150 ms at -1.15 to 750 ms at -10.35. With all three flags off,
        // about ends at 525 ms.
        float previousEndPoint = -1.15f;
        int duaration = 0;

        this.hideButton(previousEndPoint, 75 * duaration + 75 * 2, contactButton, false);
        previousEndPoint -= 1.15f;
        duaration++;

        this.hideButton(previousEndPoint, 75 * duaration + 75 * 2, locateButton, false);
        previousEndPoint -= 1.15f;
        duaration++;

        if (ralEnabled) {
            this.hideButton(previousEndPoint, 75 * duaration + 75 * 2, offerButton, false);
            previousEndPoint -= 1.15f;
            duaration++;
        }

        if (ralEnabled) {
            this.hideButton(previousEndPoint, 75 * duaration + 75 * 2, regButton, false);
            previousEndPoint -= 1.15f;
            duaration++;
        }

        this.hideButton(previousEndPoint, 75 * duaration + 75 * 2, helpButton, false);
        previousEndPoint -= 1.15f;
        duaration++;

        if (touchIdEnabled) {
            this.hideButton(previousEndPoint, 75 * duaration + 75 * 2, touchIdButton, false);
            previousEndPoint -= 1.15f;
            duaration++;
        }

        if (demoEnabled) {
            this.hideButton(previousEndPoint, 75 * duaration + 75 * 2, demoButton, false);
            previousEndPoint -= 1.15f;
            duaration++;
        }

        if (ralEnabled) {
            this.hideButton(previousEndPoint, 75 * duaration + 75 * 2, forgotPwButton, false);
            previousEndPoint -= 1.15f;
            duaration++;
        }

        // The about button always comes last, with the longest duration, so it alone restores the
        // main icon when its animation ends.
        this.hideButton(previousEndPoint, 75 * duaration + 75 * 2, aboutButton, true);
    }

    @SuppressWarnings("deprecation")
    public void toggleOn() {
        if (expanded) {
            return;
        }
        expanded = true;
        // Drops any pending idle task from an earlier expand before scheduling a new one.
        if (idleTimer != null) {
            idleTimer.cancel();
            idleTimer = null;
        }
        idleTimer = new Timer();
        idleTimer.schedule(new IdleTimeoutTask(this), idleDelay);

        // These four always take part. The flag-dependent buttons are made visible inside their
        // own blocks.
        contactButton.setVisibility(View.VISIBLE);
        locateButton.setVisibility(View.VISIBLE);
        helpButton.setVisibility(View.VISIBLE);
        aboutButton.setVisibility(View.VISIBLE);

        if (touchIdEnabled) {
            touchIdButton.setVisibility(View.VISIBLE);
        } else {
            touchIdButton.setVisibility(View.GONE);
        }
        optionButton.setImageDrawable(getResources().getDrawable(
                R.drawable.btn_nav_main_close));
        // Start offsets grow by 1.3 widths per button, while every button ends at its own place.
        // For example, the third button starts at -4.4 widths and takes 300 ms. Because duration
        // grows with distance, the buttons arrive one after another.
        float previousEndPoint = -1.8f;
        int duaration = 0;

        this.showButton(previousEndPoint, 75 * duaration + 75 * 2, contactButton);
        previousEndPoint -= 1.3f;
        duaration++;

        this.showButton(previousEndPoint, 75 * duaration + 75 * 2, locateButton);
        previousEndPoint -= 1.3f;
        duaration++;

        if (ralEnabled) {
            offerButton.setVisibility(View.VISIBLE);
            this.showButton(previousEndPoint, 75 * duaration + 75 * 2, offerButton);
            previousEndPoint -= 1.3f;
            duaration++;
        }

        if (ralEnabled) {
            regButton.setVisibility(View.VISIBLE);
            this.showButton(previousEndPoint, 75 * duaration + 75 * 2, regButton);
            previousEndPoint -= 1.3f;
            duaration++;
        }

        this.showButton(previousEndPoint, 75 * duaration + 75 * 2, helpButton);
        previousEndPoint -= 1.3f;
        duaration++;

        if (touchIdEnabled) {
            this.showButton(previousEndPoint, 75 * duaration + 75 * 2, touchIdButton);
            previousEndPoint -= 1.3f;
            duaration++;
        }

        if (demoEnabled) {
            demoButton.setVisibility(View.VISIBLE);
            this.showButton(previousEndPoint, 75 * duaration + 75 * 2,
                    demoButton);
            previousEndPoint -= 1.3f;
            duaration++;
        }

        if (ralEnabled) {
            forgotPwButton.setVisibility(View.VISIBLE);
            this.showButton(previousEndPoint, 75 * duaration + 75 * 2,
                    forgotPwButton);
            previousEndPoint -= 1.3f;
            duaration++;
        }

        // The about button always comes last, from the farthest offset, with the longest duration.
        this.showButton(previousEndPoint, 75 * duaration + 75 * 2, aboutButton);
    }
}
