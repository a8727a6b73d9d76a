/*
 * Creates the fragment_order_bottom binding. Twenty views found by id fill slots 2 through 21 of a
 * 22-slot array, and the root RelativeLayout and bottomLayout fill slots 0 and 1 through binding
 * tags. The private constructor casts each slot into the parent's fields. The root goes straight
 * into the parent's mainLayout field, so there is no private root field. One dirty flag records
 * whether invalidateAll has run since the last executeBindings.
 */
package com.evvevel.platform.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import android.view.View;

import com.evvevel.platform.R;

public class FragmentOrderBottomBindingImpl extends FragmentOrderBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // extend_layout takes slot 2, right after the tagged bottomLayout in slot 1. Every slot
        // here must match its cast in the private constructor.
        sViewsWithIds.put(R.id.extend_layout, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.delete_button, 7);
        sViewsWithIds.put(R.id.odds_change_text_view, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.bet1_button, 10);
        sViewsWithIds.put(R.id.bet2_button, 11);
        sViewsWithIds.put(R.id.bet3_button, 12);
        sViewsWithIds.put(R.id.bet4_button, 13);
        sViewsWithIds.put(R.id.bet5_button, 14);
        sViewsWithIds.put(R.id.edit_button, 15);
        sViewsWithIds.put(R.id.layout_quota, 16);
        sViewsWithIds.put(R.id.money_edit_text, 17);
        sViewsWithIds.put(R.id.default_check_box, 18);
        sViewsWithIds.put(R.id.dismiss_button, 19);
        sViewsWithIds.put(R.id.betting_button, 20);
        sViewsWithIds.put(R.id.extend_button, 21);
    }

    public FragmentOrderBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mainLayout receives slot 0, the root, cast to RelativeLayout, so a root of another type
        // would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[18]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags used to find slots 0 and 1, which leaves those view tags free.
        this.bottomLayout.setTag(null);
        this.mainLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view.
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
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
