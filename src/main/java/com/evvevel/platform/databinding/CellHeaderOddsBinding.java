/*
 * Declares the typed binding for the cell_header_odds layout, with a name TextView and an odds
 * TextView as public final fields. Factory calls reach the base class by two routes: inflate
 * through inflateInternal with this layout id, and bind through the base lookup on an already
 * inflated view. CellHeaderOddsBindingImpl finds the two views and supplies them through the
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
 * Typed handle on the cell_header_odds layout, one field per view the code reads.
 */
public abstract class CellHeaderOddsBinding extends ViewDataBinding {
    /**
     * These two fields match slots 1 and 2 in CellHeaderOddsBindingImpl's id map, in that order.
     */
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView oddsTextView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
     * 0.
     */
    protected CellHeaderOddsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameTextView, TextView oddsTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTextView = nameTextView;
        this.oddsTextView = oddsTextView;
    }
    /**
     * With attachToRoot false, root only contributes layout parameters and the view stays
     * detached.
     */
    public static CellHeaderOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload with an explicit component, and the other root-taking overload ends
     * here.
     */
    @Deprecated
    public static CellHeaderOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellHeaderOddsBinding>inflateInternal(inflater, R.layout.cell_header_odds, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and uses the default component.
     */
    public static CellHeaderOddsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeaderOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Root is always null and attachToRoot false.
        return ViewDataBinding.<CellHeaderOddsBinding>inflateInternal(inflater, R.layout.cell_header_odds, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from cell_header_odds instead of inflating again.
     */
    public static CellHeaderOddsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeaderOddsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the lookup for R.layout.cell_header_odds returning a subclass of
        // this type.
        return (CellHeaderOddsBinding)bind(component, view, R.layout.cell_header_odds);
    }
}
