/*
 * Gives typed access to the activity_cllottery layout. Its only named view is the included betplan
 * head, which is exposed as a nested binding. Every inflate and bind variant reaches the shared
 * ViewDataBinding factory with this layout's id, and the forms without a component pass
 * DataBindingUtil's default component.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.evvevel.platform.R;

/**
 * Typed handle on the activity_cllottery layout, one field per view the code reads.
 */
public abstract class ActivityCllotteryBinding extends ViewDataBinding {
    /**
     * Nested binding for the included view_betplan_head layout, so the head's views are reached
     * through this field rather than directly.
     */
    @NonNull
    public final ViewBetplanHeadBinding head;

    /**
     * The local field count goes to ViewDataBinding, which sizes its tracking of observable fields
     * by it.
     */
    protected ActivityCllotteryBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewBetplanHeadBinding head) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    public static ActivityCllotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCllotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCllotteryBinding>inflateInternal(inflater, R.layout.activity_cllottery, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root gets no layout parameters from a parent until it is
     * added somewhere.
     */
    public static ActivityCllotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCllotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCllotteryBinding>inflateInternal(inflater, R.layout.activity_cllottery, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated activity_cllottery layout. The layout id passed on
     * is what ties it to this binding type.
     */
    public static ActivityCllotteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCllotteryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCllotteryBinding)bind(component, view, R.layout.activity_cllottery);
    }
}
