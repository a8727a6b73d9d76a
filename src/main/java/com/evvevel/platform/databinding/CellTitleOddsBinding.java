/*
 * Abstract binding for cell_title_odds exposing no view fields. Its static inflate and bind
 * overloads all resolve to that layout id, with the shorter forms supplying
 * DataBindingUtil.getDefaultComponent() as the component.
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
 * Typed handle on the cell_title_odds layout, one field per view the code reads.
 */
public abstract class CellTitleOddsBinding extends ViewDataBinding {


    protected CellTitleOddsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Stores nothing beyond what ViewDataBinding keeps.
        super(_bindingComponent, _root, _localFieldCount);

    }
    public static CellTitleOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTitleOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The type argument only fixes the return type; the layout id decides which binding is
        // built.
        return ViewDataBinding.<CellTitleOddsBinding>inflateInternal(inflater, R.layout.cell_title_odds, root, attachToRoot, bindingComponent);
    }
    public static CellTitleOddsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTitleOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is returned unattached.
        return ViewDataBinding.<CellTitleOddsBinding>inflateInternal(inflater, R.layout.cell_title_odds, null, false, bindingComponent);
    }
    public static CellTitleOddsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTitleOddsBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from cell_title_odds yields an object this cast accepts.
        return (CellTitleOddsBinding)bind(component, view, R.layout.cell_title_odds);
    }
}
