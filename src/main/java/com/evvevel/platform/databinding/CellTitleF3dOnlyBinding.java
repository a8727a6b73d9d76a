/*
 * Abstract binding for the cell_title_f3d_only layout that holds no view fields, only static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload ends in ViewDataBinding.bind with it; the shorter forms fill in
 * DataBindingUtil's default component.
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
 * Typed handle on the cell_title_f3d_only layout, one field per view the code reads.
 */
public abstract class CellTitleF3dOnlyBinding extends ViewDataBinding {


    /**
     * The subclass passes the local field count; this class adds no state of its own.
     */
    protected CellTitleF3dOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    public static CellTitleF3dOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTitleF3dOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; a non-null root also supplies layout
        // params.
        return ViewDataBinding.<CellTitleF3dOnlyBinding>inflateInternal(inflater, R.layout.cell_title_f3d_only, root, attachToRoot, bindingComponent);
    }
    public static CellTitleF3dOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTitleF3dOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view comes back detached and without parent
        // layout params.
        return ViewDataBinding.<CellTitleF3dOnlyBinding>inflateInternal(inflater, R.layout.cell_title_f3d_only, null, false, bindingComponent);
    }
    public static CellTitleF3dOnlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTitleF3dOnlyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a cell_title_f3d_only layout.
        return (CellTitleF3dOnlyBinding)bind(component, view, R.layout.cell_title_f3d_only);
    }
}
