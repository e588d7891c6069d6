/*
 * Renders a confirmation view of new debit card limit settings from three inputs: a debit card, a
 * number formatter and a settings object. Each setter stores its value, sets one dirty bit and
 * schedules a rebind. executeBindings then takes and clears those bits and rewrites only the text
 * views whose inputs changed. A navigator layout is included in slot 7; it is invalidated, checked
 * for pending work and given the lifecycle owner together with this binding, and its own bindings
 * run at the end of each pass.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ObfuscatedStrings.StringDecoder;

public class FragmentDebitCardLimitSettingsConfirmBindingImpl extends FragmentDebitCardLimitSettingsConfirmBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout index 0 includes one layout, tagged by the decoded string, into binding slot 7
        // with the given layout id; 11 is the slot count, and it must match the count given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {StringDecoder.decode(40277)},
            new int[] {7},
            new int[] {2131493110});
        // Three view ids map to slots 8 to 10; these views have ids but no bound expressions, and
        // the constructor passes them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296696, 8);
        sViewsWithIds.put(2131296699, 9);
        sViewsWithIds.put(2131296687, 10);
    }
    /**
     * Bits: 0x1 debit card, 0x2 formatter, 0x4 new settings, 0x8 full refresh. It starts at -1
     * (every bit set) until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final LayoutDebitCardNavigatorBinding debitCardNavigator;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView notPresentValue;
    @NonNull
    public final TextView overseasValue;
    @NonNull
    public final TextView atmPosLimitValue;
    @NonNull
    public final TextView contactlessLimitValue;
    @NonNull
    public final TextView atmIbftLimitValue;

    public FragmentDebitCardLimitSettingsConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array using sIncludes and
        // sViewsWithIds; the private constructor then reads fixed slots from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDebitCardLimitSettingsConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 8, 1 and 9 go to the base class as a Button, an ImageView and two TextViews.
        // The local field count is 0, so no observable fields are tracked and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.debitCardItemName.setTag(null);
        this.debitCardNavigator = (air.app.scb.breeze.android.main.my.prod.databinding.LayoutDebitCardNavigatorBinding) bindings[7];
        // Registers the included navigator binding as a child of this one.
        setContainedBinding(this.debitCardNavigator);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notPresentValue = (android.widget.TextView) bindings[2];
        this.notPresentValue.setTag(null);
        this.overseasValue = (android.widget.TextView) bindings[3];
        this.overseasValue.setTag(null);
        this.atmPosLimitValue = (android.widget.TextView) bindings[4];
        this.atmPosLimitValue.setTag(null);
        this.contactlessLimitValue = (android.widget.TextView) bindings[5];
        this.contactlessLimitValue.setTag(null);
        this.atmIbftLimitValue = (android.widget.TextView) bindings[6];
        this.atmIbftLimitValue.setTag(null);
        setRootTag(root);
        // This must stay after every field is assigned, because invalidateAll dereferences
        // debitCardNavigator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any partial bits. 0x8 alone matches every
                // mask in executeBindings (0x9, 0xc and 0xe), so the next pass rewrites every
                // bound view.
                mDirtyFlags = 0x8L;
        }
        debitCardNavigator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if this binding has dirty bits or if the included navigator
        // reports pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (debitCardNavigator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1, 4 and 6 go to the three setters; any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setDebitCard((com.welnozo.breeze.mobile2.model.DebitCard) variable);
        }
        else if (4 == variableId) {
            setFormatter((java.text.DecimalFormat) variable);
        }
        else if (6 == variableId) {
            setNewSettings((com.welnozo.breeze.mobile2.model.DebitCardSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDebitCard(@Nullable com.welnozo.breeze.mobile2.model.DebitCard DebitCard) {
        this.mDebitCard = DebitCard;
        // Each setter stores the value before setting its bit under the lock, then notifies with
        // the same id that setVariable accepts, then schedules a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFormatter(@Nullable java.text.DecimalFormat Formatter) {
        this.mFormatter = Formatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setNewSettings(@Nullable com.welnozo.breeze.mobile2.model.DebitCardSettings NewSettings) {
        this.mNewSettings = NewSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        debitCardNavigator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welnozo.breeze.mobile2.model.DebitCard debitCard = mDebitCard;
        java.text.DecimalFormat formatter = mFormatter;
        com.welnozo.breeze.mobile2.model.DebitCardSettings newSettings = mNewSettings;
        // The card name is read only when the card bit or the refresh bit is set (mask 0x9);
        // otherwise it stays null and the name view is not written.
        java.lang.String debitCardName = (dirtyFlags & 0x9L) != 0 && debitCard != null ? debitCard.getName() : null;
        java.lang.String overseasText;
        java.lang.String atmPosLimitText;
        java.lang.String contactlessLimitText;
        java.lang.String atmIbftLimitText;
        java.lang.String notPresentText;

        // The limit texts depend on the formatter and the settings (mask 0xe). The two toggle
        // texts depend only on the settings (0xc), so changing the formatter alone leaves them
        // null.
        if ((dirtyFlags & 0xeL) != 0) {
            long switchFlags = dirtyFlags & 0xcL;
            if (switchFlags != 0) {
                boolean newSettingsIsEnableNotPresent;
                boolean newSettingsIsEnableOverseaTransaction;
                if (newSettings != null) {
                    newSettingsIsEnableNotPresent = newSettings.isEnableNotPresent();
                    newSettingsIsEnableOverseaTransaction = newSettings.isEnableOverseaTransaction();
                }
                else {
                    // Null settings count as both toggles off, so both rows show the string for
                    // false.
                    newSettingsIsEnableNotPresent = false;
                    newSettingsIsEnableOverseaTransaction = false;
                }
                if (switchFlags != 0) {
                    dirtyFlags |= newSettingsIsEnableNotPresent ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= newSettingsIsEnableOverseaTransaction ? 0x80L : 0x40L;
                }
                Resources resources = notPresentValue.getResources();
                // Both toggle rows use the same pair of string resources: 2131689938 when the flag
                // is true, 2131689937 when it is false.
                notPresentText = newSettingsIsEnableNotPresent ? resources.getString(2131689938) : resources.getString(2131689937);
                overseasText = newSettingsIsEnableOverseaTransaction ? overseasValue.getResources().getString(2131689938)
                        : overseasValue.getResources().getString(2131689937);
            }
            else {
                overseasText = null;
                notPresentText = null;
            }
            java.lang.Integer newSettingsDailyATMLimit;
            java.lang.Integer newSettingsDailyATMiBFTLimit;
            java.lang.Integer newSettingsDailyPOSLimit;
            java.lang.Integer newSettingsDailyCumulativeContactlessLimit;
            if (newSettings != null) {
                newSettingsDailyATMLimit = newSettings.getDailyATMLimit();
                newSettingsDailyATMiBFTLimit = newSettings.getDailyATMiBFTLimit();
                newSettingsDailyPOSLimit = newSettings.getDailyPOSLimit();
                newSettingsDailyCumulativeContactlessLimit = newSettings.getDailyCumulativeContactlessLimit();
            }
            else {
                newSettingsDailyCumulativeContactlessLimit = null;
                newSettingsDailyATMLimit = null;
                newSettingsDailyATMiBFTLimit = null;
                newSettingsDailyPOSLimit = null;
            }
            // safeUnbox turns a null Integer into 0, so missing settings or a missing limit format
            // as zero.
            int dailyATMLimit = safeUnbox(newSettingsDailyATMLimit);
            int dailyATMiBFTLimit = safeUnbox(newSettingsDailyATMiBFTLimit);
            int dailyPOSLimit = safeUnbox(newSettingsDailyPOSLimit);
            int dailyCumulativeContactlessLimit = safeUnbox(newSettingsDailyCumulativeContactlessLimit);
            java.lang.String formattedPOSLimit;
            java.lang.String formattedContactlessLimit;
            java.lang.String formattedATMLimit;
            java.lang.String formattedATMiBFTLimit;
            // Without a formatter, all four formatted values are null but are still passed as
            // arguments to the format strings below.
            if (formatter != null) {
                formattedATMLimit = formatter.format(dailyATMLimit);
                formattedATMiBFTLimit = formatter.format(dailyATMiBFTLimit);
                formattedPOSLimit = formatter.format(dailyPOSLimit);
                formattedContactlessLimit = formatter.format(dailyCumulativeContactlessLimit);
            }
            else {
                formattedPOSLimit = null;
                formattedContactlessLimit = null;
                formattedATMiBFTLimit = null;
                formattedATMLimit = null;
            }
            atmIbftLimitText = atmIbftLimitValue.getResources().getString(2131689940, formattedATMiBFTLimit);
            // The ATM and POS limits share one view through a single two-argument format string.
            atmPosLimitText = atmPosLimitValue.getResources().getString(2131689942, formattedATMLimit, formattedPOSLimit);
            contactlessLimitText = contactlessLimitValue.getResources().getString(2131689944, formattedContactlessLimit);
        }
        else {
            atmPosLimitText = null;
            contactlessLimitText = null;
            atmIbftLimitText = null;
            overseasText = null;
            notPresentText = null;
        }
        // Each group of views is written only when its mask matches. For example, setFormatter
        // alone leaves 0x2: the name (0x9) and toggle (0xc) views are skipped, and only the three
        // limit views (0xe) are rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.debitCardItemName, debitCardName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.notPresentValue, notPresentText);
            TextViewBindingAdapter.setText(this.overseasValue, overseasText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.atmPosLimitValue, atmPosLimitText);
            TextViewBindingAdapter.setText(this.contactlessLimitValue, contactlessLimitText);
            TextViewBindingAdapter.setText(this.atmIbftLimitValue, atmIbftLimitText);
        }
        // The included navigator runs its own pending bindings after this layout's views are set.
        executeBindingsOn(debitCardNavigator);
    }
}
