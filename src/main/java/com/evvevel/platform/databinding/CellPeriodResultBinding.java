/*
 * Exposes the views of the cell_period_result layout, one inner LinearLayout and two TextViews, as
 * final public fields, and offers static factories that inflate the layout or attach to an
 * existing view of it. Each short overload supplies DataBindingUtil's default component and calls
 * the overload that takes an explicit component. That overload passes the cell_period_result id to
 * ViewDataBinding, which creates the matching concrete binding.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_period_result layout, one field per view the code reads.
 */
public abstract class CellPeriodResultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;

    /**
     * Views arrive already resolved from the inflated tree. The local field count sizes
     * ViewDataBinding's listener table for observable fields.
     */
    protected CellPeriodResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutItem, TextView textView1, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
    /**
     * Passing attachToRoot true also adds the inflated view to root. With false, root only
     * provides layout params.
     */
    public static CellPeriodResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellPeriodResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellPeriodResultBinding>inflateInternal(inflater, R.layout.cell_period_result, root, attachToRoot, bindingComponent);
    }
    public static CellPeriodResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellPeriodResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<CellPeriodResultBinding>inflateInternal(inflater, R.layout.cell_period_result, null, false, bindingComponent);
    }
    public static CellPeriodResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellPeriodResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The id given selects the binding class that the result is cast to, so the view must be
        // the root of cell_period_result.
        return (CellPeriodResultBinding)bind(component, view, R.layout.cell_period_result);
    }
}
