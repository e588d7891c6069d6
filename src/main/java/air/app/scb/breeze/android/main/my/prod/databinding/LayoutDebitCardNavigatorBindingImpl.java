/*
 * Concrete binding for the debit card navigator layout, with no bound variables and no observed
 * fields. The constructor maps the view tree into an array using sViewsWithIds, passes the typed
 * views to the superclass, tags the root and marks itself dirty. executeBindings then only clears
 * the dirty flag.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDebitCardNavigatorBindingImpl extends LayoutDebitCardNavigatorBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is the root,
     * so for example debit_card_nav_close goes to slot 3 and becomes debitCardNavClose.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(air.app.scb.breeze.android.main.my.prod.R.id.debit_card_nav_back, 1);
        sViewsWithIds.put(air.app.scb.breeze.android.main.my.prod.R.id.debit_card_nav_title, 2);
        sViewsWithIds.put(air.app.scb.breeze.android.main.my.prod.R.id.debit_card_nav_close, 3);
        sViewsWithIds.put(air.app.scb.breeze.android.main.my.prod.R.id.cancel_delete_menu, 4);
    }
    /**
     * A nonzero value means a rebind is pending. It starts at -1, and invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public LayoutDebitCardNavigatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutDebitCardNavigatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (air.app.scb.breeze.android.main.my.prod.view.IconView) bindings[1]
            , (air.app.scb.breeze.android.main.my.prod.view.IconView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.debitCardHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which hasPendingBindings and executeBindings also
        // read and write under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
