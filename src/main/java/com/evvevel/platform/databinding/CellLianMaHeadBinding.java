/*
 * Typed access to the cell_lian_ma_head layout: an odds TextView and a title TextView, both final
 * and set once by the generated subclass. The static inflate factories create the tree from the
 * layout id through inflateInternal. The bind factories wrap a view that already exists through
 * the library's bind. Forms without a component fall back to DataBindingUtil's default component.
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
 * Typed handle on the cell_lian_ma_head layout, one field per view the code reads.
 */
public abstract class CellLianMaHeadBinding extends ViewDataBinding {
    /**
     * Both references stay fixed for the binding's lifetime, so callers set text on them directly.
     */
    @NonNull
    public final TextView oddsTextView;
    @NonNull
    public final TextView titleTextView;

    /**
     * The odds view comes before the title view, matching slots 1 and 2 in the subclass.
     * _localFieldCount goes straight to the base class.
     */
    protected CellLianMaHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView oddsTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oddsTextView = oddsTextView;
        this.titleTextView = titleTextView;
    }
    public static CellLianMaHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot controls whether the tree is added to
        // root or root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLianMaHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellLianMaHeadBinding>inflateInternal(inflater, R.layout.cell_lian_ma_head, root, attachToRoot, bindingComponent);
    }
    public static CellLianMaHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLianMaHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the result is unattached and has no parent layout
        // parameters.
        return ViewDataBinding.<CellLianMaHeadBinding>inflateInternal(inflater, R.layout.cell_lian_ma_head, null, false, bindingComponent);
    }
    public static CellLianMaHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLianMaHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for view under cell_lian_ma_head to this type.
        return (CellLianMaHeadBinding)bind(component, view, R.layout.cell_lian_ma_head);
    }
}
