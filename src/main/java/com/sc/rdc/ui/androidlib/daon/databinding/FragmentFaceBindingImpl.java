/*
 * Shows the view model's hintText LiveData in messageHint and routes exit clicks to the view
 * model's close(). Three dirty bits drive executeBindings(): 0x1 when the observed hint LiveData
 * changes, 0x2 when a new view model is set, and 0x4 for the listener install on invalidation. Any
 * of the three bits causes the hint to be re-read, the LiveData to be re-registered in observer
 * slot 0 and the text to be written. Only 0x4 installs the click listener. A LiveData change
 * reaches onFieldChange, which marks 0x1 so the next pass refreshes the text.
 */
package com.sc.rdc.ui.androidlib.daon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.rdc.ui.androidlib.daon.BR;
import com.sc.rdc.ui.androidlib.daon.R;

public class FragmentFaceBindingImpl extends FragmentFaceBinding implements com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener.Listener {

    /**
     * Views without binding expressions are located by id into slots 3 to 5. The root, buttonExit
     * and messageHint take slots 0 to 2 and are found by their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview, 3);
        sViewsWithIds.put(R.id.cameraView, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mButtonExitCallback;

    public FragmentFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, buttonExit, messageHint, preview, cameraView and constraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observer slot, index 0, for the hint text
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.qualevik.sdk.face.CameraView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.buttonExit.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // messageHint is cleared as well because it carries a text binding and was located by its
        // tag.
        this.messageHint.setTag(null);
        setRootTag(root);
        // listeners
        mButtonExitCallback = new com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 0x7 test in executeBindings. The first pass therefore
                // both installs the listener and writes the hint text, which is null while no view
                // model is set.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sc.rdc.ui.androidlib.daon.ui.face.FaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sc.rdc.ui.androidlib.daon.ui.face.FaceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After construction the mask becomes 0x6, and the 0x7 test then re-reads hintText
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so changes reported for any other slot are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintText(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHintText(int fieldId) {
        // Only BR._all counts as a change. Returning true tells the framework to schedule a
        // rebind, and false leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // The locals start as null, so a missing view model or a missing LiveData ends with null
        // text in messageHint.
        androidx.lifecycle.LiveData<java.lang.String> viewModelHintText = null;
        com.sc.rdc.ui.androidlib.daon.ui.face.FaceViewModel viewModel = mViewModel;
        java.lang.String viewModelHintTextGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.getHintText();
                }
                // This runs even with null, so a previous model's LiveData stops being observed
                // when the model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelHintText);


                if (viewModelHintText != null) {
                    // read viewModel.hintText.getValue()
                    viewModelHintTextGetValue = viewModelHintText.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonExit.setOnClickListener(mButtonExitCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This uses the same 0x7 mask as the read above, so the text written always comes from
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageHint, viewModelHintTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sc.rdc.ui.androidlib.daon.ui.face.FaceViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so a click with no view model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.close();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hintText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): buttonExit.setOnClickListener(mButtonExitCallback)
    flag mapping end*/
}
