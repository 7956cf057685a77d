/*
 * Builds the fragment_filter binding by walking the inflated view tree once with mapBindings.
 * sViewsWithIds places each identified view at a fixed slot of an array, and the slots are cast
 * and passed to FragmentFilterBinding in its constructor's parameter order. The layout has no
 * variables or observed fields, so a single dirty bit is the only binding state. The constructor
 * calls invalidateAll, which sets that bit and requests a rebind. executeBindings later clears the
 * bit without touching any view.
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

public class FragmentFilterBindingImpl extends FragmentFilterBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 1 to 28, with slot 0 taken by
        // the root. Adding a view here also requires raising the array size passed to mapBindings
        // and adding a matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBothNew, 1);
        sViewsWithIds.put(R.id.btnFemaleNew, 2);
        sViewsWithIds.put(R.id.btnMaleNew, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.icon_filter, 5);
        sViewsWithIds.put(R.id.label_filters, 6);
        sViewsWithIds.put(R.id.image_male, 7);
        sViewsWithIds.put(R.id.male, 8);
        sViewsWithIds.put(R.id.btn_female, 9);
        sViewsWithIds.put(R.id.female, 10);
        sViewsWithIds.put(R.id.btn_both, 11);
        sViewsWithIds.put(R.id.both, 12);
        sViewsWithIds.put(R.id.label_age, 13);
        sViewsWithIds.put(R.id.range_slider, 14);
        sViewsWithIds.put(R.id.label_region_preference, 15);
        sViewsWithIds.put(R.id.region_preference_field, 16);
        sViewsWithIds.put(R.id.region_preference_et, 17);
        sViewsWithIds.put(R.id.btn_apply, 18);
        sViewsWithIds.put(R.id.btn_cancel, 19);
        sViewsWithIds.put(R.id.cl_incoming_call, 20);
        sViewsWithIds.put(R.id.anim_inc_call, 21);
        sViewsWithIds.put(R.id.cv_user_avatar, 22);
        sViewsWithIds.put(R.id.image_user_avatar_con, 23);
        sViewsWithIds.put(R.id.bg_user_avatar_con, 24);
        sViewsWithIds.put(R.id.user_name, 25);
        sViewsWithIds.put(R.id.inc_accept_button, 26);
        sViewsWithIds.put(R.id.inc_decline_button, 27);
        sViewsWithIds.put(R.id.maxBanner, 28);
    }

    /**
     * Starts with every bit set. Every read and write below happens inside synchronized(this), so
     * a rebind can run on a different thread from invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 29 covers slot 0 (the root) plus the 28 slots in sViewsWithIds, so it
        // must stay at least one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field's type in constructor order. For example, slot 21
     * (anim_inc_call) becomes the first argument, animIncCall, and slot 0 becomes
     * mainActivityRoot. A slot holding a view of a different class makes construction throw
     * ClassCastException.
     */
    private FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[21]
            , (ImageView) bindings[24]
            , (TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.ImageButton) bindings[4]
            , (ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (TextView) bindings[19]
            , (ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (TextView) bindings[10]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[23]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (com.applovin.mediation.ads.MaxAdView) bindings[28]
            , (com.google.android.material.slider.RangeSlider) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (TextView) bindings[25]
            );
        // Clears the root view's plain tag now that mapBindings is done with the tree. setRootTag
        // then links this binding to root so it can be retrieved from that view.
        this.mainActivityRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction, so one executeBindings pass is scheduled even
        // though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x1, the only flag this binding has, instead of
                // OR-ing. requestRebind is called after the lock is released so that scheduling
                // never runs while holding it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction or any invalidateAll until executeBindings clears the
        // flags. No included bindings exist, so nothing else is checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables: this returns true for any id and object and stores
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no binding expressions exist and no view is
        // updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change ever marks the
        // binding dirty.
        return false;
    }
}
