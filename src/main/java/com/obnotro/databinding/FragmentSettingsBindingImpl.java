/*
 * Turns an inflated fragment_settings tree into a settings binding. mapBindings fills a 13-slot
 * array, slot 0 with the tagged root and slots 1 to 12 with the views whose ids appear in
 * sViewsWithIds. The private constructor casts each slot and passes them to the parent in its
 * alphabetical parameter order. The root ConstraintLayout is kept here, its layout tag cleared and
 * the binding stored on it, and invalidateAll then marks a pending pass. The dirty-flag word, read
 * and written under the lock on this, is the only mutable state.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obnotro.R;

/**
 * Binds fragment_settings with no variables and no observed fields. The root is held only here,
 * as mboundView0.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings resolves no included layouts.
        sIncludes = null;
        // Ids take slots 1 to 12 in layout order; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        // Each value is an array index; an id missing from the inflated tree leaves that slot
        // null, and the cast below passes the null on.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_edit_profile, 2);
        sViewsWithIds.put(R.id.card_paid_ad_blocking, 3);
        sViewsWithIds.put(R.id.btn_l_log_out, 4);
        sViewsWithIds.put(R.id.cl_incoming_call, 5);
        sViewsWithIds.put(R.id.anim_inc_call, 6);
        sViewsWithIds.put(R.id.cv_user_avatar, 7);
        sViewsWithIds.put(R.id.image_user_avatar_con, 8);
        sViewsWithIds.put(R.id.bg_user_avatar_con, 9);
        sViewsWithIds.put(R.id.user_name, 10);
        sViewsWithIds.put(R.id.inc_accept_button, 11);
        sViewsWithIds.put(R.id.inc_decline_button, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 plus the twelve id slots; it runs before super because its array supplies
        // the super arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Example: btn_edit_profile maps to 2 and btn_l_log_out to 4, so btnEditProfile receives
     * bindings[2] and btnLLogOut bindings[4]; a slot holding another widget type throws
     * ClassCastException here.
     */
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order; each index is that view's
        // slot above.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[6]
            , (ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (ImageView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the root carried for mapBindings; setRootTag then attaches the
        // binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind of that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is enough: any nonzero value makes hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the scheduled pass ends in executeBindings.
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
        // With 0 local fields passed to super no observable is registered, and false asks for no
        // rebind.
        return false;
    }
}
