/*
 * Builds the fragment_luzhu binding by collecting its views into a 23-slot array and passing them
 * to the parent's fields. Nineteen views found by id take slots 4 through 22. The root and three
 * LinearLayouts in slots 0 to 3 are found by binding tags, which the constructor clears after
 * lookup. Without variables or expressions, the only runtime state is one dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.evvevel.platform.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evvevel.platform.R;

public class FragmentLuzhuBindingImpl extends FragmentLuzhuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must match its cast in the private constructor. For example, slot 5 is cast to
        // RadioGroup, so mapping another widget type there throws ClassCastException at
        // construction.
        sViewsWithIds.put(R.id.rank_title_recycler_view, 4);
        sViewsWithIds.put(R.id.rg_choose, 5);
        sViewsWithIds.put(R.id.rb_the_ball, 6);
        sViewsWithIds.put(R.id.rb_no_periods, 7);
        sViewsWithIds.put(R.id.rank_data_recycler_view, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.layout_douniu_suoha, 10);
        sViewsWithIds.put(R.id.tv_gao_pai, 11);
        sViewsWithIds.put(R.id.tv_yi_dui, 12);
        sViewsWithIds.put(R.id.tv_liang_dui, 13);
        sViewsWithIds.put(R.id.tv_san_tiao, 14);
        sViewsWithIds.put(R.id.tv_shun_zi, 15);
        sViewsWithIds.put(R.id.tv_hu_lu, 16);
        sViewsWithIds.put(R.id.tv_si_tiao, 17);
        sViewsWithIds.put(R.id.tv_wu_tiao, 18);
        sViewsWithIds.put(R.id.space2, 19);
        sViewsWithIds.put(R.id.layout_luzhu_section, 20);
        sViewsWithIds.put(R.id.luzhu_title_recycler_view, 21);
        sViewsWithIds.put(R.id.luzhu_data_recycler_view, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentLuzhuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentLuzhuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, rbNoPeriods
        // takes slot 7 and rbTheBall takes slot 6, the reverse of their table order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        // luzhuLayout, rankLayout and selectionLayout (slots 3, 1 and 2) were found by binding
        // tags. Clearing those tags, like the root's, leaves them free.
        this.luzhuLayout.setTag(null);
        // The parent has no field for the root, so it is kept here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankLayout.setTag(null);
        this.selectionLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
