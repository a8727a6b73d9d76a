/*
 * Builds the binding for cell_hk6_color: mapBindings walks the view tree into a twenty-three-slot
 * array by id, the constructor passes slots 1 to 22 to the parent's fields and keeps the root
 * LinearLayout from slot 0, then stores this binding on the root. There are no variables or
 * observed fields, so a single dirty flag is the only state. invalidateAll sets it and requests a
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
public class CellHk6ColorBindingImpl extends CellHk6ColorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the string order of the ids, not their numbers: iv_image1 is slot 1,
        // iv_image10 to iv_image19 are slots 2 to 11, and iv_image2 to iv_image9 are slots 12 to
        // 19.
        sViewsWithIds.put(R.id.iv_image1, 1);
        sViewsWithIds.put(R.id.iv_image10, 2);
        sViewsWithIds.put(R.id.iv_image11, 3);
        sViewsWithIds.put(R.id.iv_image12, 4);
        sViewsWithIds.put(R.id.iv_image13, 5);
        sViewsWithIds.put(R.id.iv_image14, 6);
        sViewsWithIds.put(R.id.iv_image15, 7);
        sViewsWithIds.put(R.id.iv_image16, 8);
        sViewsWithIds.put(R.id.iv_image17, 9);
        sViewsWithIds.put(R.id.iv_image18, 10);
        sViewsWithIds.put(R.id.iv_image19, 11);
        // iv_image2 lands in slot 12, after the ten two-digit ids; this matches the parent's
        // ivImage2 parameter position.
        sViewsWithIds.put(R.id.iv_image2, 12);
        sViewsWithIds.put(R.id.iv_image3, 13);
        sViewsWithIds.put(R.id.iv_image4, 14);
        sViewsWithIds.put(R.id.iv_image5, 15);
        sViewsWithIds.put(R.id.iv_image6, 16);
        sViewsWithIds.put(R.id.iv_image7, 17);
        sViewsWithIds.put(R.id.iv_image8, 18);
        sViewsWithIds.put(R.id.iv_image9, 19);
        // layout1, odds_text_view and title_text_view take slots 20 to 22, after all nineteen
        // images.
        sViewsWithIds.put(R.id.layout1, 20);
        sViewsWithIds.put(R.id.odds_text_view, 21);
        sViewsWithIds.put(R.id.title_text_view, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellHk6ColorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is root slot 0 plus the twenty-two mapped ids; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CellHk6ColorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 22 are passed in order, matching the parent's parameters one for one. A
        // layout whose view types differ throws ClassCastException, and slot 20 must be a
        // LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 always holds the root and must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding
        // there.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps the write consistent with hasPendingBindings and executeBindings
                // on other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value is a pending rebind; after construction only 0x1 or 0 occurs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so nothing is observed and this never requests a rebind.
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
