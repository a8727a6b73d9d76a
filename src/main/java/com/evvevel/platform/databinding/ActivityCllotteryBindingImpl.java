/*
 * Fills ActivityCllotteryBinding from the inflated view tree and tracks whether a rebind is due.
 * The constructor maps the views into a three-slot array, takes the head binding from slot 2,
 * clears the tags on the drawer root and the inner LinearLayout, and then invalidates. There are
 * no variables, so a binding pass only clears the flags and forwards to the head binding.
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
public class ActivityCllotteryBindingImpl extends ActivityCllotteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the DrawerLayout root, 1 is the LinearLayout holding the include, and
        // 2 is the included head binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside slot 1 and its binding is stored in slot 2, the same index that
        // sViewsWithIds gives R.id.head.
        sIncludes.setIncludes(1,
            new String[] {"view_betplan_head"},
            new int[] {2},
            new int[] {R.layout.view_betplan_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 2);
    }
    // views
    @NonNull
    private final android.support.v4.widget.DrawerLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCllotteryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCllotteryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.evvevel.platform.databinding.ViewBetplanHeadBinding) bindings[2]
            );
        this.mboundView0 = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        // Tags the root with this binding, so a later lookup of the binding for this view finds
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and it replaces the all-ones starting value. The
                // head is invalidated too, so both layouts rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        // Only schedules executeBindings. Nothing is bound during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind still pending in the included head also counts, so the tree reports pending
        // until both bindings are clean.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // A change on local field 0 sets bit 0x1. Returning true tells the base class
                    // to request a rebind. Any other id returns false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the head runs, so a change made during the
            // head's pass sets a new flag instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
