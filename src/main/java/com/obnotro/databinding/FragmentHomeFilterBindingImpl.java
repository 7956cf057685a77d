/*
 * Turns an inflated fragment_home_filter view tree into a binding object. mapBindings fills a
 * 20-entry array from the root and the 19 ids in the static table. The private constructor passes
 * slot 0 and every id slot to the parent's fields in the parent's parameter order, so this class
 * keeps no view field of its own. After that it clears the root's tag, stores the binding on the
 * root and marks it dirty. mDirtyFlags is guarded by a lock on this and only shows whether a
 * rebind is pending, because there are no variables to apply.
 */
package com.obnotro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnotro.R;

/**
 * Binds fragment_home_filter with no variables and no observed fields. Slot 0, the root, becomes
 * bottomSheet.
 */
public class FragmentHomeFilterBindingImpl extends FragmentHomeFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 19 in layout order; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator_view, 1);
        sViewsWithIds.put(R.id.icon_filter, 2);
        sViewsWithIds.put(R.id.label_filters, 3);
        sViewsWithIds.put(R.id.btn_male, 4);
        sViewsWithIds.put(R.id.male, 5);
        sViewsWithIds.put(R.id.layer_male, 6);
        sViewsWithIds.put(R.id.btn_female, 7);
        sViewsWithIds.put(R.id.female, 8);
        sViewsWithIds.put(R.id.layer_female, 9);
        sViewsWithIds.put(R.id.btn_both, 10);
        sViewsWithIds.put(R.id.both, 11);
        sViewsWithIds.put(R.id.layer_both, 12);
        sViewsWithIds.put(R.id.label_age, 13);
        sViewsWithIds.put(R.id.range_slider, 14);
        sViewsWithIds.put(R.id.label_region_preference, 15);
        sViewsWithIds.put(R.id.region_preference_field, 16);
        sViewsWithIds.put(R.id.region_preference_et, 17);
        sViewsWithIds.put(R.id.btn_apply, 18);
        // The highest slot, 19, is why the array below has 20 entries.
        sViewsWithIds.put(R.id.btn_cancel, 19);
    }

    /**
     * All bits set, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is slot 0 plus the 19 id slots. A new id needs both a table entry and a larger count
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so it is reached only through the public constructor, and bindings always has the
     * 20 entries that constructor asked for.
     */
    private FragmentHomeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order; each index is that view's
        // slot above.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (ImageView) bindings[10]
            , (TextView) bindings[19]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[12]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[9]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[6]
            , (TextView) bindings[5]
            , (com.google.android.material.slider.RangeSlider) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            );
        // bottomSheet is the parent field filled from bindings[0] in the super call, so it can be
        // used only after that call. Clearing its tag frees the root's plain tag.
        this.bottomSheet.setTag(null);
        // Stores this binding on the root, so a later lookup from the view returns this object.
        setRootTag(root);
        // Runs after every field is set, because it schedules executeBindings and changes the
        // flags from all ones to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because only one bit is used. Any earlier value,
                // such as all ones, becomes 1.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The library runs executeBindings on a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, either the starting all ones or the 1 from invalidateAll, counts
            // as pending.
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
        // Only clears the flags; no view is updated.
        synchronized(this) {
            // hasPendingBindings returns false from now until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so false reports that no change needs a rebind.
        return false;
    }
}
