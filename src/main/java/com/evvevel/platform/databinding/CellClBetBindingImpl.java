/*
 * Builds the cell_cl_bet binding. The public constructor maps the inflated tree into a
 * thirteen-slot array, and the private one casts slots 1 to 12 into the parent's fields in the
 * order the ids are registered below. Slot 0, the root LinearLayout, stays in a private field.
 * With no variables or observed fields, binding reduces to a dirty flag set by invalidateAll and
 * cleared by executeBindings, both under the object's lock.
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
public class CellClBetBindingImpl extends CellClBetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids take slots 1 to 12. For example, sb_pk is slot 11 and is cast to SeekBar, and
        // timer_text_view is slot 12 and is cast to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bet_image_view, 1);
        sViewsWithIds.put(R.id.btn_left, 2);
        sViewsWithIds.put(R.id.btn_right, 3);
        sViewsWithIds.put(R.id.draw_number_text_view, 4);
        sViewsWithIds.put(R.id.game_text_view, 5);
        sViewsWithIds.put(R.id.left_text_view, 6);
        sViewsWithIds.put(R.id.lottery_text_view, 7);
        sViewsWithIds.put(R.id.no_data_layout, 8);
        sViewsWithIds.put(R.id.period_text_view, 9);
        sViewsWithIds.put(R.id.right_text_view, 10);
        sViewsWithIds.put(R.id.sb_pk, 11);
        sViewsWithIds.put(R.id.timer_text_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellClBetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped ids plus the root at slot 0; it must grow with any id added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CellClBetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag that marked the root for mapping before setRootTag records this
        // binding on root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
