/*
 * Binds the debit-card limit-update layout, in both directions, to four variables: a limits view
 * model, a debit card, existing settings and a number formatter. Each setter and each watched
 * observable ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes those
 * bits and pushes only the affected values into views. The two limit EditTexts and the two
 * switches send user edits back into the view model through inverse listeners, which are attached
 * on the first full pass. An included navigator binding is invalidated, given the lifecycle owner
 * and executed alongside this one.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard.NewLimitSettingsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ObfuscatedStrings.StringDecoder;

public class FragmentDebitCardLimitSettingsUpdateBindingImpl extends FragmentDebitCardLimitSettingsUpdateBinding {

    /**
     * Describes the single layout included under the root view (slot 0), so mapBindings can put
     * its binding at index 10 of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expressions to their slots 11 through 23, so the
     * superclass constructor can still receive them from the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included navigator layout, taken from slot 10; invalidation, pending checks,
     * the lifecycle owner and execution are all forwarded to it.
     */
    @Nullable
    public final LayoutDebitCardNavigatorBinding debitCardNavigator;
    /**
     * Root layout of the inflated view, taken from slot 0.
     */
    @NonNull
    public final LinearLayout mboundView0;
    // views
    @NonNull
    public final EditText atmLimitEdit;
    /**
     * Both limit EditTexts are two-way: executeBindings writes view-model text into them, and
     * their inverse listeners write typed text back.
     */
    @NonNull
    public final EditText posLimitEdit;
    // listeners
    public InverseBindingListener dailyATMLimitListener = new InverseBindingListener() {
        // Runs after the ATM limit text changes and copies the current text into the view model;
        // it does nothing while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDailyATMLimit()
            //         is viewModel.setDailyATMLimit((java.lang.String) callbackArg_0)
            String dailyATMLimitViewModelDailyATMLimitGetAtmLimitEdi = TextViewBindingAdapter.getTextString(atmLimitEdit);
            // Reads mViewModel once into a local, so the null check and the setter call use the
            // same instance even if setViewModel runs in between.
            NewLimitSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setDailyATMLimit(((String) (dailyATMLimitViewModelDailyATMLimitGetAtmLimitEdi)));
            }
        }
    };
    /**
     * Same pattern for the POS limit field; it is attached to posLimitEdit only during a pass that
     * carries bit 0x40.
     */
    public InverseBindingListener dailyPOSLimitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDailyPOSLimit()
            //         is viewModel.setDailyPOSLimit((java.lang.String) callbackArg_0)
            String dailyPOSLimitViewModelDailyPOSLimitGetPosLimitEdit = TextViewBindingAdapter.getTextString(posLimitEdit);
            NewLimitSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setDailyPOSLimit(((String) (dailyPOSLimitViewModelDailyPOSLimitGetPosLimitEdit)));
            }
        }
    };
    /**
     * Pushes the not-present switch's checked state into the view model when the user toggles it;
     * ignored while the view model is null.
     */
    public InverseBindingListener notPresentSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isEnableNotPresent()
            //         is viewModel.setEnableNotPresent((boolean) callbackArg_0)
            boolean isCheckedNotPresetSwitchViewModelIsEnableNotPresentIsCheck = notpresetswitch.isChecked();
            NewLimitSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEnableNotPresent(isCheckedNotPresetSwitchViewModelIsEnableNotPresentIsCheck);
            }
        }
    };
    /**
     * Same pattern for the overseas switch, which writes setEnableOverseaTransaction.
     */
    public InverseBindingListener overseasSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isEnableOverseaTransaction()
            //         is viewModel.setEnableOverseaTransaction((boolean) callbackArg_0)
            boolean isCheckedOverseasSwitchViewModelIsEnableOverseaTransactioIsChecke = overseasswitch.isChecked();
            NewLimitSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEnableOverseaTransaction(isCheckedOverseasSwitchViewModelIsEnableOverseaTransactioIsChecke);
            }
        }
    };
    /**
     * Dirty bits: 0x1 canSubmit changed, 0x2 invalidATMAndPOSLimit changed, 0x4 existingSettings
     * set, 0x8 debitCard set, 0x10 formatter set, 0x20 viewModel set, 0x40 full invalidation. It
     * starts at -1 (all bits) until the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1;

    static {
        // 24 is the size of the bindings array: indices 0 to 10 hold bound or included views and
        // 11 to 23 hold the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Declares one include under root slot 0: its binding goes to index 10 and it is inflated
        // from the navigator layout resource.
        sIncludes.setIncludes(0,
                new String[]{StringDecoder.decode(54343)},
                new int[]{10},
                new int[]{R.layout.layout_debit_card_navigator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview36, 11);
        sViewsWithIds.put(R.id.textview37, 12);
        sViewsWithIds.put(R.id.tv_dailyLimit, 13);
        sViewsWithIds.put(R.id.dailyEdit, 14);
        sViewsWithIds.put(R.id.daylyCurrencyText, 15);
        sViewsWithIds.put(R.id.dayEditEXiting, 16);
        sViewsWithIds.put(R.id.tv_maxCombinedLimit, 17);
        sViewsWithIds.put(R.id.maxCombinedEditText, 18);
        sViewsWithIds.put(R.id.maxCombinedDaylyCurrencyText, 19);
        sViewsWithIds.put(R.id.maxCombinedEditEXiting, 20);
        sViewsWithIds.put(R.id.textview41, 21);
        sViewsWithIds.put(R.id.textview42, 22);
        sViewsWithIds.put(R.id.textview45, 23);
    }

    /**
     * mapBindings walks the root view tree once and fills a 24-slot array, which the private
     * constructor then unpacks.
     */
    public FragmentDebitCardLimitSettingsUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentDebitCardLimitSettingsUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the superclass how many observable local fields can be registered (ids 0 and
        // 1, used for canSubmit and invalidATMAndPOSLimit); the remaining arguments hand views to
        // the superclass fields by slot index.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[21]
                , (android.widget.Spinner) bindings[22]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (android.widget.Spinner) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.Switch) bindings[2]
                , (android.widget.Switch) bindings[3]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.dclAtmLimitExiting.setTag(null);
        this.dclPosLimitExiting.setTag(null);
        this.dclWarn1.setTag(null);
        this.debitCardEditSettingsNext.setTag(null);
        this.debitCardItemName.setTag(null);
        this.debitCardNavigator = (air.app.scb.breeze.android.main.my.prod
                .databinding.LayoutDebitCardNavigatorBinding) bindings[10];
        // Registers the navigator as a child binding of this one.
        setContainedBinding(this.debitCardNavigator);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.atmLimitEdit = (android.widget.EditText) bindings[5];
        this.atmLimitEdit.setTag(null);
        this.posLimitEdit = (android.widget.EditText) bindings[7];
        this.posLimitEdit.setTag(null);
        this.notpresetswitch.setTag(null);
        this.overseasswitch.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // inverse listeners.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x40, which every mask in executeBindings includes, so the next
     * pass refreshes every view. The navigator is invalidated too before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        debitCardNavigator.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set here or when the navigator has its own pending
     * bindings; the flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (debitCardNavigator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Variable ids: 1 debitCard, 3 existingSettings, 4 formatter, 7 viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller knows the variable was not taken; a value of
        // the wrong type for a known id fails with ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setExistingSettings((com.welnozo.breeze.mobile2.model.DebitCardSettings) variable);
        } else if (1 == variableId) {
            setDebitCard((com.welnozo.breeze.mobile2.model.DebitCard) variable);
        } else if (4 == variableId) {
            setFormatter((java.text.DecimalFormat) variable);
        } else if (7 == variableId) {
            setViewModel((air.app.scb.breeze.android.main.my.prod
                    .fragment.viewdebitcard.NewLimitSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 makes executeBindings re-read both limits and both switches, and re-register
     * listeners on the new view model's two observables; 7 matches the id in setVariable.
     */
    @Override
    public void setViewModel(@Nullable air.app.scb.breeze.android.main.my.prod
                                     .fragment.viewdebitcard.NewLimitSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x8 refreshes only the card name text.
     */
    @Override
    public void setDebitCard(@Nullable com.welnozo.breeze.mobile2.model.DebitCard DebitCard) {
        this.mDebitCard = DebitCard;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x4 recomputes the three existing-limit texts and the warning text.
     */
    @Override
    public void setExistingSettings(@Nullable com.welnozo.breeze.mobile2.model.DebitCardSettings ExistingSettings) {
        this.mExistingSettings = ExistingSettings;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x10 triggers the same recomputation as existing settings, because all of those texts go
     * through this formatter.
     */
    @Override
    public void setFormatter(@Nullable java.text.DecimalFormat Formatter) {
        this.mFormatter = Formatter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. Local id 0 is canSubmit and 1 is
     * invalidATMAndPOSLimit, matching the ids given to updateRegistration; any other id returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                androidx.databinding.ObservableBoolean viewModelCanSubmit = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelCanSubmit(fieldId);
            case 1:
                androidx.databinding.ObservableBoolean viewModelInvalidATMAndPOSLimit = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelInvalidATMAndPOSLimit(fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, taken as a change to the whole observable value, sets bit 0x1; returning
     * true asks for a rebind.
     */
    public final boolean onChangeViewModelCanSubmit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for bit 0x2, which drives the warning's visibility.
     */
    public final boolean onChangeViewModelInvalidATMAndPOSLimit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the included navigator so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        debitCardNavigator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Snapshots the dirty bits and clears them under the lock; a setter running during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnozo.breeze.mobile2.model.DebitCardSettings existingSettings = mExistingSettings;
        java.lang.Integer existingSettingsDailyPOSLimit = null;
        java.lang.Integer existingSettingsMaxCombinedATMAndPOSLimit = null;
        java.lang.Integer existingSettingsDailyATMLimit = null;
        // viewModel.isEnableNotPresent()
        boolean viewModelEnableNotPresent = false;
        // viewModel.isEnableOverseaTransaction()
        boolean viewModelEnableOverseaTransaction = false;
        // viewModel.getDailyATMLimit()
        java.lang.String viewModelDailyATMLimit = null;
        // viewModel.getDailyPOSLimit()
        java.lang.String viewModelDailyPOSLimit = null;
        air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard.NewLimitSettingsViewModel viewModel = mViewModel;
        com.welnozo.breeze.mobile2.model.DebitCard debitCard = mDebitCard;
        androidx.databinding.ObservableBoolean viewModelCanSubmit = null;
        int viewModelCanSubmitColorDebitCardEditSettingsNextAndroidColorColor_primary_buttonColorDebitCardEditSettingsNextAndroidColorColor_primary_light = 0;
        java.text.DecimalFormat formatter = mFormatter;
        boolean viewModelCanSubmitGet = false;
        androidx.databinding.ObservableBoolean viewModelInvalidATMAndPOSLimit = null;
        java.lang.String formatterFormatJavaLangObjectNullInt0MaxCombinedATMAndPOSLimit = null;
        int viewModelInvalidATMAndPOSLimitJavaLangObjectNullInt8Int0 = 0;
        boolean viewModelInvalidATMAndPOSLimitGet = false;
        java.lang.String formatterFormatJavaLangObjectNullInt0DailyPOSLimit = null;
        java.lang.String dclWarn1Text = null;
        java.lang.String formatterFormatJavaLangObjectNullInt0DailyATMLimit = null;
        java.lang.String debitCardItemNameDebitCardGetName = null;

        // Mask 0x54 covers full invalidation, formatter or existing settings. Missing settings
        // unbox to 0, and a missing formatter leaves the formatted strings null. Example: with a
        // DecimalFormat pattern of "#,###", a combined limit of 5000 becomes "5,000" and is
        // appended to the warning's resource text.
        if ((dirtyFlags & 0x54L) != 0) {
            if (existingSettings != null) {
                // read existingSettings.dailyPOSLimit
                existingSettingsDailyPOSLimit = existingSettings.getDailyPOSLimit();
                // read existingSettings.maxCombinedATMAndPOSLimit
                existingSettingsMaxCombinedATMAndPOSLimit = existingSettings.getMaxCombinedATMAndPOSLimit();
                // read existingSettings.dailyATMLimit
                existingSettingsDailyATMLimit = existingSettings.getDailyATMLimit();
            }

            // read safeUnbox(existingSettings.dailyPOSLimit)
            int existingSettingsDailyPOSLimitJavaLangObjectNullInt0 = androidx.databinding.ViewDataBinding.safeUnbox(existingSettingsDailyPOSLimit);
            // read safeUnbox(existingSettings.maxCombinedATMAndPOSLimit)
            int existingSettingsMaxCombinedATMAndPOSLimitJavaLangObjectNullInt0 = androidx.databinding.ViewDataBinding.safeUnbox(existingSettingsMaxCombinedATMAndPOSLimit);
            // read safeUnbox(existingSettings.dailyATMLimit)
            int existingSettingsDailyATMLimitJavaLangObjectNullInt0 = androidx.databinding.ViewDataBinding.safeUnbox(existingSettingsDailyATMLimit);

            if (formatter != null) {
                // read formatter.format(safeUnbox(existingSettings.dailyPOSLimit))
                formatterFormatJavaLangObjectNullInt0DailyPOSLimit = formatter.format(existingSettingsDailyPOSLimitJavaLangObjectNullInt0);
                // read formatter.format(safeUnbox(existingSettings.maxCombinedATMAndPOSLimit))
                formatterFormatJavaLangObjectNullInt0MaxCombinedATMAndPOSLimit = formatter.format(existingSettingsMaxCombinedATMAndPOSLimitJavaLangObjectNullInt0);
                // read formatter.format(safeUnbox(existingSettings.dailyATMLimit))
                formatterFormatJavaLangObjectNullInt0DailyATMLimit = formatter.format(existingSettingsDailyATMLimitJavaLangObjectNullInt0);
            }

            // read (dclWarn1.getResources().getString(R.string.frag_txt_5118)) + (formatter.format(safeUnbox(existingSettings.maxCombinedATMAndPOSLimit)))
            dclWarn1Text = (this.dclWarn1.getResources().getString(R.string.frag_txt_5118)) + (formatterFormatJavaLangObjectNullInt0MaxCombinedATMAndPOSLimit);
        }

        // Mask 0x60 covers full invalidation or a new view model; a null view model leaves both
        // texts null and both switches unchecked.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                // read viewModel.dailyPOSLimit
                viewModelDailyPOSLimit = viewModel.getDailyPOSLimit();
                // read viewModel.isEnableNotPresent()
                viewModelEnableNotPresent = viewModel.isEnableNotPresent();
                // read viewModel.dailyATMLimit
                viewModelDailyATMLimit = viewModel.getDailyATMLimit();
                // read viewModel.isEnableOverseaTransaction()
                viewModelEnableOverseaTransaction = viewModel.isEnableOverseaTransaction();
            }
        }
        // Mask 0x48 covers full invalidation or a new debit card; a null card leaves the name
        // null.
        if ((dirtyFlags & 0x48L) != 0) {
            if (debitCard != null) {
                // read debitCard.getName()
                debitCardItemNameDebitCardGetName = debitCard.getName();
            }
        }

        // Mask 0x63 covers every case that needs one of the two observables: full invalidation, a
        // new view model, or a change reported through onFieldChange.
        if ((dirtyFlags & 0x63L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canSubmit
                    viewModelCanSubmit = viewModel.getCanSubmit();
                }
                // Moves the listener on local id 0 to the current observable, or removes it when
                // that is null, so later canSubmit changes arrive through onFieldChange.
                updateRegistration(0, viewModelCanSubmit);

                if (viewModelCanSubmit != null) {
                    // read viewModel.canSubmit.get()
                    viewModelCanSubmitGet = viewModelCanSubmit.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelCanSubmitGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.canSubmit.get() ? @color/color_primary_button : @color/color_primary_light
                viewModelCanSubmitColorDebitCardEditSettingsNextAndroidColorColor_primary_buttonColorDebitCardEditSettingsNextAndroidColorColor_primary_light = ((viewModelCanSubmitGet) ? (getColorFromResource(debitCardEditSettingsNext, R.color.color_primary_button)) : (getColorFromResource(debitCardEditSettingsNext, R.color.color_primary_light)));

            }
            // Same handling for invalidATMAndPOSLimit on local id 1.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.invalidATMAndPOSLimit
                    viewModelInvalidATMAndPOSLimit = viewModel.getInvalidATMAndPOSLimit();
                }
                // Registers on local id 1; a null observable drops the old registration.
                updateRegistration(1, viewModelInvalidATMAndPOSLimit);

                if (viewModelInvalidATMAndPOSLimit != null) {
                    // read viewModel.invalidATMAndPOSLimit.get()
                    viewModelInvalidATMAndPOSLimitGet = viewModelInvalidATMAndPOSLimit.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelInvalidATMAndPOSLimitGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.invalidATMAndPOSLimit.get() ? View.VISIBLE : View.GONE
                viewModelInvalidATMAndPOSLimitJavaLangObjectNullInt8Int0 = ((viewModelInvalidATMAndPOSLimitGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes the two formatted existing limits and the warning text into their TextViews.
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dclAtmLimitExiting, formatterFormatJavaLangObjectNullInt0DailyATMLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dclPosLimitExiting, formatterFormatJavaLangObjectNullInt0DailyPOSLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dclWarn1, dclWarn1Text);
        }
        // The warning is VISIBLE while invalidATMAndPOSLimit is true and otherwise GONE, so it
        // takes no space; a missing view model or observable counts as false.
        if ((dirtyFlags & 0x62L) != 0) {
            this.dclWarn1.setVisibility(viewModelInvalidATMAndPOSLimitJavaLangObjectNullInt8Int0);
        }
        // When canSubmit is true the next button gets the primary-button color and is clickable;
        // otherwise it gets the light color and is not clickable. A missing observable counts as
        // false.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.debitCardEditSettingsNext, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelCanSubmitColorDebitCardEditSettingsNextAndroidColorColor_primary_buttonColorDebitCardEditSettingsNextAndroidColorColor_primary_light));
            this.debitCardEditSettingsNext.setClickable(viewModelCanSubmitGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.debitCardItemName, debitCardItemNameDebitCardGetName);
        }
        // TextViewBindingAdapter.setText skips text that is already shown, which keeps the inverse
        // listeners below from echoing an unchanged value back into the view model.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atmLimitEdit, viewModelDailyATMLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.posLimitEdit, viewModelDailyPOSLimit);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notpresetswitch, viewModelEnableNotPresent);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.overseasswitch, viewModelEnableOverseaTransaction);
        }
        // Listeners are attached only on full invalidation (bit 0x40), so setup happens once after
        // construction instead of on every pass; on that first pass the values above are written
        // before the listeners exist.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.atmLimitEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dailyATMLimitListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.posLimitEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dailyPOSLimitListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notpresetswitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, notPresentSwitchListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.overseasswitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, overseasSwitchListener);
        }
        // Runs the navigator's pending bindings after this binding's own views.
        executeBindingsOn(debitCardNavigator);
    }
}
