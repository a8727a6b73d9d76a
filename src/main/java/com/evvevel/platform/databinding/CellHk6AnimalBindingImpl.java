/*
 * Builds the binding for cell_hk6_animal: mapBindings walks the view tree into a ten-slot array
 * using the id-to-slot map, the constructor passes slots 1 to 9 to the parent's fields and keeps
 * the root LinearLayout from slot 0, then stores this binding on the root. There are no variables
 * or observed fields, so the dirty flag is the only state. invalidateAll sets it and requests a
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
public class CellHk6AnimalBindingImpl extends CellHk6AnimalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot its view fills, for example iv_image1 goes to slot 1 and
        // becomes the first view argument, ivImage1.
        sViewsWithIds.put(R.id.iv_image1, 1);
        sViewsWithIds.put(R.id.iv_image2, 2);
        sViewsWithIds.put(R.id.iv_image3, 3);
        sViewsWithIds.put(R.id.iv_image4, 4);
        sViewsWithIds.put(R.id.iv_image5, 5);
        sViewsWithIds.put(R.id.iv_image6, 6);
        // Slots 7, 8 and 9 go to odds_text_view, overlay and title_text_view, the order the parent
        // constructor expects.
        sViewsWithIds.put(R.id.odds_text_view, 7);
        sViewsWithIds.put(R.id.overlay, 8);
        sViewsWithIds.put(R.id.title_text_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellHk6AnimalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellHk6AnimalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout or construction throws
        // ClassCastException; slot 8 is taken as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root is always slot 0 and must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding
        // there.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and schedules the first rebind.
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
            // Any non-zero flag counts as pending, and only 0x1 is ever set after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so the id and value are ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
