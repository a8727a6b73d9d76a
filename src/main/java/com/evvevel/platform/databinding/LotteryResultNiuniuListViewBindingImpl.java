/*
 * Concrete binding for lottery_result_niuniu_list_view that also drives its nested
 * ViewNumberItemBinding. mapBindings fills 13 slots and puts the included layout's binding in slot
 * 2, inside the LinearLayout at slot 1. Two dirty bits are used: 0x2 from invalidateAll, and 0x1
 * when the child reports a whole-object change. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on layoutNumber, so the child updates in the
 * same pass as this binding.
 */
package com.evvevel.platform.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evvevel.platform.BR;
import com.evvevel.platform.R;

public class LotteryResultNiuniuListViewBindingImpl extends LotteryResultNiuniuListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 matches the bindings array size. setIncludes(1, ...) says the view at slot 1 holds
        // one include, tagged view_number_item; its binding goes to slot 2 and is inflated from
        // R.layout.view_number_item.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_number_item"},
            new int[] {2},
            new int[] {R.layout.view_number_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 3 to 12. Slots 0 to 2 come from the root tag, the tagged LinearLayout and
        // the include.
        sViewsWithIds.put(R.id.tv_periods, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.layout_niu_niu, 5);
        sViewsWithIds.put(R.id.iv_nn1, 6);
        sViewsWithIds.put(R.id.iv_nn2, 7);
        sViewsWithIds.put(R.id.iv_nn3, 8);
        sViewsWithIds.put(R.id.iv_nn4, 9);
        sViewsWithIds.put(R.id.iv_nn5, 10);
        sViewsWithIds.put(R.id.iv_nn6, 11);
        sViewsWithIds.put(R.id.tv_show, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LotteryResultNiuniuListViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LotteryResultNiuniuListViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed local field, which onFieldChange treats as layoutNumber.
        // bindings[2] arrives already typed as ViewNumberItemBinding rather than a View.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.evvevel.platform.databinding.ViewNumberItemBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include's parent LinearLayout also carried a binding tag, and it is cleared here
        // like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own invalidate bit; 0x1 is left for child changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too so that it rebinds in the same pass.
        layoutNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (layoutNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout uses the same lifecycle.
        layoutNumber.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is layoutNumber; any other id falls through to false.
            case 0 :
                return onChangeLayoutNumber((com.evvevel.platform.databinding.ViewNumberItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNumber(com.evvevel.platform.databinding.ViewNumberItemBinding LayoutNumber, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids
            // return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared, so the
        // included views update in the same pass.
        executeBindingsOn(layoutNumber);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
