/*
 * Fills ItemUserCardBinding from a laid-out item_user_card. mapBindings puts the root in slot 0
 * and each view with an id in the slot given by the static table, and the constructor casts these
 * into the superclass fields. The dirty flag goes through invalidateAll, requestRebind and
 * executeBindings, and executeBindings only clears it.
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
 * Binds item_user_card with no variables and no observed fields.
 */
public class ItemUserCardBindingImpl extends ItemUserCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so mapBindings is asked for 3 entries.
        sViewsWithIds = new SparseIntArray();
        // These slots must match the casts in the private constructor: 1 is the ImageView and 2 is
        // the TextView.
        sViewsWithIds.put(R.id.image_user, 1);
        sViewsWithIds.put(R.id.name_user, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card root is slot 0 and becomes userCard itself, so there is no separate root field;
        // the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.userCard.setTag(null);
        // setRootTag attaches this binding to root so that DataBindingUtil.getBinding(root)
        // returns it; invalidateAll runs after all fields are set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }
}
