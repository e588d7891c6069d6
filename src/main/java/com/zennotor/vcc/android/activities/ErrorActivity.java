/*
 * Shows a full-screen error message chosen from the extras of the starting Intent, with one close
 * button. onCreate picks a message from the first matching extra key, falls back to a
 * startup-problem string, renders it as HTML, then applies sizes and colours. The close button
 * broadcasts a result of 0, calls Exiter.exit and finishes the activity. Each onResume stops the
 * VCC service class and rechecks Google Play services availability.
 */
package com.zennotor.vcc.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.extensions.UtilsExtensionsKt;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.helpers.HtmlHelper;
import com.zennotor.vcc.android.helpers.SizeHelper;
import com.zennotor.vcc.android.rest.CreateSessionErrorCode;
import com.zennotor.vcc.android.rest.CreateSessionResult;

import vfhrx.u;

public class ErrorActivity extends VccBaseActivity {

    /**
     * Assigned in onCreate from the errorText view and kept as a field; setDynamicSize and
     * setDynamicStyle look the same view up again on their own.
     */
    public TextView errorTextView;


    /**
     * Intent extra keys read by onCreate, all filled by the static initializer below; their text
     * values are not spelled out in this class.
     */
    public static String INTERACTION_ERROR_CODE;
    public static String INTERACTION_CREATION_FAILED_EVENT;
    public static String INTERACTION_CLOSING_ERROR;
    public static String SESSION_ERROR_CODE;

    // Initializes the static string fields of this class
    static {
        u.a(ErrorActivity.class, 1422);
    }

    /**
     * Scales the message text and close button text through SizeHelper, then sizes the button from
     * two integer resources read with getInt and gives it horizontal padding only.
     */
    private void setDynamicSize() {
        Timber.w(u.a(32381));
        TextView errorTextView = (TextView) findViewById(R.id.errorText);
        SizeHelper.setTextViewTextSize(errorTextView, 4.0);

        Button closeButton = (Button) findViewById(R.id.closeButton);
        SizeHelper.setButtonTextSize(closeButton, 3);

        SizeHelper.setViewSizeComplex(closeButton, getInt(R.integer.base_button_percent_width), getInt(R.integer.base_button_percent_height));
        SizeHelper.setViewPadding(closeButton, 1.0, 0.0, 1.0, 0.0);
    }

    /**
     * Overrides the inherited hook with a single warning log and does not call super, so no
     * inherited behaviour runs here.
     */
    @Override
    public void showMainScreenAd()
    {
        Timber.w(u.a(32390));
    }

    /**
     * Refreshes the fastCustomizationConfig field from styleProvider before reading colours from
     * it, so the screen follows the current style configuration rather than a value cached
     * earlier.
     */
    private void setDynamicStyle() {
        Timber.w(u.a(32382));

        fastCustomizationConfig = styleProvider.getFastCustomizationConfig();
        TextView errorTextView = (TextView) findViewById(R.id.errorText);
        styleProvider.setTextViewTextColor(errorTextView, fastCustomizationConfig.getHardClientMainColorBlank());

        Button closeButton = (Button) findViewById(R.id.closeButton);
        styleProvider.setViewBackgroundColor(closeButton, fastCustomizationConfig.getClientMainColor());
        styleProvider.setViewBackgroundStroke(closeButton, fastCustomizationConfig.getClientMainColor());
        styleProvider.setButtonFontColor(closeButton, fastCustomizationConfig.getHardClientFontColorBlank());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.w(u.a(32383), UtilsExtensionsKt.asString(savedInstanceState));
        setContentView(R.layout.activity_error);

        errorTextView = (TextView) findViewById(R.id.errorText);

        // With no extras at all, params is null and the startup-problem string chosen just above
        // is shown.
        Bundle params = getIntent().getExtras();
        String errorFormat = getString(R.string.ConnectionStartupProblemContent);

        // Keys are checked in precedence order: session error code, interaction error code,
        // creation-failed event, closing error. Only the first one present is used.
        if (params != null) {
            if (params.containsKey(SESSION_ERROR_CODE)) {

                // A code that maps to null, to HandshakeNotAccepted or to any value not listed
                // keeps the default startup-problem string.
                CreateSessionErrorCode errorCode = CreateSessionErrorCode.valueOf(params.getInt(SESSION_ERROR_CODE));

                if (errorCode == null)
                {
                    errorFormat = getString(R.string.ConnectionStartupProblemContent);
                }
                else if (errorCode.equals(CreateSessionErrorCode.VersionNotVerified))
                {
                    errorFormat =  getString(R.string.VersionVerificationFailedTextMobile);
                }
                else if(errorCode.equals(CreateSessionErrorCode.ParametersNotVerified)){
                    errorFormat = getString(R.string.HashVerificationFailedText);
                }
                else if (errorCode.equals(CreateSessionErrorCode.NewSessionsLimitReached))
                {
                    errorFormat =  getString(R.string.NewSessionsLimitReachedText);
                }
                else if (errorCode.equals(CreateSessionErrorCode.HandshakeNotAccepted))
                {
                    errorFormat = getString(R.string.ConnectionStartupProblemContent);
                }

            } else if (params.containsKey(INTERACTION_ERROR_CODE)) {
                // Only PrivateModeNotAllowed and ClientBanned replace the default text; any other
                // result leaves it unchanged.
                CreateSessionResult result = CreateSessionResult.valueOf(params.getInt(INTERACTION_ERROR_CODE));

                if (result.equals(CreateSessionResult.PrivateModeNotAllowed))
                {
                    errorFormat = textResourcesProvider.getText(u.a(32384), new Object[0]);
                }
                else if (result.equals(CreateSessionResult.ClientBanned))
                {
                    errorFormat =  textResourcesProvider.getText(u.a(32385), new Object[0]);
                }
            }
            else if (params.containsKey(INTERACTION_CREATION_FAILED_EVENT))
            {
                // The extra is tried first as a text-resource key. If the lookup gives null or an
                // empty string, the raw extra is shown itself: an extra of "X" with no matching
                // resource displays "X".
                errorFormat = textResourcesProvider.getText(params.getString(INTERACTION_CREATION_FAILED_EVENT));
                if (TextUtils.isEmpty(errorFormat))
                {
                    errorFormat = params.getString(INTERACTION_CREATION_FAILED_EVENT);
                }
            }
            else if (params.containsKey(INTERACTION_CLOSING_ERROR))
            {
                // String.valueOf turns a null header into the text "null", so this branch never
                // leaves errorFormat null.
                errorFormat = String.valueOf(interactionObject.getCloseConnectionHeaderText());
            }
        }
        // Catches a null left by one of the lookups above, so HtmlHelper is never handed null.
        if (errorFormat == null)
            errorFormat = u.a(32386);

        // The message is parsed as HTML, so markup inside resource text or a raw extra is rendered
        // rather than shown literally.
        Spanned result = HtmlHelper.fromHtml(errorFormat);
        errorTextView.setText(result);

        Timber.w(u.a(32387), result);

        Button closeButton = (Button) findViewById(R.id.closeButton);

        closeButton.setText(textResourcesProvider.getText(u.a(32388), new Object[0]));
        // On click: send a result broadcast of 0 first, then call Exiter.exit, and finish this
        // activity last.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.i(u.a(11229), u.a(11228));
                ErrorActivity.this.sendGlobalResultBroadcast(0);
                Exiter.exit(ErrorActivity.this);
                ErrorActivity.this.finish();
            }
        });

        setDynamicSize();
        setDynamicStyle();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.w(u.a(32389));
        // Runs on every resume: stops the service class that
        // LauncherActivity.AndroidComponentProvider reports, then checks Google Play services
        // availability for this activity.
        final Intent servicePlayServices = new Intent(this, LauncherActivity.AndroidComponentProvider.getVccServiceClass());
        stopService(servicePlayServices);

        isGooglePlayServicesAvailable(this);
    }
}
