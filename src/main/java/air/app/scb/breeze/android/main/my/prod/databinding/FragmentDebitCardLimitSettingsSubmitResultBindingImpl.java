/*
 * Shows the outcome of a limit-settings submission. A success flag selects an icon, a status
 * message, and one colour used for both the background and the message text. A separate display
 * text fills a second text view. The two setters each set a dirty bit and schedule a rebind.
 * executeBindings takes and clears the bits and writes only the views tied to the bits that are
 * set.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class FragmentDebitCardLimitSettingsSubmitResultBindingImpl extends FragmentDebitCardLimitSettingsSubmitResultBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the close button, in slot 5, has an id without bound expressions; slots 0 to 4 hold
        // the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296706, 5);
    }
    /**
     * Bits: 0x1 display text, 0x2 success flag, 0x4 full refresh. The initial value is -1, and the
     * constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final View statusBackground;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView statusMessage;
    @NonNull
    public final TextView displayTextView;

    public FragmentDebitCardLimitSettingsSubmitResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentDebitCardLimitSettingsSubmitResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusBackground = (android.view.View) bindings[1];
        this.statusBackground.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.statusMessage = (android.widget.TextView) bindings[3];
        this.statusMessage.setTag(null);
        this.displayTextView = (android.widget.TextView) bindings[4];
        this.displayTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks used in executeBindings (0x6 and 0x5), so a full refresh
                // rewrites all five bound views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setDisplayText((java.lang.String) variable);
        }
        else if (5 == variableId) {
            // The cast unboxes the value, so passing null for id 5 throws NullPointerException.
            // Unknown ids return false.
            setIsSuccess((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayText(@Nullable String DisplayText) {
        this.mDisplayText = DisplayText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsSuccess(boolean IsSuccess) {
        // The value is stored before its bit is set under the lock, and the notification uses id
        // 5, the same id that setVariable accepts.
        this.mIsSuccess = IsSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps any setter call made during the pass for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayText = mDisplayText;
        boolean isSuccess = mIsSuccess;
        // This is nonzero when the success flag changed or a full refresh is pending; only then
        // are the status resources looked up.
        long isSuccessFlags = dirtyFlags & 0x6L;
        int statusBackgroundColor = 0;
        Drawable statusIconDrawable = null;
        java.lang.String statusMessageText;
        int statusMessageColor;

        if (isSuccessFlags != 0) {
            if (isSuccessFlags != 0) {
                if (isSuccess) {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
                }
                else {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
                }
            }
            // The success flag picks each resource: drawable 2131231655 or 2131231652, message
            // 2131689951 or 2131689948, and colour 2131099741 or 2131100016.
            statusIconDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), isSuccess ? 2131231655 : 2131231652);
            statusMessageText = statusMessage.getResources().getString(isSuccess ? 2131689951 : 2131689948);
            // The background and the message text use the same colour resource for each outcome.
            statusBackgroundColor = isSuccess ? getColorFromResource(statusBackground, 2131099741)
                    : getColorFromResource(statusBackground, 2131100016);
            statusMessageColor = isSuccess ? getColorFromResource(statusMessage, 2131099741)
                    : getColorFromResource(statusMessage, 2131100016);
        }
        else {
            // These defaults are never applied, because the status block below runs under the same
            // 0x6 mask.
            statusMessageColor = 0;
            statusMessageText = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The colour int is wrapped as a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.statusBackground, Converters.convertColorToDrawable(statusBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            TextViewBindingAdapter.setText(this.statusMessage, statusMessageText);
            this.statusMessage.setTextColor(statusMessageColor);
        }
        // For example, setIsSuccess(false) alone gives 0x2: the status views get the failure icon,
        // message and colour, and the display text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.displayTextView, displayText);
        }
    }
}
