/*
 * Builds the concrete binding for fragment_simple_lottery. The public constructor walks the root
 * view's tree once with mapBindings and collects 31 views into an array. The private constructor
 * then casts each slot to its field type and hands it to the abstract parent. With no variables or
 * observed fields, the rebind cycle tracks a single dirty bit: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it. The methods here read
 * and write that bit under the instance lock.
 */
package com.evvevel.platform.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evvevel.platform.R;

public class FragmentSimpleLotteryBindingImpl extends FragmentSimpleLotteryBinding {

    /**
     * No other layout is included, so sIncludes stays null and mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.tv_quota maps to
        // 6, so that TextView lands in bindings[6] and becomes the tvQuota argument. Slots 0 to 3
        // are not in this table, so mapBindings finds those views by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.tv_text, 5);
        sViewsWithIds.put(R.id.tv_quota, 6);
        sViewsWithIds.put(R.id.tv_text1, 7);
        sViewsWithIds.put(R.id.tv_not_knot_amount, 8);
        sViewsWithIds.put(R.id.tv_text2, 9);
        sViewsWithIds.put(R.id.tv_today_win_lose, 10);
        sViewsWithIds.put(R.id.iv_is_visible, 11);
        sViewsWithIds.put(R.id.period_text_view, 12);
        sViewsWithIds.put(R.id.tv_period_text, 13);
        sViewsWithIds.put(R.id.result_recycler_view, 14);
        sViewsWithIds.put(R.id.result2_recycler_view, 15);
        sViewsWithIds.put(R.id.next_period_text_view, 16);
        sViewsWithIds.put(R.id.tv_period_text1, 17);
        sViewsWithIds.put(R.id.tv_timer_label, 18);
        sViewsWithIds.put(R.id.period_layout, 19);
        sViewsWithIds.put(R.id.period_min_text_view, 20);
        sViewsWithIds.put(R.id.period_sec_text_view, 21);
        sViewsWithIds.put(R.id.period_end_text_view, 22);
        sViewsWithIds.put(R.id.lottery, 23);
        sViewsWithIds.put(R.id.result_min_text_view, 24);
        sViewsWithIds.put(R.id.result_sec_text_view, 25);
        sViewsWithIds.put(R.id.refresh_button, 26);
        sViewsWithIds.put(R.id.count_down_text_view, 27);
        sViewsWithIds.put(R.id.section_list_view, 28);
        sViewsWithIds.put(R.id.child_fragment, 29);
        sViewsWithIds.put(R.id.bottom_space, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 31 is the array size, covering slots 0 through 30 from both the tags and the id table.
     */
    public FragmentSimpleLotteryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleLotteryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed. The casts follow the parent's parameter
        // order, so bindings[3] becomes bettingLayout, bindings[1] becomes layoutTop and
        // bindings[2] becomes topLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Space) bindings[30]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.support.v7.widget.AppCompatImageView) bindings[26]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ListView) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find slots 1 to 3 and the root in slot
        // 0.
        this.bettingLayout.setTag(null);
        this.layoutTop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topLayout.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return it.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value before
            // the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there are no expressions to evaluate into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
