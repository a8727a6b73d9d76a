/*
 * Holds typed references to the views of the money conversion layout. A static table maps twelve
 * view ids to slots 2 through 13 of a fourteen-slot array, mapBindings fills it from the inflated
 * tree, and the private constructor casts each slot into the parent's fields. With no variables or
 * expressions, the only runtime state is one dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.evvevel.platform.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evvevel.platform.R;

public class FragmentConvertMoneyBindingImpl extends FragmentConvertMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 have no entry here, because the root ScrollView and layoutContent are
        // located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_money_text_view, 2);
        sViewsWithIds.put(R.id.refresh_main_image_view, 3);
        sViewsWithIds.put(R.id.recovery_button, 4);
        sViewsWithIds.put(R.id.win_money_text_view, 5);
        sViewsWithIds.put(R.id.refresh_win_image_view, 6);
        sViewsWithIds.put(R.id.out_money_edit_text, 7);
        sViewsWithIds.put(R.id.in_money_edit_text, 8);
        sViewsWithIds.put(R.id.tv_deposit_account, 9);
        sViewsWithIds.put(R.id.money_edit_text, 10);
        sViewsWithIds.put(R.id.message_text_view, 11);
        sViewsWithIds.put(R.id.all_money_button, 12);
        sViewsWithIds.put(R.id.confirm_button, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentConvertMoneyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot used, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentConvertMoneyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange returns false. Arguments
        // follow the parent's parameter order rather than slot order, e.g. allMoneyButton comes
        // from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the binding tag used to find this view, which leaves the view's tag free.
        this.layoutContent.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not OR-ed, and any nonzero value means a rebind is
                // pending.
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
        // Returns true for every id and stores nothing, since the class has no variable fields.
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
