/*
 * Binds a face-review layout to a ReviewViewModel. Five LiveData values fill a title, a
 * description, an image and the labels of the confirm and scan-again buttons. Clicks on three
 * buttons call scanAgain, confirm or close on the view model. Pending work is kept as bits in
 * mDirtyFlags: setViewModel, invalidateAll and the LiveData change callbacks set bits and request
 * a rebind. executeBindings later takes and clears those bits under the lock and refreshes only
 * the views whose bits were set.
 */
package com.sc.rdc.ui.androidlib.daon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.rdc.ui.androidlib.daon.BR;
import com.sc.rdc.ui.androidlib.daon.R;

public class FragmentReviewFaceBindingImpl extends FragmentReviewFaceBinding implements com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener.Listener {

    /**
     * Maps the buttonView id to slot 7 of the bindings array, so mapBindings puts the CardView
     * there even though no expression is bound to it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonView, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FragmentReviewFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (indexes 0 to 7); the private constructor then casts
        // each slot to the view type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentReviewFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, local field ids 0 to 4, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // After the views are mapped, their tags are reset to null.
        this.buttonCancel.setTag(null);
        this.buttonConfirm.setTag(null);
        this.buttonScanAgain.setTag(null);
        this.imageView.setTag(null);
        this.labelDescription.setTag(null);
        this.labelTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener(this, 2);
        // Called last so the first executeBindings pass reads every value and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but bit 0x40 is part of every mask in executeBindings.
                // For example, 0x40 & 0x61 = 0x40, so all five values are reread and the listeners
                // are set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings swaps the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; for any other id the method returns
        // false and leaves state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.sc.rdc.ui.androidlib.daon.ui.review.ReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sc.rdc.ui.androidlib.daon.ui.review.ReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in each of the five per-value masks, so a new view model causes all five
            // LiveData to be reread and re-registered. The listeners are not reattached, because
            // they read mViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0
        // scanAgainText, 1 titleText, 2 imageUri1, 3 descriptionText, 4 confirmText). Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onScanAgainTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onImageUriChanged((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 3 :
                return onDescriptionTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onConfirmTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onScanAgainTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScanAgainText, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true tells the caller a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImageUriChanged(androidx.lifecycle.MutableLiveData<android.net.Uri> ViewModelImageUri1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDescriptionTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onConfirmTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmText, int fieldId) {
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
        // Copying and then zeroing under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.net.Uri> viewModelImageUri1 = null;
        java.lang.String viewModelScanAgainTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelScanAgainText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionText = null;
        java.lang.String viewModelConfirmTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelDescriptionTextGetValue = null;
        // Read once, so every expression in this pass uses the same view model.
        com.sc.rdc.ui.androidlib.daon.ui.review.ReviewViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmText = null;
        java.lang.String viewModelTitleTextGetValue = null;
        android.net.Uri viewModelImageUri1GetValue = null;

        // 0x7f covers all seven bits; if none of them is set, no LiveData is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is scanAgainText (0x1), the view model (0x20) and a full invalidate (0x40). A
            // lone LiveData change giving dirty 0x1 runs only this block and the matching setText.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.scanAgainText
                    viewModelScanAgainText = (viewModel != null) ? viewModel.getScanAgainText() : null;
                    // Registers the current LiveData under slot 0, so its later changes come back
                    // through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelScanAgainText);


                    // With no view model or no LiveData, the value stays null and null is passed
                    // on to the button text.
                    if (viewModelScanAgainText != null) {
                        // read viewModel.scanAgainText.getValue()
                        viewModelScanAgainTextGetValue = viewModelScanAgainText.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.titleText
                    viewModelTitleText = (viewModel != null) ? viewModel.getTitleText() : null;
                    updateLiveDataRegistration(1, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.imageUri1
                    viewModelImageUri1 = (viewModel != null) ? viewModel.getImageUri1() : null;
                    updateLiveDataRegistration(2, viewModelImageUri1);


                    if (viewModelImageUri1 != null) {
                        // read viewModel.imageUri1.getValue()
                        viewModelImageUri1GetValue = viewModelImageUri1.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.descriptionText
                    viewModelDescriptionText = (viewModel != null) ? viewModel.getDescriptionText() : null;
                    updateLiveDataRegistration(3, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.getValue()
                        viewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.confirmText
                    viewModelConfirmText = (viewModel != null) ? viewModel.getConfirmText() : null;
                    updateLiveDataRegistration(4, viewModelConfirmText);


                    if (viewModelConfirmText != null) {
                        // read viewModel.confirmText.getValue()
                        viewModelConfirmTextGetValue = viewModelConfirmText.getValue();
                    }
            }
        }
        // Bit 0x40 is set only by invalidateAll, so the listeners are attached once per full
        // invalidate.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonCancel.setOnClickListener(mCallback5);
            this.buttonConfirm.setOnClickListener(mCallback3);
            this.buttonScanAgain.setOnClickListener(mCallback4);
        }
        // Each view write uses the same mask as its read above, so a view is written only in a
        // pass that reread its value.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonConfirm, viewModelConfirmTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonScanAgain, viewModelScanAgainTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.imageView, viewModelImageUri1GetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDescription, viewModelDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTitle, viewModelTitleTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed in each callback's constructor. mViewModel is copied to a local
        // so the null check and the call use the same object, and a click with no view model does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sc.rdc.ui.androidlib.daon.ui.review.ReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.scanAgain();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.sc.rdc.ui.androidlib.daon.ui.review.ReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.confirm();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.sc.rdc.ui.androidlib.daon.ui.review.ReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.close();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scanAgainText
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.imageUri1
        flag 3 (0x8L): viewModel.descriptionText
        flag 4 (0x10L): viewModel.confirmText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
