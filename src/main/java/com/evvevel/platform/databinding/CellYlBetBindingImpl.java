/*
 * Concrete CellYlBetBinding. Nine id entries in sViewsWithIds direct mapBindings to place the
 * buttons, text views and noDataLayout in slots 1 to 9 of a ten-slot array. The private
 * constructor casts each slot into the parent's field in that order, and slot 0 stays here as the
 * root LinearLayout. The binding writes nothing to these views; its only state is a dirty bit set
 * by invalidateAll and cleared by executeBindings.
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
public class CellYlBetBindingImpl extends CellYlBetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the parent constructor's parameter order; changing one needs the
        // matching cast below changed too.
        sViewsWithIds.put(R.id.btn_cold, 1);
        sViewsWithIds.put(R.id.btn_hot, 2);
        sViewsWithIds.put(R.id.btn_miss, 3);
        sViewsWithIds.put(R.id.draw_number_text_view, 4);
        sViewsWithIds.put(R.id.game_text_view, 5);
        sViewsWithIds.put(R.id.lottery_text_view, 6);
        sViewsWithIds.put(R.id.no_data_layout, 7);
        sViewsWithIds.put(R.id.period_text_view, 8);
        sViewsWithIds.put(R.id.timer_text_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellYlBetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = the root at slot 0 plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellYlBetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.no_data_layout is slot 7, so bindings[7] is cast to LinearLayout and
        // becomes noDataLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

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
            // Nonzero means pending; after construction the value is 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; the views keep whatever their layout or
            // callers set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
