/*
 * Gives typed access to the cell_header_ssc_title_odds layout, which exposes no child views beyond
 * its root. A caller inflates the layout with a static inflate method or wraps an already inflated
 * view with bind. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones, which hand this layout's resource id to ViewDataBinding's
 * inflateInternal or bind.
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
 * Typed handle on the cell_header_ssc_title_odds layout, one field per view the code reads.
 */
public abstract class CellHeaderSscTitleOddsBinding extends ViewDataBinding {


    /**
     * The count is the number of observed fields; the Impl in this package passes 0.
     */
    protected CellHeaderSscTitleOddsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    public static CellHeaderSscTitleOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeaderSscTitleOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellHeaderSscTitleOddsBinding>inflateInternal(inflater, R.layout.cell_header_ssc_title_odds, root, attachToRoot, bindingComponent);
    }
    public static CellHeaderSscTitleOddsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeaderSscTitleOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root comes back unattached and the caller
        // must add it to a view hierarchy.
        return ViewDataBinding.<CellHeaderSscTitleOddsBinding>inflateInternal(inflater, R.layout.cell_header_ssc_title_odds, null, false, bindingComponent);
    }
    public static CellHeaderSscTitleOddsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeaderSscTitleOddsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build, so the view passed in should
        // come from cell_header_ssc_title_odds.
        return (CellHeaderSscTitleOddsBinding)bind(component, view, R.layout.cell_header_ssc_title_odds);
    }
}
