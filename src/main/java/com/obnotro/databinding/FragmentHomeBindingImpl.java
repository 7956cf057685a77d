/*
 * Builds the home fragment's binding by walking the inflated tree once with mapBindings into an
 * eight-slot array. The root is in slot 0 and the seven ids in sViewsWithIds are in slots 1 to 7.
 * Those ids cover a CameraX PreviewView, a Lottie animation, several image views and an AppLovin
 * banner. The constructor casts the slots into FragmentHomeBinding's constructor, tags the root
 * and calls invalidateAll. No variables or observed fields exist, so executeBindings only clears
 * the single dirty bit.
 */
package com.obnotro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obnotro.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 for the identified views, with slot 0 reserved for the root. A new view
        // needs an entry here, a larger array size and a cast below.
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.btn_filter, 2);
        sViewsWithIds.put(R.id.bg_btn_settings, 3);
        sViewsWithIds.put(R.id.btn_settings, 4);
        sViewsWithIds.put(R.id.anim_dice_roll, 5);
        sViewsWithIds.put(R.id.btn_tap_screen, 6);
        sViewsWithIds.put(R.id.maxBanner, 7);
    }

    /**
     * All reads and writes of this flag happen inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots in superclass parameter order. For example, slot 5 (anim_dice_roll) goes
        // first as a LottieAnimationView, slot 1 (camera_view) becomes the PreviewView, and slot
        // 0, the root ConstraintLayout, is passed last.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (PreviewView) bindings[1]
            , (com.applovin.mediation.ads.MaxAdView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the plain tag on the root field after mapping; setRootTag then links this binding
        // to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit, then schedules a rebind after leaving the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: this returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flags is all the pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observed fields, so this never requests a rebind.
        return false;
    }
}
