/*
 * Builds the binding for cell_hk6_animal_diffodd: mapBindings walks the view tree into a
 * fifteen-slot array by id, the constructor passes slots 1 to 14 to the parent and keeps the root
 * LinearLayout from slot 0, then stores this binding on the root. There are no variables or
 * observed fields, so the only state is the dirty flag. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it, each under the instance lock.
 */
package com.evvevel.platform.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evvevel.platform.R;

/**
 * Has no variables, so binding here only records whether a rebind is pending.
 */
public class CellHk6AnimalDiffoddBindingImpl extends CellHk6AnimalDiffoddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot, for example iv_image1 to slot 1, which becomes the first
        // view argument.
        sViewsWithIds.put(R.id.iv_image1, 1);
        sViewsWithIds.put(R.id.iv_image2, 2);
        sViewsWithIds.put(R.id.iv_image3, 3);
        sViewsWithIds.put(R.id.iv_image4, 4);
        sViewsWithIds.put(R.id.iv_image5, 5);
        sViewsWithIds.put(R.id.iv_image6, 6);
        // overlay takes slot 7 and title_text_view slot 8, between the images and the odds views.
        sViewsWithIds.put(R.id.overlay, 7);
        sViewsWithIds.put(R.id.title_text_view, 8);
        // tv_odd1 to tv_odd6 take slots 9 to 14; tv_odd1 in slot 9 becomes the parent's tvOdd1.
        sViewsWithIds.put(R.id.tv_odd1, 9);
        sViewsWithIds.put(R.id.tv_odd2, 10);
        sViewsWithIds.put(R.id.tv_odd3, 11);
        sViewsWithIds.put(R.id.tv_odd4, 12);
        sViewsWithIds.put(R.id.tv_odd5, 13);
        sViewsWithIds.put(R.id.tv_odd6, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellHk6AnimalDiffoddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is root slot 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CellHk6AnimalDiffoddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter types; slot 7 is cast only to View, and a type
        // mismatch in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is always the root, and it must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root, so setRootTag can store this binding
        // there.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Turns the all-ones initial flag into 0x1 and schedules the first rebind.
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
            // Non-zero means a rebind is pending; after construction the flag is only ever 0x1 or
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, both arguments are ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no change reaches this method with effect.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the views depends on data, so executing bindings only clears the flag
            // under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
