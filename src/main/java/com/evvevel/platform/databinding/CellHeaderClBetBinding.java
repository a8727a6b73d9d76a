/*
 * Declares the typed view fields for the cell_header_cl_bet layout and the static factories that
 * produce them. Every inflate overload ends in inflateInternal with this layout id, and every bind
 * overload ends in the base-class bind lookup. Neither path builds the fields here: a subclass
 * such as CellHeaderClBetBindingImpl finds the four views and passes them through the protected
 * constructor. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_header_cl_bet layout, one field per view the code reads.
 */
public abstract class CellHeaderClBetBinding extends ViewDataBinding {
    /**
     * The four views arrive in the same order as slots 1 to 4 in CellHeaderClBetBindingImpl's id
     * map.
     */
    @NonNull
    public final LinearLayout layoutAmount;
    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final ImageView refreshButton;
    @NonNull
    public final TextView tvAmount;

    /**
     * _localFieldCount is how many observable fields the subclass tracks, and
     * CellHeaderClBetBindingImpl passes 0.
     */
    protected CellHeaderClBetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutAmount, LinearLayout noDataLayout, ImageView refreshButton, TextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAmount = layoutAmount;
        this.noDataLayout = noDataLayout;
        this.refreshButton = refreshButton;
        this.tvAmount = tvAmount;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    public static CellHeaderClBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking an explicit component, which the other overload with a root forwards
     * to.
     */
    @Deprecated
    public static CellHeaderClBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellHeaderClBetBinding>inflateInternal(inflater, R.layout.cell_header_cl_bet, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the result is detached.
     */
    public static CellHeaderClBetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeaderClBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Root is always null and attachToRoot false here.
        return ViewDataBinding.<CellHeaderClBetBinding>inflateInternal(inflater, R.layout.cell_header_cl_bet, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from cell_header_cl_bet instead of inflating a new one.
     */
    public static CellHeaderClBetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeaderClBetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the lookup for R.layout.cell_header_cl_bet yields a subclass of
        // this type.
        return (CellHeaderClBetBinding)bind(component, view, R.layout.cell_header_cl_bet);
    }
}
