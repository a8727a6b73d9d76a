/*
 * Exposes five TextViews of the cell_convert_history layout as final fields: date, in, money, out
 * and state. The inflate overloads build the view tree and binding together, and bind wraps a tree
 * inflated elsewhere. The overloads without a component argument supply DataBindingUtil's default
 * component to their deprecated twins. The subclass casts the mapped views and hands them to the
 * protected constructor.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_convert_history layout, one field per view the code reads.
 */
public abstract class CellConvertHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final TextView inTextView;
    @NonNull
    public final TextView moneyTextView;
    @NonNull
    public final TextView outTextView;
    @NonNull
    public final TextView stateTextView;

    /**
     * All five views share the TextView type, so the compiler cannot catch a swapped argument. The
     * order must match slots 1 to 5 of the subclass: date, in, money, out, state.
     */
    protected CellConvertHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateTextView, TextView inTextView, TextView moneyTextView, TextView outTextView, TextView stateTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTextView = dateTextView;
        this.inTextView = inTextView;
        this.moneyTextView = moneyTextView;
        this.outTextView = outTextView;
        this.stateTextView = stateTextView;
    }
    public static CellConvertHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellConvertHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellConvertHistoryBinding>inflateInternal(inflater, R.layout.cell_convert_history, root, attachToRoot, bindingComponent);
    }
    public static CellConvertHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and attachToRoot false, so the new root is neither attached nor given
     * container layout params.
     */
    @Deprecated
    public static CellConvertHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellConvertHistoryBinding>inflateInternal(inflater, R.layout.cell_convert_history, null, false, bindingComponent);
    }
    public static CellConvertHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of the mapped bind; view should be the root of a cell_convert_history tree.
     */
    @Deprecated
    public static CellConvertHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellConvertHistoryBinding)bind(component, view, R.layout.cell_convert_history);
    }
}
