/*
 * Gives typed access to the activity_day_report layout, where the only named view is a FrameLayout
 * container. Every inflate and bind variant calls the shared ViewDataBinding factory with this
 * layout's id. The forms without a component use DataBindingUtil's default one.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evvevel.platform.R;

/**
 * Typed handle on the activity_day_report layout, one field per view the code reads.
 */
public abstract class ActivityDayReportBinding extends ViewDataBinding {
    /**
     * The only view exposed by id. The LinearLayout root is held only by the subclass.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * The local field count passed here sizes ViewDataBinding's observable-field tracking. The
     * subclass passes 0.
     */
    protected ActivityDayReportBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    /**
     * With attachToRoot false, root only lends layout parameters, and the caller must add the
     * view.
     */
    public static ActivityDayReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDayReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDayReportBinding>inflateInternal(inflater, R.layout.activity_day_report, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so no parent layout parameters are applied.
     */
    public static ActivityDayReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDayReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDayReportBinding>inflateInternal(inflater, R.layout.activity_day_report, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated activity_day_report layout.
     */
    public static ActivityDayReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed with the view is what ties the lookup to this binding type.
     */
    @Deprecated
    public static ActivityDayReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDayReportBinding)bind(component, view, R.layout.activity_day_report);
    }
}
