/*
 * Turns an inflated fragment_home_settings view tree into a binding object. mapBindings fills a
 * 4-entry array: slot 0 is the root and slots 1 to 3 come from the id table. The private
 * constructor passes the id slots to the parent in its parameter order and keeps the root in its
 * own field. It then clears the root's tag, stores this binding on the root and marks it dirty.
 * mDirtyFlags, guarded by a lock on this, only shows whether a rebind is pending.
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
 * Binds fragment_home_settings with no variables and no observed fields. The root is held only
 * here, as mboundView0.
 */
public class FragmentHomeSettingsBindingImpl extends FragmentHomeSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 3 in layout order; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_edit_profile, 1);
        sViewsWithIds.put(R.id.card_paid_ad_blocking, 2);
        // btn_l_log_out takes slot 3 even though its field comes second in the parent, so the
        // super call below reads bindings[3] in second place.
        sViewsWithIds.put(R.id.btn_l_log_out, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is slot 0 plus slots 1 to 3. Adding an id needs this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Private and reached only from the public constructor, so bindings always holds 4 entries.
     */
    private FragmentHomeSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order; each index is that view's
        // slot above.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag from the root, which leaves the plain tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a lookup from the view finds this object.
        setRootTag(root);
        // Runs after every field is set, because it schedules executeBindings. It changes the
        // flags from all ones to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is all this class tracks, so the flags are overwritten, not ORed.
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
        // Only clears the flags; no view is updated.
        synchronized(this) {
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so false reports that no change needs a rebind.
        return false;
    }
}
