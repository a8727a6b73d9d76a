/*
 * Fills ActivityLoginBinding from a thirteen-slot view array and tracks whether a rebind is due.
 * The constructor casts slots 1 to 12 into the base fields in parameter order, clears the root's
 * tag, re-tags the root with this binding and invalidates. There are no variables, includes or
 * observable fields, so a binding pass only clears the flag.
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
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there are no include entries.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 must match the slot each cast reads below. An id added here needs a
        // matching cast and constructor argument at the same index.
        sViewsWithIds.put(R.id.captcha_edit_text, 1);
        sViewsWithIds.put(R.id.captcha_image_view, 2);
        sViewsWithIds.put(R.id.captcha_layout, 3);
        sViewsWithIds.put(R.id.https_image_view, 4);
        sViewsWithIds.put(R.id.login_button, 5);
        sViewsWithIds.put(R.id.network_into_button, 6);
        sViewsWithIds.put(R.id.password_edit_text, 7);
        sViewsWithIds.put(R.id.password_image_view, 8);
        sViewsWithIds.put(R.id.refresh_image_view, 9);
        sViewsWithIds.put(R.id.safe_code_edit_text, 10);
        sViewsWithIds.put(R.id.username_edit_text, 11);
        sViewsWithIds.put(R.id.version_text_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 for the LinearLayout root, plus one for each of the twelve named
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root has no id mapping and is kept privately in slot 0. Its tag is cleared before
        // setRootTag puts this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there is nothing else to track apart.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
        // There are no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass, because none of the twelve views takes a
        // bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
