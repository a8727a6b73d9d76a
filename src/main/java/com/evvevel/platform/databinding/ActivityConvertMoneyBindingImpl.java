/*
 * Fills ActivityConvertMoneyBinding from a seven-slot view array and tracks whether a rebind is
 * due. The constructor casts slots 2 to 6 into the base fields, clears the tags on the two unnamed
 * containers, tags the root and invalidates. With no variables, a binding pass only clears the
 * flags and runs the header's pending bindings.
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
public class ActivityConvertMoneyBindingImpl extends ActivityConvertMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the DrawerLayout root, 1 is the LinearLayout around the include, and 2
        // to 6 are the named views, with 4 holding the header binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The included view_personal_head goes into slot 4, the same slot sViewsWithIds gives
        // R.id.header, so that slot holds a binding and not a plain view.
        sIncludes.setIncludes(1,
            new String[] {"view_personal_head"},
            new int[] {4},
            new int[] {R.layout.view_personal_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 2);
        sViewsWithIds.put(R.id.convert_radio_button, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.history_radio_button, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
    }
    // views
    @NonNull
    private final android.support.v4.widget.DrawerLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityConvertMoneyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConvertMoneyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observable-field slot, and onFieldChange handles it as
        // id 0. The casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (com.evvevel.platform.databinding.ViewPersonalHeadBinding) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            );
        this.mboundView0 = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        // Tags the root with this binding so a later lookup on the view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole tree stale. The header is invalidated as well, so both
                // layouts rebind together.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending state counts too, so this binding reports pending until the header
        // is clean as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to the header so its observers follow the same owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // Local field 0 sets bit 0x1. Returning true makes the base class request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before running the header means a change during that run sets a
            // new flag and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
