/*
 * Concrete binding for dialog_get_not_micro_camera. The static table tells mapBindings which slot
 * each view with an id fills. The constructor hands those slots to the base class, clears the
 * root's layout tag and registers itself on the root. No variables exist, so a rebind only resets
 * the dirty flag.
 */
package com.obnotro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnotro.R;

/**
 * Binds dialog_get_not_micro_camera with no variables and no observed fields.
 */
public class DialogGetNotMicroCameraBindingImpl extends DialogGetNotMicroCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so mapBindings is asked for 3 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_okay, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All ones until invalidateAll in the constructor sets the single dirty bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogGetNotMicroCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogGetNotMicroCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the base constructor takes btnCancel first, so bindings[2] (btn_cancel,
        // a TextView) goes before bindings[1] (btn_okay, a MaterialButton). Passing them in the
        // other order would fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings; until it runs, hasPendingBindings reports true.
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
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }
}
