/*
 * Turns an inflated fragment_suggested_user tree into a binding. mapBindings fills an 8-slot
 * array, slot 0 with the tagged root and slots 1 to 7 from sViewsWithIds, and the private
 * constructor casts each slot to its widget type for the parent. The root ConstraintLayout stays
 * private here; after its layout tag is cleared and the binding stored on it, invalidateAll marks
 * a pending pass. The dirty-flag word, accessed under the lock on this, is the only mutable state,
 * and executeBindings just resets it.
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
 * Binds fragment_suggested_user with no variables and no observed fields. The root is held only
 * here, as mboundView0.
 */
public class FragmentSuggestedUserBindingImpl extends FragmentSuggestedUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 7 in layout order; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        // Values are array indexes in layout order; the parent's parameters run alphabetically, so
        // the two orders differ.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.photo_user, 2);
        sViewsWithIds.put(R.id.name_age_user, 3);
        sViewsWithIds.put(R.id.country_user, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.btn_connect, 6);
        sViewsWithIds.put(R.id.maxBanner, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSuggestedUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven id slots; an index of 8 or more would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Example: btnConnect is the second parameter but reads bindings[6], while btnNext, third,
     * reads bindings[5]; both are MaterialButtons, so swapping the indexes would compile and bind
     * the wrong buttons.
     */
    private FragmentSuggestedUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order; each index is that view's
        // slot above.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (TextView) bindings[4]
            , (com.applovin.mediation.ads.MaxAdView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind of that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled outside the lock; the pass it triggers ends in executeBindings.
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
        // Only clears the flags; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
