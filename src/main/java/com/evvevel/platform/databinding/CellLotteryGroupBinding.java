/*
 * Typed entry point for the cell_lottery_group layout. The inflate methods build new views from
 * the layout resource, and the bind methods wrap a view tree that already exists. Both paths end
 * in the library creating the concrete subclass, which fills the two view fields. The shorter
 * overloads fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * take it explicitly.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_lottery_group layout, one field per view the code reads.
 */
public abstract class CellLotteryGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    /**
     * The fields are final, so each binding keeps the views it was built with. The subclass passes
     * 0 local fields because it observes nothing.
     */
    protected CellLotteryGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
    /**
     * With attachToRoot true the new view is added to root. With false, root only supplies layout
     * parameters and the caller adds the view itself.
     */
    public static CellLotteryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLotteryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellLotteryGroupBinding>inflateInternal(inflater, R.layout.cell_lottery_group, root, attachToRoot, bindingComponent);
    }
    public static CellLotteryGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLotteryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellLotteryGroupBinding>inflateInternal(inflater, R.layout.cell_lottery_group, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated cell_lottery_group, because the binding reads the
     * existing children instead of creating new views.
     */
    public static CellLotteryGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLotteryGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellLotteryGroupBinding)bind(component, view, R.layout.cell_lottery_group);
    }
}
