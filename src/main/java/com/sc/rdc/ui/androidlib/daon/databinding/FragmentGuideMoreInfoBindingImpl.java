/*
 * Binds a GuideMoreInfoViewModel to the more-info screen: three LiveData strings feed the title,
 * the description and the confirm button text, and no clicks are handled. A change sets a bit in
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings takes and clears the
 * bits and re-reads only the LiveData whose own bit, the view-model bit 0x8 or the full-refresh
 * bit 0x10 is set. imageView and buttonView are held but never updated here.
 */
package com.sc.rdc.ui.androidlib.daon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.rdc.ui.androidlib.daon.BR;
import com.sc.rdc.ui.androidlib.daon.R;

public class FragmentGuideMoreInfoBindingImpl extends FragmentGuideMoreInfoBinding {

    /**
     * Gives imageView and buttonView fixed slots 4 and 5 of the 6-slot array mapBindings fills;
     * slots 0 to 3 hold the root, title, description and confirm button.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.buttonView, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentGuideMoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentGuideMoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData, matching registration indexes 0 title, 1
        // confirm text and 2 description; this order differs from the guide screen's binding.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views bound below have their tag cleared; setRootTag then stores this binding
        // on the root view.
        this.buttonConfirm.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewDscription.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags and narrows it to
        // 0x10, which lies in every read mask, so the first pass reads all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of another type
        // makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.sc.rdc.ui.androidlib.daon.ui.guide_more_info.GuideMoreInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sc.rdc.ui.androidlib.daon.ui.guide_more_info.GuideMoreInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three read masks (0x19, 0x1a, 0x1c), so a new view model re-reads
            // and re-registers every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The indexes match updateLiveDataRegistration. A true return schedules a rebind, and an
        // unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleTextChanged(fieldId);
            case 1 :
                return onConfirmButtonTextChanged(fieldId);
            case 2 :
                return onDescriptionTextChanged(fieldId);
        }
        return false;
    }
    public final boolean onTitleTextChanged(int fieldId) {
        // Only BR._all, the id a LiveData change reports, sets a bit; any other id leaves the
        // flags alone and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onConfirmButtonTextChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDescriptionTextChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelDescriptionTextGetValue = null;
        com.sc.rdc.ui.androidlib.daon.ui.guide_more_info.GuideMoreInfoViewModel viewModel = mViewModel;
        java.lang.String ViewModelTitleTextGetValue = null;
        java.lang.String ViewModelConfirmButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelConfirmButtonText = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleText = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelDescriptionText = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a confirm text change sets 0x2. Then 0x2 & 0x19 = 0, 0x2 & 0x1a = 0x2 and
            // 0x2 & 0x1c = 0, so only the confirm text is re-read and only the button is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    ViewModelTitleText = viewModel.getTitleText();
                }
                // Registering even a null LiveData clears any observer left at index 0 from an
                // earlier view model.
                updateLiveDataRegistration(0, ViewModelTitleText);

                if (ViewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    ViewModelTitleTextGetValue = ViewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmButtonText
                    ViewModelConfirmButtonText = viewModel.getConfirmButtonText();
                }
                updateLiveDataRegistration(1, ViewModelConfirmButtonText);

                if (ViewModelConfirmButtonText != null) {
                    // read viewModel.confirmButtonText.getValue()
                    ViewModelConfirmButtonTextGetValue = ViewModelConfirmButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.descriptionText
                    ViewModelDescriptionText = viewModel.getDescriptionText();
                }
                updateLiveDataRegistration(2, ViewModelDescriptionText);

                if (ViewModelDescriptionText != null) {
                    // read viewModel.descriptionText.getValue()
                    ViewModelDescriptionTextGetValue = ViewModelDescriptionText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no view model or no value, null is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonConfirm, ViewModelConfirmButtonTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDscription, ViewModelDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, ViewModelTitleTextGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.confirmButtonText
        flag 2 (0x4L): viewModel.descriptionText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
