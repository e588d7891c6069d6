/*
 * A message dialog with two buttons. newInstance packs the message, both button labels and a
 * dismiss flag into the fragment arguments. onCreate injects the style provider and unpacks the
 * arguments, and onCreateView inflates the layout, sets the text and click handling, then sizes
 * and colours the views. The same sizing and colouring pass runs again whenever the orientation
 * changes. A button click runs its optional callback and then closes the dialog, while the back
 * key runs only the secondary callback.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ailleron.javax.inject.Inject;
import com.di.InjectionContext;
import com.zennotor.util.Action0;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.helpers.HtmlHelper;
import com.zennotor.vcc.android.helpers.SizeHelper;
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

import ObfuscatedStrings.StringDecoder;

public class MessageDialog extends DialogFragment implements View.OnClickListener
{
    public static final String MESSAGE = null;
    public static final String PRIMARY_BUTTON = null;
    public static final String SECONDARY_BUTTON = null;
    public static final String ALLOW_DISMISS = null;
    // Sets up the encoded string table used by this class
    static
    {
        StringDecoder.init(MessageDialog.class, 1084);
    }

    /**
     * Filled by inject() from onCreate; setDynamicStyle dereferences it, so no sizing or styling
     * pass may run before onCreate.
     */
    @Inject
    public IStyleProvider styleProvider;

    private void inject()
    {
        InjectionContext.getUiComponent().inject(this);
    }

    /**
     * True in portrait; it is refreshed at the start of each setDynamic call and read only for the
     * message width.
     */
    public boolean calculateFromHeight;

    /**
     * Root of the inflated layout, assigned in onCreateView; onConfigurationChanged reuses it
     * through setDynamic, so it stays null until the view exists.
     */
    public View mainView;
    public String message;
    public String primaryButtonText;
    public String secondaryButtonText;
    /**
     * Only decides whether a touch outside the dialog cancels it; the buttons and the back key do
     * not read it.
     */
    public boolean allowDismiss;

    /**
     * Optional callbacks set through the setters; when one is null, its button only closes the
     * dialog.
     */
    public Action0 onPrimaryButtonListener;
    public Action0 onSecondaryButtonListener;


    /**
     * Convenience overload that passes allowDismiss as true, so a touch outside cancels the
     * dialog.
     */
    public static MessageDialog newInstance(String message, String primaryButtonText, String secondaryButtonText)
    {
        return newInstance(message, primaryButtonText, secondaryButtonText,true);
    }

    /**
     * Values go into the argument Bundle rather than into fields, so the fragment framework keeps
     * them when it recreates the fragment; callbacks are not stored there and must be set on the
     * returned instance.
     */
    public static MessageDialog newInstance(String message, String primaryButtonText, String secondaryButtonText, boolean allowDismiss)
    {
        MessageDialog fragment = new MessageDialog();
        final Bundle args = new Bundle();
        args.putString(StringDecoder.decode(39722), message);
        args.putString(StringDecoder.decode(39723), primaryButtonText);
        args.putString(StringDecoder.decode(39724), secondaryButtonText);
        args.putBoolean(StringDecoder.decode(39725), allowDismiss);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the orientation again before sizing, so the flag always matches the current screen;
     * size is applied before style.
     */
    private void setDynamic()
    {
        calculateFromHeight = DeviceInfoHelper.isOrientationPortrait(getActivity());

        setDynamicSize(mainView);
        setDynamicStyle(mainView);
    }

    private void setDynamicSize(View view)
    {
        final TextView messageView = view.findViewById(R.id.message);
        final Button secondaryButton = view.findViewById(R.id.secondaryButton);
        final Button primaryButton = view.findViewById(R.id.primaryButton);

        SizeHelper.setTextViewTextSize(messageView, 5.0);
        SizeHelper.setViewMargin(messageView, 0.0, 0.0, 0.0, 0.0);
        // calculateFromHeight is passed only here, so only the message width depends on
        // orientation.
        SizeHelper.setViewSizeWidth(messageView, 70.0, calculateFromHeight);

        // Both buttons get the same size, text size and horizontal padding, taken from the same
        // integer resources.
        SizeHelper.setViewSizeComplex(secondaryButton, DeviceInfoHelper.getInt(R.integer.base_button_percent_width), DeviceInfoHelper.getInt(R.integer.base_button_percent_height));
        SizeHelper.setViewSizeComplex(primaryButton, DeviceInfoHelper.getInt(R.integer.base_button_percent_width), DeviceInfoHelper.getInt(R.integer.base_button_percent_height));

        SizeHelper.setButtonTextSize(secondaryButton, 3);
        SizeHelper.setButtonTextSize(primaryButton, 3);

        SizeHelper.setViewPadding(secondaryButton, 1.0, 0.0, 1.0, 0.0);
        SizeHelper.setViewPadding(primaryButton, 1.0, 0.0, 1.0, 0.0);
    }

    private void setDynamicStyle(View view)
    {
        // The primary button is filled with the main colour, while the secondary gets a null
        // background colour and only a main-colour stroke, giving it an outlined look.
        final FastCustomizationConfig customConfig = styleProvider.getFastCustomizationConfig();

        final View mainLayout = view.findViewById(R.id.dialog_message_main_layout);
        styleProvider.setViewBackgroundColor(mainLayout, customConfig.getClientPopupColor());

        final TextView messageView = view.findViewById(R.id.message);
        final Button secondaryButton = view.findViewById(R.id.secondaryButton);
        final Button primaryButton = view.findViewById(R.id.primaryButton);

        styleProvider.setTextViewTextColor(messageView, customConfig.getClientPopupFontColor());

        styleProvider.setButtonFontColor(primaryButton, customConfig.getClientButtonFilledFontColor());
        styleProvider.setButtonFontColor(secondaryButton, customConfig.getClientButtonEmptyFontColor());

        styleProvider.setViewBackgroundColor(secondaryButton, null);
        styleProvider.setViewBackgroundColor(primaryButton, customConfig.getClientMainColor());

        styleProvider.setViewBackgroundStroke(secondaryButton, customConfig.getClientMainColor());
        styleProvider.setViewBackgroundStroke(primaryButton, customConfig.getClientMainColor());
    }

    private void setOrientationLandscape()
    {
        setDynamic();
    }

    private void setOrientationPortrait()
    {
        setDynamic();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // Both branches run the same setDynamic pass; any other orientation value leaves the views
        // unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setOrientationLandscape();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setOrientationPortrait();
        }
    }

    private void setupViews(View view)
    {
        final TextView messageView = view.findViewById(R.id.message);
        // message must not be null here because replace is called on it; one substring is swapped
        // for another before the text is parsed as HTML.
        messageView.setText(HtmlHelper.fromHtml(message.replace(StringDecoder.decode(39726), StringDecoder.decode(39727))));

        final Button secondaryButton = view.findViewById(R.id.secondaryButton);
        // Both buttons share this fragment as their listener, and onClick tells them apart by view
        // id.
        secondaryButton.setOnClickListener(this);
        secondaryButton.setText(secondaryButtonText);

        final Button primaryButton = view.findViewById(R.id.primaryButton);
        primaryButton.setOnClickListener(this);
        primaryButton.setText(primaryButtonText);
    }

    @Override
    public void onClick(View view)
    {
        // The callback runs before the dismissal, and the dialog is closed after any click, even
        // after the host has saved its state, because dismissAllowingStateLoss is used.
        int id = view.getId();
        if (id == R.id.primaryButton) {
            if (onPrimaryButtonListener != null) {
                onPrimaryButtonListener.call();
            }
        } else if (id == R.id.secondaryButton) {
            if (onSecondaryButtonListener != null) {
                onSecondaryButtonListener.call();
            }
        }

        dismissAllowingStateLoss();
    }

    public void setOnPrimaryButtonListener(Action0 onPrimaryButtonListener)
    {
        this.onPrimaryButtonListener = onPrimaryButtonListener;
    }

    public void setOnSecondaryButtonListener(Action0 onSecondaryButtonListener)
    {
        this.onSecondaryButtonListener = onSecondaryButtonListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        inject();

        // setStyle has to come before onCreateDialog builds the dialog, which is why the no-frame
        // style and theme are set here.
        setStyle(STYLE_NO_FRAME, R.style.Theme_VccDialog);

        // The arguments are taken to be non-null, which holds when the fragment was built through
        // newInstance.
        Bundle arguments = getArguments();
        message = arguments.getString(StringDecoder.decode(39728));
        primaryButtonText = arguments.getString(StringDecoder.decode(39729));
        secondaryButtonText = arguments.getString(StringDecoder.decode(39730));
        allowDismiss = arguments.getBoolean(StringDecoder.decode(39731));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Back is overridden without calling super, so pressing it runs the secondary callback but
        // does not close the dialog by itself.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {

            @Override
            public void onBackPressed()
            {
                if (onSecondaryButtonListener != null) {
                    onSecondaryButtonListener.call();
                }
            }
        };

        dialog.setCanceledOnTouchOutside(allowDismiss);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view is inflated without attaching it to the container; mainView must be assigned
        // before setDynamic, which reads the field rather than a parameter.
        mainView = inflater.inflate(R.layout.dialog_message, container, false);

        setupViews(mainView);
        setDynamic();
        return mainView;
    }
}
