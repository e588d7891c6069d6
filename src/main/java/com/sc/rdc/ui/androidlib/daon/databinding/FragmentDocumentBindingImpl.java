/*
 * Binds a DocumentViewModel to the document scan layout: two LiveData strings feed the title and
 * hint text views, and the exit button forwards taps to the model's close. Each change sets a bit
 * in mDirtyFlags and requests a rebind: 0x1 for the title, 0x2 for the hint, 0x4 for a new model
 * and 0x8 for a full invalidation. executeBindings copies and clears the bits under the lock,
 * re-reads the marked properties, moves their LiveData observations and updates the matching
 * views.
 */
package com.sc.rdc.ui.androidlib.daon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.rdc.ui.androidlib.daon.BR;
import com.sc.rdc.ui.androidlib.daon.R;

public class FragmentDocumentBindingImpl extends FragmentDocumentBinding implements com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // scanContainerView, scanView and viewScanMask have no bound expressions; they get slots 4
        // to 6 only so that the base class can hold them.
        sViewsWithIds.put(R.id.scanContainerView, 4);
        sViewsWithIds.put(R.id.scanView, 5);
        sViewsWithIds.put(R.id.viewScanMask, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are used: 0 for the root, 1 to 3 for the views with expressions, and 4 to 6
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for titleText and 1 for hintText, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.qualevik.dmds.views.DaonDocumentScanView) bindings[5]
            , (com.sc.rdc.ui.androidlib.daon.ui.views.VerticalTextView) bindings[1]
            , (com.sc.rdc.ui.androidlib.daon.ui.views.VerticalTextView) bindings[2]
            , (com.sc.rdc.ui.androidlib.daon.ui.views.DocumentScanMaskView) bindings[6]
            );
        this.buttonExit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewHint.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener(this, 1);
        // This sets flag 0x8, so the first pass attaches the exit listener and reads both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((com.sc.rdc.ui.androidlib.daon.ui.document.DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sc.rdc.ui.androidlib.daon.ui.document.DocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, 0xd and 0xe. A new or null model therefore re-reads both
            // texts and moves both observations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetTitleText, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and asks for a rebind; other field ids are
        // ignored. onChangeHintText works the same way with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHintText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive mid-update set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetTitleTextGetValue = null;
        java.lang.String viewModelGetHintTextGetValue = null;
        com.sc.rdc.ui.androidlib.daon.ui.document.DocumentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetTitleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetHintText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 combined. Example: a hintText update sets only 0x2. 0x2 &
            // 0xd is 0, so the title is skipped, and 0x2 & 0xe is 2, so only the hint is read and
            // written.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelGetTitleText = viewModel.getTitleText();
                    }
                    // Passing a null LiveData here removes the slot 0 observer, so a cleared model
                    // no longer updates the title.
                    updateLiveDataRegistration(0, viewModelGetTitleText);


                    if (viewModelGetTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelGetTitleTextGetValue = viewModelGetTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelGetHintText = viewModel.getHintText();
                    }
                    updateLiveDataRegistration(1, viewModelGetHintText);


                    if (viewModelGetHintText != null) {
                        // read viewModel.hintText.getValue()
                        viewModelGetHintTextGetValue = viewModelGetHintText.getValue();
                    }
            }
        }
        // The listener is set only on full invalidation; it reads mViewModel at the moment of the
        // tap.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonExit.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHint, viewModelGetHintTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelGetTitleTextGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.sc.rdc.ui.androidlib.daon.ui.document.DocumentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // When no model is set, a tap on exit does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.close();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.hintText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
