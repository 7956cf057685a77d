/*
 * Concrete binding for fragment_change_account. A static table maps each view id to a slot in an
 * array of 28 views. The public constructor has mapBindings walk the inflated tree once to fill
 * that array, and the private constructor casts each slot to its view type and hands it to the
 * base class. The layout has no variables or expressions, so rebinding only moves a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package com.obnotro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnotro.R;

public class FragmentChangeAccountBindingImpl extends FragmentChangeAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots start at 1 because slot 0 is the root. Each slot here must equal the index cast in the
     * private constructor; for example, R.id.btn_back is slot 7 and is cast to ImageButton for
     * btnBack.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags are registered, so mapBindings binds only the views listed below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_activity_root, 1);
        sViewsWithIds.put(R.id.connecting_anim, 2);
        sViewsWithIds.put(R.id.connecting_cl, 3);
        sViewsWithIds.put(R.id.cl_logo_user, 4);
        sViewsWithIds.put(R.id.cv_logo_user, 5);
        sViewsWithIds.put(R.id.image_logo_user_default, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.label_nick, 8);
        sViewsWithIds.put(R.id.nickname_field, 9);
        sViewsWithIds.put(R.id.nickname_et, 10);
        sViewsWithIds.put(R.id.label_date, 11);
        sViewsWithIds.put(R.id.cl_date, 12);
        sViewsWithIds.put(R.id.image_date, 13);
        sViewsWithIds.put(R.id.date, 14);
        sViewsWithIds.put(R.id.level_gender, 15);
        sViewsWithIds.put(R.id.cl_male, 16);
        sViewsWithIds.put(R.id.label_male, 17);
        sViewsWithIds.put(R.id.btn_male, 18);
        sViewsWithIds.put(R.id.cl_female, 19);
        sViewsWithIds.put(R.id.label_female, 20);
        sViewsWithIds.put(R.id.btn_female, 21);
        sViewsWithIds.put(R.id.btn_save, 22);
        sViewsWithIds.put(R.id.btn_delete_account, 23);
        sViewsWithIds.put(R.id.image_logo_user_photo, 24);
        sViewsWithIds.put(R.id.cl_camera, 25);
        sViewsWithIds.put(R.id.camera_view, 26);
        sViewsWithIds.put(R.id.btn_Create_photo, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentChangeAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: slot 0 for the root plus the 27 id entries. Adding a view with an
        // id means growing both the table and this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentChangeAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.camera.view.PreviewView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Slot 0 is the root ScrollView, kept privately because it has no id entry. Its layout
        // tag, which mapBindings used to find it, is cleared once mapping is done.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings stays true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variable needs a bit of its own. This also
                // replaces the all-ones starting value of the flags.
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
        // Returns true for any variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written. Clearing the flags is all a rebind does, and it makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
