/*
 * Builds the fragment_gift_choice binding: mapBindings walks the inflated tree once and fills a
 * six-slot array. The root takes slot 0, and the ids in sViewsWithIds take slots 1 to 5. The
 * constructor casts the slots into FragmentGiftChoiceBinding's fields, tags the root and calls
 * invalidateAll. With no variables or observed fields, the dirty flag is the only state, and
 * executeBindings merely clears it.
 */
package com.obnotro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnotro.R;

public class FragmentGiftChoiceBindingImpl extends FragmentGiftChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 for the identified views; slot 0 is the root. Each new view needs a slot
        // here, a larger array size below and a cast in the constructor.
        sViewsWithIds.put(R.id.indicator_view, 1);
        sViewsWithIds.put(R.id.label_my_coins, 2);
        sViewsWithIds.put(R.id.coins_count, 3);
        sViewsWithIds.put(R.id.btn_okay, 4);
        sViewsWithIds.put(R.id.recycler_gift, 5);
    }

    /**
     * All reads and writes of this flag happen inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGiftChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: one root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Example: slot 4 (btn_okay) becomes btnOkay, the second view argument, and slot 0 becomes
     * bottomSheet. A slot holding a different view class throws ClassCastException here.
     */
    private FragmentGiftChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the root's plain tag after mapping; setRootTag then links this binding to the
        // root view.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit and schedules a rebind outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flags is the entire binding pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means nothing is observed, so no field change ever requests a
        // rebind.
        return false;
    }
}
