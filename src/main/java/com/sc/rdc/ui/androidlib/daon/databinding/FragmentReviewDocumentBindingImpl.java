/*
 * Implements the document review binding: it shows six LiveData values of ReviewViewModel in two
 * labels, the text of two buttons and two images, and sends three button clicks back to the view
 * model. Changes arrive through setViewModel or through onFieldChange when an observed LiveData
 * fires. Each of these only sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, rereads only the values whose bits are set,
 * re-registers their observers and writes the results into the views. Clicks reach
 * _internalCallbackOnClick through callback objects built in the constructor with ids 1 to 3.
 */
package com.sc.rdc.ui.androidlib.daon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.rdc.ui.androidlib.daon.BR;
import com.sc.rdc.ui.androidlib.daon.R;

public class FragmentReviewDocumentBindingImpl extends FragmentReviewDocumentBinding implements com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener.Listener {

    /**
     * Views that have ids but no bound expressions, mapped to slots 8, 9 and 10; the root takes
     * slot 0 and the seven bound views take slots 1 to 7, for a total of 11 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView1, 8);
        sViewsWithIds.put(R.id.cardView2, 9);
        sViewsWithIds.put(R.id.buttonView, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Forwards clicks with id 2, which end in viewModel.confirm().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Forwards clicks with id 3, which end in viewModel.close().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root and fills an 11-slot array of views, using sViewsWithIds for the
     * views it finds by id, and the private constructor then unpacks that array.
     */
    public FragmentReviewDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentReviewDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves six observer slots, one for each LiveData read in executeBindings (slots
        // 0 to 5). The casts map array slots to fields: 7 cancel, 6 confirm, 5 scan again, 3 and 4
        // the two images, 2 description, 1 title.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags of the bound views to null once mapBindings has located them.
        this.buttonCancel.setTag(null);
        this.buttonConfirm.setTag(null);
        this.buttonScanAgain.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.labelDescription.setTag(null);
        this.labelTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener(this, 3);
        // The callbacks are created once here, but executeBindings attaches them only on a pass
        // that has flag 0x80 set.
        mCallback1 = new com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags, so the first pass reads every value
        // and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of ORing it in. Every mask tested in executeBindings includes 0x80, so
     * this bit alone forces a full reread and listener setup, and dropping the other bits loses
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, and false again once executeBindings has taken the
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * another type for that id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sc.rdc.ui.androidlib.daon.ui.review.ReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a model, or null, sets bit 0x40, which every value mask includes. The next pass
     * therefore rereads all six LiveData from the new model and moves the observers to them.
     */
    @Override
    public void setViewModel(@Nullable com.sc.rdc.ui.androidlib.daon.ui.review.ReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called with the observer slot that fired; slots 0 to 5 follow the order used with
     * updateLiveDataRegistration in executeBindings. The cast values are unused, because each
     * handler only sets its dirty bit. A return of true asks for a rebind, and unknown slots
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScanAgainText = (androidx.lifecycle.MutableLiveData<java.lang.String>) object;
                return onScanAgainTextChanged(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = (androidx.lifecycle.MutableLiveData<java.lang.String>) object;
                return onTitleTextChanged(fieldId);
            }
            case 2 : {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionText = (androidx.lifecycle.MutableLiveData<java.lang.String>) object;
                return onDescriptionTextChanged(fieldId);
            }
            case 3 : {
                androidx.lifecycle.MutableLiveData<android.net.Uri> viewModelImageUri2 = (androidx.lifecycle.MutableLiveData<android.net.Uri>) object;
                return onImageUri2Changed(fieldId);
            }
            case 4 : {
                androidx.lifecycle.MutableLiveData<android.net.Uri> viewModelImageUri1 = (androidx.lifecycle.MutableLiveData<android.net.Uri>) object;
                return onImageUri1Changed(fieldId);
            }
            case 5 : {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmText = (androidx.lifecycle.MutableLiveData<java.lang.String>) object;
                return onConfirmTextChanged(fieldId);
            }
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0x1. Only BR._all counts: any other fieldId leaves the flags unchanged and
     * returns false. The other five handlers follow the same rule with their own bit.
     */
    public final boolean onScanAgainTextChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleTextChanged(int fieldId) {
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
    /**
     * Slot n always sets bit 1<<n, so slot 3 gives 0x8 for imageUri2 and slot 4 gives 0x10 for
     * imageUri1.
     */
    public final boolean onImageUri2Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImageUri1Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onConfirmTextChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change that arrives during
        // this pass sets fresh bits and starts another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelScanAgainText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.LiveData<android.net.Uri> viewModelImageUri1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionText = null;
        java.lang.String viewModelScanAgainTextGetValue = null;
        java.lang.String viewModelTitleTextGetValue = null;
        java.lang.String viewModelConfirmTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmText = null;
        // The model is read once into a local, so the whole pass uses the same object even if
        // setViewModel runs meanwhile.
        com.sc.rdc.ui.androidlib.daon.ui.review.ReviewViewModel viewModel = mViewModel;
        android.net.Uri viewModelImageUri1GetValue = null;
        androidx.lifecycle.LiveData<android.net.Uri> viewModelImageUri2 = null;
        java.lang.String viewModelDescriptionTextGetValue = null;
        android.net.Uri viewModelImageUri2GetValue = null;

        // 0xff covers all eight bits, so the read phase runs only when at least one bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 combines this value's bit 0x1 with 0x40 (new model) and 0x80 (full
            // refresh). Example: a title change alone leaves dirtyFlags at 0x2. Since 0x2 & 0xc1
            // is 0, this block is skipped, while 0x2 & 0xc2 is 0x2, so only the title is reread.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanAgainText
                        viewModelScanAgainText = viewModel.getScanAgainText();
                    }
                    // Rebinds observer slot 0 to the current LiveData in place of any earlier one;
                    // with a null model the LiveData is null, and the slot is left with nothing to
                    // observe.
                    updateLiveDataRegistration(0, viewModelScanAgainText);


                    // A null LiveData and a null current value both leave the text as null, and
                    // that null is what gets passed to setText.
                    if (viewModelScanAgainText != null) {
                        // read viewModel.scanAgainText.getValue()
                        viewModelScanAgainTextGetValue = viewModelScanAgainText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(1, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            // 0xd0 combines imageUri1's bit 0x10 with 0x40 and 0x80; its observer uses slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUri1
                        viewModelImageUri1 = viewModel.getImageUri1();
                    }
                    updateLiveDataRegistration(4, viewModelImageUri1);


                    if (viewModelImageUri1 != null) {
                        // read viewModel.imageUri1.getValue()
                        viewModelImageUri1GetValue = viewModelImageUri1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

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
            // 0xe0 combines confirmText's bit 0x20 with 0x40 and 0x80; its observer uses slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmText
                        viewModelConfirmText = viewModel.getConfirmText();
                    }
                    updateLiveDataRegistration(5, viewModelConfirmText);


                    if (viewModelConfirmText != null) {
                        // read viewModel.confirmText.getValue()
                        viewModelConfirmTextGetValue = viewModelConfirmText.getValue();
                    }
            }
            // 0xc8 combines imageUri2's bit 0x8 with 0x40 and 0x80; its observer uses slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUri2
                        viewModelImageUri2 = viewModel.getImageUri2();
                    }
                    updateLiveDataRegistration(3, viewModelImageUri2);


                    if (viewModelImageUri2 != null) {
                        // read viewModel.imageUri2.getValue()
                        viewModelImageUri2GetValue = viewModelImageUri2.getValue();
                    }
            }
        }
        // Listeners are set only on a full refresh (bit 0x80), not on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            // The cancel button uses callback 3, which calls viewModel.close().
            this.buttonCancel.setOnClickListener(mCallback3);
            this.buttonConfirm.setOnClickListener(mCallback2);
            this.buttonScanAgain.setOnClickListener(mCallback1);
        }
        // The writes reuse the masks of the reads above, so each view is updated only when its
        // value was just reread.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonConfirm, viewModelConfirmTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonScanAgain, viewModelScanAgainTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Uses the same mask as the imageUri1 read, so this image is reset only when that Uri
            // or the model changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.imageView1, viewModelImageUri1GetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.imageView2, viewModelImageUri2GetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDescription, viewModelDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTitle, viewModelTitleTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 scan again, 2 confirm, 3
        // cancel. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sc.rdc.ui.androidlib.daon.ui.review.ReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied to a local and null-checked, so a click before a model is
                // set, or after it is cleared, is ignored.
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



                    // Reached from buttonCancel through callback 3.
                    viewModel.close();
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scanAgainText
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.descriptionText
        flag 3 (0x8L): viewModel.imageUri2
        flag 4 (0x10L): viewModel.imageUri1
        flag 5 (0x20L): viewModel.confirmText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
