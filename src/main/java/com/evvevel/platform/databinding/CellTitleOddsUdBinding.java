/*
 * Abstract binding for cell_title_odds_ud exposing its odds and title TextViews as public final
 * fields. The subclass supplies both views to the constructor. The static inflate and bind
 * overloads build or attach a binding for that layout, and the shorter forms use the default
 * component.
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
 * Typed handle on the cell_title_odds_ud layout, one field per view the code reads.
 */
public abstract class CellTitleOddsUdBinding extends ViewDataBinding {
    /**
     * Filled from the view with id odds_text_view, slot 1 in the subclass's bindings array.
     */
    @NonNull
    public final TextView oddsTextView;
    /**
     * Filled from title_text_view, slot 2 of the subclass's array.
     */
    @NonNull
    public final TextView titleTextView;

    /**
     * Both views are assigned once here and cannot change afterwards.
     */
    protected CellTitleOddsUdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView oddsTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oddsTextView = oddsTextView;
        this.titleTextView = titleTextView;
    }
    public static CellTitleOddsUdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTitleOddsUdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellTitleOddsUdBinding>inflateInternal(inflater, R.layout.cell_title_odds_ud, root, attachToRoot, bindingComponent);
    }
    public static CellTitleOddsUdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTitleOddsUdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: the caller must add the result to a parent.
        return ViewDataBinding.<CellTitleOddsUdBinding>inflateInternal(inflater, R.layout.cell_title_odds_ud, null, false, bindingComponent);
    }
    public static CellTitleOddsUdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTitleOddsUdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from cell_title_odds_ud.
        return (CellTitleOddsUdBinding)bind(component, view, R.layout.cell_title_odds_ud);
    }
}
