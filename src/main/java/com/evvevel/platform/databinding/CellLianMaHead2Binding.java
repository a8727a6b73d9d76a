/*
 * Typed access to the cell_lian_ma_head2 layout: a title, a pair of sub-titles, a pair of odds
 * values and a comma text view, all TextViews. The six fields are final and are set once by the
 * generated subclass. Instances come only from the static factories. The inflate forms load the
 * layout by id through inflateInternal, and the bind forms wrap an existing view through the
 * library's bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Typed handle on the cell_lian_ma_head2 layout, one field per view the code reads.
 */
public abstract class CellLianMaHead2Binding extends ViewDataBinding {
    /**
     * All six fields are non-null references fixed at construction, so callers write text to them
     * directly with no lookup.
     */
    @NonNull
    public final TextView commaTextView;
    @NonNull
    public final TextView odds1TextView;
    @NonNull
    public final TextView odds2TextView;
    @NonNull
    public final TextView title1TextView;
    @NonNull
    public final TextView title2TextView;
    @NonNull
    public final TextView titleTextView;

    /**
     * Arguments must arrive in this parameter order. The subclass passes them in the same order as
     * its bindings slots 1 to 6, and 0 for _localFieldCount.
     */
    protected CellLianMaHead2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView commaTextView, TextView odds1TextView, TextView odds2TextView, TextView title1TextView, TextView title2TextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commaTextView = commaTextView;
        this.odds1TextView = odds1TextView;
        this.odds2TextView = odds2TextView;
        this.title1TextView = title1TextView;
        this.title2TextView = title2TextView;
        this.titleTextView = titleTextView;
    }
    public static CellLianMaHead2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters. With
        // true, the inflated tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLianMaHead2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellLianMaHead2Binding>inflateInternal(inflater, R.layout.cell_lian_ma_head2, root, attachToRoot, bindingComponent);
    }
    public static CellLianMaHead2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLianMaHead2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the tree is returned detached and without parent layout
        // parameters.
        return ViewDataBinding.<CellLianMaHead2Binding>inflateInternal(inflater, R.layout.cell_lian_ma_head2, null, false, bindingComponent);
    }
    public static CellLianMaHead2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLianMaHead2Binding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the library yields for view under cell_lian_ma_head2, cast to this
        // type.
        return (CellLianMaHead2Binding)bind(component, view, R.layout.cell_lian_ma_head2);
    }
}
