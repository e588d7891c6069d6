/*
 * Binds a GuideViewModel to the guide screen. Five LiveData values feed the title, the
 * description, the more-info button text, the confirm button text and the visibility of
 * moreInfoView, and three click listeners forward to the view model. A change only sets a bit in
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and
 * clears those bits and re-reads just the LiveData whose own bit, the view-model bit or the
 * full-refresh bit is set, so several changes made before a pass merge into one update.
 */
package com.sc.rdc.ui.androidlib.daon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.rdc.ui.androidlib.daon.BR;
import com.sc.rdc.ui.androidlib.daon.R;
import com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener;

public class FragmentGuideBindingImpl extends FragmentGuideBinding implements OnClickListener.Listener {

    /**
     * Gives imageView and buttonView fixed slots 8 and 9 in the 10-slot array that mapBindings
     * fills; slots 0 to 7 hold the root and the other views passed to the superclass below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.buttonView, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three listeners are created once in the constructor and never replaced; each carries the
     * source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener overlayClickListener;
    @Nullable
    public final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;

    public FragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the view array in the index order
        // the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData this class observes, matching the registration indexes 0
        // to 4 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (pl.droidsonroids.gif.GifImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Each bound view has its tag cleared after mapping; setRootTag then stores this binding
        // on the root view.
        this.buttonCancel.setTag(null);
        this.buttonConfirm.setTag(null);
        this.imageViewOverlay.setTag(null);
        this.labelDescription.setTag(null);
        this.labelTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreInfoButton.setTag(null);
        this.moreInfoView.setTag(null);
        setRootTag(root);
        // listeners
        overlayClickListener = new OnClickListener(this, 1);
        cancelClickListener = new OnClickListener(this, 3);
        confirmClickListener = new OnClickListener(this, 2);
        // Runs after the field initializer has set every bit of mDirtyFlags and narrows it to the
        // single full-refresh bit 0x40, which is enough for the first pass to read every value and
        // attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x40 lies in every read mask (0x61, 0x62, 0x64, 0x68,
            // 0x70), so keeping finer bits would add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even for a value that turns out unchanged when the
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and leaves the binding
        // untouched, and a value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.sc.rdc.ui.androidlib.daon.ui.guide.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sc.rdc.ui.androidlib.daon.ui.guide.GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in all five read masks, so a new view model re-reads and re-registers
            // every LiveData. For example, flags 0x20 give 0x20 & 0x61 = 0x20, so the title block
            // runs, and likewise for the other four.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 title, 1 description, 2
        // more-info text, 3 confirm text, 4 visibility. A true return tells the base class to
        // schedule a rebind; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleTextChanged(fieldId);
            case 1 :
                return onDescriptionTextChanged(fieldId);
            case 2 :
                return onMoreInfoButtonTextChanged(fieldId);
            case 3 :
                return onConfirmButtonTextChanged(fieldId);
            case 4 :
                return onMoreInfoButtonVisibilityChanged(fieldId);
        }
        return false;
    }
    public final boolean onTitleTextChanged(int fieldId) {
        // Only BR._all, the id a LiveData change reports, sets bit 0x1; any other id is ignored
        // and no rebind follows. The four handlers below follow the same pattern for bits 0x2 to
        // 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDescriptionTextChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMoreInfoButtonTextChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onConfirmButtonTextChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMoreInfoButtonVisibilityChanged(int fieldId) {
        // Bit 0x10 drives the visibility of moreInfoView, not the text of moreInfoButton.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTitleTextGetValue = null;
        com.sc.rdc.ui.androidlib.daon.ui.guide.GuideViewModel viewModel = mViewModel;
        java.lang.String ViewModelDescriptionTextGetValue = null;
        java.lang.String ViewModelMoreInfoButtonTextGetValue = null;
        java.lang.String ViewModelConfirmButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelMoreInfoButtonText = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelDescriptionText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMoreInfoButtonViewVisibility = null;
        int ViewModelMoreInfoButtonViewVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleText = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelConfirmButtonText = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // Each block runs when its own LiveData bit, 0x20 (new view model) or 0x40 (full
            // refresh) is set. A title change gives 0x1: 0x1 & 0x61 = 0x1 runs this block, while
            // 0x1 & 0x62 = 0 skips the description block.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    ViewModelTitleText = viewModel.getTitleText();
                }
                // Called even when the LiveData is null, so any observer left at index 0 from an
                // earlier view model is removed rather than kept.
                updateLiveDataRegistration(0, ViewModelTitleText);

                if (ViewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    ViewModelTitleTextGetValue = ViewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moreInfoButtonText
                    ViewModelMoreInfoButtonText = viewModel.getMoreInfoButtonText();
                }
                updateLiveDataRegistration(2, ViewModelMoreInfoButtonText);

                if (ViewModelMoreInfoButtonText != null) {
                    // read viewModel.moreInfoButtonText.getValue()
                    ViewModelMoreInfoButtonTextGetValue = ViewModelMoreInfoButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descriptionText
                    ViewModelDescriptionText = viewModel.getDescriptionText();
                }
                updateLiveDataRegistration(1, ViewModelDescriptionText);

                if (ViewModelDescriptionText != null) {
                    // read viewModel.descriptionText.getValue()
                    ViewModelDescriptionTextGetValue = ViewModelDescriptionText.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moreInfoButtonViewVisibility
                    ViewModelMoreInfoButtonViewVisibility = viewModel.getMoreInfoButtonViewVisibility();
                }
                updateLiveDataRegistration(4, ViewModelMoreInfoButtonViewVisibility);

                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing value
                // leaves moreInfoView shown.
                if (ViewModelMoreInfoButtonViewVisibility != null) {
                    // read viewModel.moreInfoButtonViewVisibility.getValue()
                    ViewModelMoreInfoButtonViewVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelMoreInfoButtonViewVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmButtonText
                    ViewModelConfirmButtonText = viewModel.getConfirmButtonText();
                }
                updateLiveDataRegistration(3, ViewModelConfirmButtonText);

                if (ViewModelConfirmButtonText != null) {
                    // read viewModel.confirmButtonText.getValue()
                    ViewModelConfirmButtonTextGetValue = ViewModelConfirmButtonText.getValue();
                }
            }
        }
        // The listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonCancel.setOnClickListener(cancelClickListener);
            this.buttonConfirm.setOnClickListener(confirmClickListener);
            this.imageViewOverlay.setOnClickListener(overlayClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // When the view model or its LiveData value is missing, null is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonConfirm, ViewModelConfirmButtonTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDescription, ViewModelDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTitle, ViewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreInfoButton, ViewModelMoreInfoButtonTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Uses the visibility computed above, which stays 0 when the view model or its value
            // is missing.
            this.moreInfoView.setVisibility(ViewModelMoreInfoButtonViewVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mViewModel is read at click time, so a later setViewModel takes effect without
        // re-attaching listeners, and with no view model a click does nothing. The overlay (1) and
        // the confirm button (2) both call confirm(); cancel (3) calls close().
        switch (sourceId) {
            case 1: {
                // image overlay
                com.sc.rdc.ui.androidlib.daon.ui.guide.GuideViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.confirm();
                }
                break;
            }
            case 2: {
                // confirm button
                com.sc.rdc.ui.androidlib.daon.ui.guide.GuideViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.confirm();
                }
                break;
            }
            case 3: {
                // cancel button
                com.sc.rdc.ui.androidlib.daon.ui.guide.GuideViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.descriptionText
        flag 2 (0x4L): viewModel.moreInfoButtonText
        flag 3 (0x8L): viewModel.confirmButtonText
        flag 4 (0x10L): viewModel.moreInfoButtonViewVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
