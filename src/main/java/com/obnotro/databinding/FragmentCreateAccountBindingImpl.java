/*
 * Concrete binding for fragment_create_account. A static table gives each view with an id a slot
 * in a 25-element array. The public constructor lets mapBindings fill that array from the inflated
 * tree, and the private one casts the slots into the base constructor. With no variables or
 * expressions in the layout, the dirty flag is the binding's only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.obnotro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnotro.R;

public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The root is slot 0 and so is absent here; entries run from 1 to 24. For example,
     * R.id.btn_confirm is slot 20, which the private constructor casts to MaterialButton for
     * btnConfirm.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connecting_anim, 1);
        sViewsWithIds.put(R.id.connecting_cl, 2);
        sViewsWithIds.put(R.id.cl_logo_user, 3);
        sViewsWithIds.put(R.id.cv_logo_user, 4);
        sViewsWithIds.put(R.id.image_logo_user_default, 5);
        sViewsWithIds.put(R.id.label_nick, 6);
        sViewsWithIds.put(R.id.nickname_field, 7);
        sViewsWithIds.put(R.id.nickname_et, 8);
        sViewsWithIds.put(R.id.label_date, 9);
        sViewsWithIds.put(R.id.cl_date, 10);
        sViewsWithIds.put(R.id.image_date, 11);
        sViewsWithIds.put(R.id.date, 12);
        sViewsWithIds.put(R.id.level_gender, 13);
        sViewsWithIds.put(R.id.cl_male, 14);
        sViewsWithIds.put(R.id.label_male, 15);
        sViewsWithIds.put(R.id.btn_male, 16);
        sViewsWithIds.put(R.id.cl_female, 17);
        sViewsWithIds.put(R.id.label_female, 18);
        sViewsWithIds.put(R.id.btn_female, 19);
        sViewsWithIds.put(R.id.btn_confirm, 20);
        sViewsWithIds.put(R.id.image_logo_user_photo, 21);
        sViewsWithIds.put(R.id.cl_camera, 22);
        sViewsWithIds.put(R.id.camera_view, 23);
        sViewsWithIds.put(R.id.btn_Create_photo, 24);
    }

    public FragmentCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus the 24 table entries, so the count and the table must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] is passed on as mainActivityRoot, so unlike the change-account
        // binding, no separate private root field is kept.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (androidx.camera.view.PreviewView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clears the root's layout tag after mapping. setRootTag then records this binding on the
        // root so it can be found from the view.
        this.mainActivityRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the whole binding dirty and replaces the all-ones initial
                // value.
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
        // Any variableId is reported as set and nothing is kept, since no variable exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No local fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Ends a rebind without touching any view, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
