/*
 * Turns an inflated fragment_oops tree into a binding object. mapBindings fills a 4-entry array:
 * slot 0 is the root and slots 1 to 3 come from the id table. The private constructor passes the
 * id slots to the parent in its parameter order and keeps the root, a LinearLayout, in its own
 * field. It then clears the root's tag, stores this binding on the root and marks it dirty. The
 * dirty flags are guarded by a lock on this and only show whether a rebind is pending.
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
 * Binds fragment_oops with no variables and no observed fields.
 */
public class FragmentOopsBindingImpl extends FragmentOopsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so mapBindings is asked for 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_oops, 1);
        sViewsWithIds.put(R.id.label_missed_connection, 2);
        sViewsWithIds.put(R.id.btn_repeat, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set, so a rebind counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOopsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must grow together with the id table if an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Private and reached only from the public constructor, so bindings always holds 4 entries.
     */
    private FragmentOopsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in reverse order, 3, 2, 1, because the parent takes btnRepeat,
        // labelMissedConnection and labelOops, while the table puts label_oops in slot 1 and
        // btn_repeat in slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // This cast throws ClassCastException if the layout root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag from the root, which leaves its plain tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a lookup from the view returns this object.
        setRootTag(root);
        // Runs after every field is set, because it schedules executeBindings and changes the
        // flags from all ones to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because only one bit is tracked.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The library runs executeBindings on a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the starting all ones, counts as pending.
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
            // Clears the pending state without updating any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so false reports that no rebind is needed.
        return false;
    }
}
