/*
 * Wraps the views of the fragment_inbox_setting layout in one object whose public final fields
 * give typed access to fifteen views, so callers need no repeated lookups. Callers either call
 * inflate, which builds the view tree from the layout and hands its root to bind, or call bind on
 * a tree they already have. bind looks up fourteen child views by id in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names that id. The root must
 * be a LinearLayout, because bind casts it to one.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

/**
 * This class use to inflate fragment_inbox_setting
 */
public final class FragmentInboxSettingBinding implements ViewBinding {
    /**
     * The top view of the layout, the same object that bind received; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox bankingAlertsBox;

    @NonNull
    public final TextView bankingAlertsSetting;

    @NonNull
    public final LinearLayout bankingAndMarketing;

    @NonNull
    public final TextView enableFeatureText;

    @NonNull
    public final Switch inboxSettingBtn;

    @NonNull
    public final RelativeLayout inboxSettingHeader;

    @NonNull
    public final IconView inboxSettingMainMenu;

    @NonNull
    public final TextView inboxSettingNotes;

    @NonNull
    public final RelativeLayout inboxSettingOnOff;

    @NonNull
    public final TextView inboxTermsAndConditions;

    @NonNull
    public final CheckBox marketingAlertsBox;

    @NonNull
    public final TextView marketingAlertsSetting;

    @NonNull
    public final TextView settingTitle;

    @NonNull
    public final TextView settingType;

    /**
     * Stores the views exactly as given, with no checks. bind is the path that ensures each one is
     * non-null and of the declared type before calling this.
     */
    public FragmentInboxSettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox bankingAlertsBox, @NonNull TextView bankingAlertsSetting, @NonNull LinearLayout bankingAndMarketing, @NonNull TextView enableFeatureText, @NonNull Switch inboxSettingBtn, @NonNull RelativeLayout inboxSettingHeader, @NonNull IconView inboxSettingMainMenu, @NonNull TextView inboxSettingNotes, @NonNull RelativeLayout inboxSettingOnOff, @NonNull TextView inboxTermsAndConditions, @NonNull CheckBox marketingAlertsBox, @NonNull TextView marketingAlertsSetting, @NonNull TextView settingTitle, @NonNull TextView settingType) {
        this.rootView = rootView;
        this.bankingAlertsBox = bankingAlertsBox;
        this.bankingAlertsSetting = bankingAlertsSetting;
        this.bankingAndMarketing = bankingAndMarketing;
        this.enableFeatureText = enableFeatureText;
        this.inboxSettingBtn = inboxSettingBtn;
        this.inboxSettingHeader = inboxSettingHeader;
        this.inboxSettingMainMenu = inboxSettingMainMenu;
        this.inboxSettingNotes = inboxSettingNotes;
        this.inboxSettingOnOff = inboxSettingOnOff;
        this.inboxTermsAndConditions = inboxTermsAndConditions;
        this.marketingAlertsBox = marketingAlertsBox;
        this.marketingAlertsSetting = marketingAlertsSetting;
        this.settingTitle = settingTitle;
        this.settingType = settingType;
    }

    /**
     * Satisfies ViewBinding, so code that only knows the interface can still get the view to show
     * or attach.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has no parent to build LayoutParams for the root
     * from its layout_ attributes. The caller attaches the root later.
     */
    @NonNull
    public static FragmentInboxSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static FragmentInboxSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always passing false lets the inflater build LayoutParams matching
        // the parent's type. Attaching is left to the explicit addView below, which runs only when
        // asked.
        View root = inflater.inflate(R.layout.fragment_inbox_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing, the root has already been added
        // to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts any tree that is already inflated. findViewById searches rootView and all its
     * descendants, so each id must lead to the intended view.
     */
    @NonNull
    public static FragmentInboxSettingBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing ends the lookup with an exception.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // failed, so the code after the block knows what to report. For example, if
        // bankingAlertsBox is found but bankingAlertsSetting is not, id is left at
        // R.id.bankingAlertsSetting and no later id is tried.
        missingId: {
            id = R.id.bankingAlertsBox;
            CheckBox bankingAlertsBox = rootView.findViewById(id);
            if (bankingAlertsBox == null) {
                break missingId;
            }

            id = R.id.bankingAlertsSetting;
            TextView bankingAlertsSetting = rootView.findViewById(id);
            if (bankingAlertsSetting == null) {
                break missingId;
            }

            id = R.id.bankingAndMarketing;
            LinearLayout bankingAndMarketing = rootView.findViewById(id);
            if (bankingAndMarketing == null) {
                break missingId;
            }

            id = R.id.enableFeatureText;
            TextView enableFeatureText = rootView.findViewById(id);
            if (enableFeatureText == null) {
                break missingId;
            }

            id = R.id.inboxSettingBtn;
            Switch inboxSettingBtn = rootView.findViewById(id);
            if (inboxSettingBtn == null) {
                break missingId;
            }

            // The layout id keeps its underscore (inboxSetting_header) while the field name drops
            // it, so search the layout for the id form, not the field name.
            id = R.id.inboxSetting_header;
            RelativeLayout inboxSettingHeader = rootView.findViewById(id);
            if (inboxSettingHeader == null) {
                break missingId;
            }

            id = R.id.inboxSetting_mainMenu;
            // The assignment casts the result of findViewById to IconView. A view of another class
            // under this id throws ClassCastException instead of breaking out.
            IconView inboxSettingMainMenu = rootView.findViewById(id);
            if (inboxSettingMainMenu == null) {
                break missingId;
            }

            id = R.id.inboxSettingNotes;
            TextView inboxSettingNotes = rootView.findViewById(id);
            if (inboxSettingNotes == null) {
                break missingId;
            }

            id = R.id.inboxSettingOnOff;
            RelativeLayout inboxSettingOnOff = rootView.findViewById(id);
            if (inboxSettingOnOff == null) {
                break missingId;
            }

            id = R.id.inboxTermsAndConditions;
            TextView inboxTermsAndConditions = rootView.findViewById(id);
            if (inboxTermsAndConditions == null) {
                break missingId;
            }

            id = R.id.marketingAlertsBox;
            CheckBox marketingAlertsBox = rootView.findViewById(id);
            if (marketingAlertsBox == null) {
                break missingId;
            }

            id = R.id.marketingAlertsSetting;
            TextView marketingAlertsSetting = rootView.findViewById(id);
            if (marketingAlertsSetting == null) {
                break missingId;
            }

            id = R.id.settingTitle;
            TextView settingTitle = rootView.findViewById(id);
            if (settingTitle == null) {
                break missingId;
            }

            id = R.id.settingType;
            TextView settingType = rootView.findViewById(id);
            if (settingType == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new FragmentInboxSettingBinding((LinearLayout) rootView, bankingAlertsBox, bankingAlertsSetting, bankingAndMarketing, enableFeatureText, inboxSettingBtn, inboxSettingHeader, inboxSettingMainMenu, inboxSettingNotes, inboxSettingOnOff, inboxTermsAndConditions, marketingAlertsBox, marketingAlertsSetting, settingTitle, settingType);
        }
        // getResourceName turns the failed id into its full package:type/entry name, so the
        // message points at the exact view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // The prefix returned by StringDecoder.decode is joined to that name. The exception is a
        // NullPointerException even though it reports a missing view.
        throw new NullPointerException(StringDecoder.decode(47604).concat(missingId));
    }
}
