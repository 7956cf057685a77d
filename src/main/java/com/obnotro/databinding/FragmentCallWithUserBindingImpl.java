/*
 * Turns an inflated fragment_call_with_user view tree into a binding object. The public
 * constructor has mapBindings fill a 12-entry array from the root, using the id table built in the
 * static block. The private constructor then passes slots 1 to 11 to the parent's view fields,
 * clears the root's tag, stores this binding on the root and calls invalidateAll. There are no
 * variables or observable fields, so mDirtyFlags, guarded by a lock on this, only records whether
 * a rebind is pending between invalidateAll and executeBindings.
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
 * Binds fragment_call_with_user with no variables and no observed fields. The root is held only
 * here, as mboundView0.
 */
public class FragmentCallWithUserBindingImpl extends FragmentCallWithUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 11 in layout order; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.cl_camera_card, 2);
        sViewsWithIds.put(R.id.preview_view, 3);
        sViewsWithIds.put(R.id.btn_camera_switch, 4);
        sViewsWithIds.put(R.id.cv_user, 5);
        sViewsWithIds.put(R.id.image_user_avatar, 6);
        sViewsWithIds.put(R.id.user_name_age, 7);
        sViewsWithIds.put(R.id.user_country, 8);
        sViewsWithIds.put(R.id.btn_next_user, 9);
        sViewsWithIds.put(R.id.end_alt_call_button, 10);
        sViewsWithIds.put(R.id.maxBanner, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCallWithUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slot 0 and slots 1 to 11, so adding an id to the table means raising
        // this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCallWithUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order; each index is that view's
        // slot above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (ImageView) bindings[6]
            , (com.applovin.mediation.ads.MaxAdView) bindings[11]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // Slot 0 is the root that mapBindings found, and this cast throws ClassCastException if
        // the layout root is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, which leaves the view's plain tag
        // free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from the view returns this
        // object instead of building a new one.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules executeBindings. It turns
        // the all-ones starting value into 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, since one bit is all there is
                // to track. For example, the starting all-ones value becomes 1 here.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The library schedules executeBindings for a later frame rather
        // than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the starting all-ones value and the 1 set by
            // invalidateAll report pending.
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
            // From here on hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered to call this. False tells the
        // library that no rebind is needed.
        return false;
    }
}
