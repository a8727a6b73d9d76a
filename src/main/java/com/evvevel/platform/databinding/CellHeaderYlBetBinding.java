/*
 * Gives typed access to the cell_header_yl_bet layout through two child views, noDataLayout and
 * refreshButton, besides its root. The static inflate methods create the views from the layout,
 * and bind wraps a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind with this layout's id.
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

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_header_yl_bet layout, one field per view the code reads.
 */
public abstract class CellHeaderYlBetBinding extends ViewDataBinding {
    /**
     * Filled once in the constructor; the Impl takes it from the view with id no_data_layout.
     */
    @NonNull
    public final LinearLayout noDataLayout;
    /**
     * Filled from the view with id refresh_button; final, so it refers to the same view for the
     * binding's lifetime.
     */
    @NonNull
    public final ImageView refreshButton;

    /**
     * Receives the views the Impl found by id, in this parameter order; the Impl passes a field
     * count of 0.
     */
    protected CellHeaderYlBetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout noDataLayout, ImageView refreshButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = noDataLayout;
        this.refreshButton = refreshButton;
    }
    public static CellHeaderYlBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeaderYlBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellHeaderYlBetBinding>inflateInternal(inflater, R.layout.cell_header_yl_bet, root, attachToRoot, bindingComponent);
    }
    public static CellHeaderYlBetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeaderYlBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<CellHeaderYlBetBinding>inflateInternal(inflater, R.layout.cell_header_yl_bet, null, false, bindingComponent);
    }
    public static CellHeaderYlBetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeaderYlBetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in should be one inflated from cell_header_yl_bet, since that layout id
        // picks the binding.
        return (CellHeaderYlBetBinding)bind(component, view, R.layout.cell_header_yl_bet);
    }
}
