/*
 * Builds the dialog_bet_credit_detail binding: the constructor has the library walk the inflated
 * tree once, collecting the root and the eleven id-bearing views into an array whose slots follow
 * sViewsWithIds, then hands them to the parent constructor. After that the rebind cycle only moves
 * mDirtyFlags. invalidateAll sets it to 1, requestRebind schedules executeBindings, which clears
 * it to 0, and hasPendingBindings reports whether it is non-zero. Each read and write of the flag
 * happens under the instance lock.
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
public class DialogBetCreditDetailBindingImpl extends DialogBetCreditDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so numbering
        // starts at 1, and each slot must match the cast position in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.top_close_button, 2);
        sViewsWithIds.put(R.id.tv_not_knot_amount, 3);
        sViewsWithIds.put(R.id.tv_not_knot_amount2, 4);
        sViewsWithIds.put(R.id.tv_not_knot_amount3, 5);
        sViewsWithIds.put(R.id.tv_quota, 6);
        sViewsWithIds.put(R.id.tv_quota2, 7);
        sViewsWithIds.put(R.id.tv_quota3, 8);
        sViewsWithIds.put(R.id.tv_today_win_lose, 9);
        sViewsWithIds.put(R.id.tv_today_win_lose2, 10);
        sViewsWithIds.put(R.id.tv_today_win_lose3, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogBetCreditDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogBetCreditDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        // Each cast throws ClassCastException if the layout gives that id a different view type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag, which held the marker the library read while mapping the
        // views.
        this.mboundView0.setTag(null);

        // Attaches this binding to the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Starts with a pending pass, so the first scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; writing 1 replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero covers the all-ones value before the constructor ends, the 1 from
            // invalidateAll, and any time before executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores variable, as there is nothing to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written here, so text other code
            // sets on the fields stays as it is.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
