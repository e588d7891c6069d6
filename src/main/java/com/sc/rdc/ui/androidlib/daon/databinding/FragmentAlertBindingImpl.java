/*
 * Connects an AlertViewModel to the alert layout: eight LiveData properties drive the texts,
 * visibilities and image background of the views, and two click listeners forward Cancel and OK
 * taps to the model. Every source of change (a full invalidation, a new model or a LiveData
 * update) sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later copies and
 * clears the bits under the lock, re-reads only the properties whose bits are set, and pushes
 * those values to their views. Reading a property also moves the LiveData observation held in its
 * numbered slot, which is how later updates come back through onFieldChange.
 */
package com.sc.rdc.ui.androidlib.daon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.rdc.ui.androidlib.daon.BR;
import com.sc.rdc.ui.androidlib.daon.R;

public class FragmentAlertBindingImpl extends FragmentAlertBinding implements com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get array slots 7 to 9 so that mapBindings
        // can still find them. Slots 1 to 6 are the views with expressions, and slot 0 is the
        // layout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerView, 7);
        sViewsWithIds.put(R.id.alertContentView, 8);
        sViewsWithIds.put(R.id.buttonView, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public FragmentAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must cover every slot, 0 through 9, that the private constructor's
        // casts read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 8 reserves one observable slot per LiveData property. It matches cases 0 to 7
        // in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The layout tags only served to locate these views during mapBindings, so they are
        // cleared once the references are held.
        this.buttonCancel.setTag(null);
        this.buttonOk.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTitle.setTag(null);
        // setRootTag records this binding on the root view, so that a later lookup on the same
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback3 = new com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.sc.rdc.ui.androidlib.daon.generated.callback.OnClickListener(this, 2);
        // Without this first invalidation the listeners would never be attached, because only bit
        // 0x200 sets them in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here: 0x200 is inside every mask that
                // executeBindings tests, so all properties are re-read and all views updated
                // anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the flags only return to
            // zero when it copies them out.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel is refused with false, which tells the caller
        // that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.sc.rdc.ui.androidlib.daon.ui.alert.AlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sc.rdc.ui.androidlib.daon.ui.alert.AlertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every per-property mask, 0x301 through 0x380. A new model, or null,
            // therefore causes all eight properties to be read again and their LiveData
            // registrations to move to the new objects.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each cast to a LiveData
        // type holds only while slots and properties keep the same numbering. A true result makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCancelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDescriptionText((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 4 :
                return onChangeImageViewBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeCancelButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeConfirmText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSubtitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for the whole object (BR._all) marks flag 0x1; any other field id
     * returns false and triggers nothing. The seven handlers below follow the same pattern, each
     * with its own bit.
     */
    public final boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCancelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetCancelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescriptionText(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ViewModelGetDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x10 selects only the image background block and the setBackground call in
     * executeBindings.
     */
    public final boolean onChangeImageViewBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelGetImageViewBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCancelButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetCancelButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfirmText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetConfirmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. Changes that arrive during the update
        // then set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetTitleTextGetValue = null;
        com.sc.rdc.ui.androidlib.daon.ui.alert.AlertViewModel viewModel = mViewModel;
        int viewModelGetTitleVisibilityGetValueViewDataBindingSafeUnboxViewModelGetTitleVisibilityGetValue = 0;
        java.lang.String viewModelGetCancelTextGetValue = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> viewModelGetDescriptionText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetTitleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetConfirmText = null;
        int viewModelGetCancelButtonVisibilityGetValueViewDataBindingSafeUnboxViewModelGetCancelButtonVisibilityGetValue = 0;
        android.graphics.drawable.Drawable viewModelGetImageViewBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelGetImageViewBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetCancelButtonVisibility = null;
        java.lang.String viewModelGetConfirmTextGetValue = null;
        java.lang.String viewModelGetSubtitleTextGetValue = null;
        android.text.SpannableStringBuilder viewModelGetDescriptionTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetTitleVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetCancelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetSubtitleText = null;
        java.lang.Integer viewModelGetTitleVisibilityGetValue = null;
        java.lang.Integer viewModelGetCancelButtonVisibilityGetValue = null;

        // 0x3ff covers all ten flags; when none of them is set, no property is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask joins the property's own bit with 0x100 (new model) and 0x200 (full
            // invalidation). Example: after titleText posts a value only 0x1 is set. 0x1 & 0x301
            // is nonzero, so the title is read, while 0x1 & 0x302 is zero, so titleVisibility is
            // skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelGetTitleText = viewModel.getTitleText();
                    }
                    // This call is made even when the LiveData is null. Passing null drops the
                    // observer in slot 0, so a cleared model stops driving the title.
                    updateLiveDataRegistration(0, viewModelGetTitleText);


                    if (viewModelGetTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelGetTitleTextGetValue = viewModelGetTitleText.getValue();
                    }
            }
            // safeUnbox below turns a null Integer into 0. A missing model or an unset
            // titleVisibility therefore gives the title visibility 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleVisibility
                        viewModelGetTitleVisibility = viewModel.getTitleVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelGetTitleVisibility);


                    if (viewModelGetTitleVisibility != null) {
                        // read viewModel.titleVisibility.getValue()
                        viewModelGetTitleVisibilityGetValue = viewModelGetTitleVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.titleVisibility.getValue())
                    viewModelGetTitleVisibilityGetValueViewDataBindingSafeUnboxViewModelGetTitleVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetTitleVisibilityGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelText
                        viewModelGetCancelText = viewModel.getCancelText();
                    }
                    updateLiveDataRegistration(2, viewModelGetCancelText);


                    if (viewModelGetCancelText != null) {
                        // read viewModel.cancelText.getValue()
                        viewModelGetCancelTextGetValue = viewModelGetCancelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelGetDescriptionText = viewModel.getDescriptionText();
                    }
                    // Slot 3 holds a SpannableStringBuilder rather than a String, so any styling
                    // spans the model puts in the description reach the text view.
                    updateLiveDataRegistration(3, viewModelGetDescriptionText);


                    if (viewModelGetDescriptionText != null) {
                        // read viewModel.descriptionText.getValue()
                        viewModelGetDescriptionTextGetValue = viewModelGetDescriptionText.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageViewBackground
                        viewModelGetImageViewBackground = viewModel.getImageViewBackground();
                    }
                    updateLiveDataRegistration(4, viewModelGetImageViewBackground);


                    if (viewModelGetImageViewBackground != null) {
                        // read viewModel.imageViewBackground.getValue()
                        viewModelGetImageViewBackgroundGetValue = viewModelGetImageViewBackground.getValue();
                    }
            }
            // As with the title, a null cancelButtonVisibility unboxes to 0, and the cancel button
            // stays visible.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelButtonVisibility
                        viewModelGetCancelButtonVisibility = viewModel.getCancelButtonVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelGetCancelButtonVisibility);


                    if (viewModelGetCancelButtonVisibility != null) {
                        // read viewModel.cancelButtonVisibility.getValue()
                        viewModelGetCancelButtonVisibilityGetValue = viewModelGetCancelButtonVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.cancelButtonVisibility.getValue())
                    viewModelGetCancelButtonVisibilityGetValueViewDataBindingSafeUnboxViewModelGetCancelButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetCancelButtonVisibilityGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmText
                        viewModelGetConfirmText = viewModel.getConfirmText();
                    }
                    updateLiveDataRegistration(6, viewModelGetConfirmText);


                    if (viewModelGetConfirmText != null) {
                        // read viewModel.confirmText.getValue()
                        viewModelGetConfirmTextGetValue = viewModelGetConfirmText.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelGetSubtitleText = viewModel.getSubtitleText();
                    }
                    updateLiveDataRegistration(7, viewModelGetSubtitleText);


                    if (viewModelGetSubtitleText != null) {
                        // read viewModel.subtitleText.getValue()
                        viewModelGetSubtitleTextGetValue = viewModelGetSubtitleText.getValue();
                    }
            }
        }
        // The second half writes to the views using the same masks. A view therefore changes only
        // when its source value was read in the first half.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonCancel, viewModelGetCancelTextGetValue);
        }
        // The listeners are attached only on full invalidation, since they never change. Clicks
        // read mViewModel at click time, so swapping the model needs no new listener.
        if ((dirtyFlags & 0x200L) != 0) {

            this.buttonCancel.setOnClickListener(mCallback3);
            this.buttonOk.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.buttonCancel.setVisibility(viewModelGetCancelButtonVisibilityGetValueViewDataBindingSafeUnboxViewModelGetCancelButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonOk, viewModelGetConfirmTextGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView, viewModelGetImageViewBackgroundGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, viewModelGetDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubtitle, viewModelGetSubtitleTextGetValue);
        }
        // The title text and the title visibility are written under separate masks, so an update
        // to one never resets the other.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelGetTitleTextGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.textViewTitle.setVisibility(viewModelGetTitleVisibilityGetValueViewDataBindingSafeUnboxViewModelGetTitleVisibilityGetValue);
        }
    }
    // callback 1 cancels, callback 2 confirms
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap while no model is set does nothing. The model is read when the button is clicked,
        // not when the listener was attached.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sc.rdc.ui.androidlib.daon.ui.alert.AlertViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.cancel();
                }
                break;
            }
            // Source 2 is the OK button's listener and ends in confirm; any sourceId other than 1
            // or 2 falls through both cases without effect.
            case 2: {
                // viewModel
                com.sc.rdc.ui.androidlib.daon.ui.alert.AlertViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.titleVisibility
        flag 2 (0x4L): viewModel.cancelText
        flag 3 (0x8L): viewModel.descriptionText
        flag 4 (0x10L): viewModel.imageViewBackground
        flag 5 (0x20L): viewModel.cancelButtonVisibility
        flag 6 (0x40L): viewModel.confirmText
        flag 7 (0x80L): viewModel.subtitleText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
