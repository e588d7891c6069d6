/*
 * Feeds three LiveData strings from FlipViewModel into labelTitle, buttonConfirm and
 * labelDescription. Clicks on cancel go to close(), and clicks on confirm or on the image go to
 * confirm(). Each text has its own dirty bit (0x1 title, 0x2 confirm label, 0x4 description), set
 * when its observed LiveData changes; 0x8 marks a new view model and 0x10 a full invalidation.
 * executeBindings() tests each text against its own bit plus 0x8 and 0x10, so a change to one
 * LiveData refreshes only that view, while a new model refreshes all three. Click listeners are
 * installed only on the 0x10 pass.
 */
package com.sc.rdc.ui.androidlib.daon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.rdc.ui.androidlib.daon.BR;
import com.sc.rdc.ui.androidlib.daon.R;

public class FragmentFlipBindingImpl extends FragmentFlipBinding implements com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener.Listener {

    /**
     * Only buttonView is located by id, at slot 6. Slots 0 to 5 hold the root and the five views
     * with bindings, which are found by their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonView, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mButtonCancelCallback;
    @Nullable
    public final android.view.View.OnClickListener mButtonConfirmCallback;
    @Nullable
    public final android.view.View.OnClickListener mImageViewCallback;

    public FragmentFlipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, labelTitle, labelDescription, imageView, buttonConfirm,
        // buttonCancel and buttonView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentFlipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for the title, 1 for the confirm button text and 2 for the
        // description, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (pl.droidsonroids.gif.GifImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonCancel.setTag(null);
        this.buttonConfirm.setTag(null);
        this.imageView.setTag(null);
        this.labelDescription.setTag(null);
        this.labelTitle.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mButtonCancelCallback = new com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener(this, 3);
        // Source ids 3 (cancel), 2 (confirm) and 1 (image) are what _internalCallbackOnClick
        // switches on to choose close() or confirm().
        mButtonConfirmCallback = new com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener(this, 2);
        mImageViewCallback = new com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every text mask (0x19, 0x1a, 0x1c). The first pass therefore
                // registers all three LiveData, writes every text and installs the listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sc.rdc.ui.androidlib.daon.ui.flip.FlipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sc.rdc.ui.androidlib.daon.ui.flip.FlipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps other pending bits. For example, 0x10 becomes 0x18 if a model is set before
            // the first pass, and 0x8 alone still matches all three text masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case marks only its own text bit, so the next pass re-reads just that LiveData.
        // Changes reported for an unknown slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText(fieldId);
            case 1 :
                return onChangeViewModelConfirmButtonText(fieldId);
            case 2 :
                return onChangeViewModelDescriptionText(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitleText(int fieldId) {
        // Only BR._all on the title LiveData counts as a change. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelConfirmButtonText(int fieldId) {
        // Same rule as for the title, but it sets the confirm button text bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDescriptionText(int fieldId) {
        // Same rule again, setting the description bit 0x4.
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
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmButtonText = null;
        java.lang.String viewModelDescriptionTextGetValue = null;
        com.sc.rdc.ui.androidlib.daon.ui.flip.FlipViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleTextGetValue = null;
        java.lang.String viewModelConfirmButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionText = null;

        // 0x1f is the union of all five bits and guards every LiveData read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the title bit 0x1 plus the model bit 0x8 plus the invalidation bit 0x10. For
            // example, a dirty mask of 0x2 skips this block and leaves the title untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // This runs even with null, so the old model's title LiveData stops being
                    // observed when the model is cleared or replaced.
                    updateLiveDataRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            // 0x1a is the confirm text bit 0x2 plus 0x8 plus 0x10, and it registers in observer
            // slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmButtonText
                        viewModelConfirmButtonText = viewModel.getConfirmButtonText();
                    }
                    updateLiveDataRegistration(1, viewModelConfirmButtonText);


                    if (viewModelConfirmButtonText != null) {
                        // read viewModel.confirmButtonText.getValue()
                        viewModelConfirmButtonTextGetValue = viewModelConfirmButtonText.getValue();
                    }
            }
            // 0x1c is the description bit 0x4 plus 0x8 plus 0x10, and it registers in observer
            // slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                    updateLiveDataRegistration(2, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.getValue()
                        viewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
                    }
            }
        }
        // Listeners are set only on invalidation. A new view model needs no reinstall because the
        // callbacks read mViewModel when a click happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonCancel.setOnClickListener(mButtonCancelCallback);
            this.buttonConfirm.setOnClickListener(mButtonConfirmCallback);
            this.imageView.setOnClickListener(mImageViewCallback);
        }
        // Each write uses the same mask as its read, so a view is updated only when its value was
        // recomputed in this pass, and with null when the model or LiveData is missing.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonConfirm, viewModelConfirmButtonTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDescription, viewModelDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTitle, viewModelTitleTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sc.rdc.ui.androidlib.daon.ui.flip.FlipViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_3 = false;


        // The source id picks the action: 3 is buttonCancel, 2 is buttonConfirm and 1 is
        // imageView. Ids 1 and 2 both call confirm(), and when no view model is set every case
        // does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.close();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel.confirm();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull_3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_3) {


                    viewModel.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.confirmButtonText
        flag 2 (0x4L): viewModel.descriptionText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): click listeners of buttonCancel, buttonConfirm and imageView
    flag mapping end*/
}
