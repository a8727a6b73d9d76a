/*
 * Binding type for the cell_image_scc_only layout that exposes no view fields. Only the root is
 * reachable, through the base class's getRoot. The static inflate and bind factories all end in
 * the library's inflateInternal or bind with this layout id. The factories that take no component
 * use DataBindingUtil's default component.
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
 * Typed handle on the cell_image_scc_only layout, one field per view the code reads.
 */
public abstract class CellImageSccOnlyBinding extends ViewDataBinding {


    /**
     * Takes no view arguments because the subclass locates nothing beyond the root.
     * _localFieldCount is passed through to the base class unchanged.
     */
    protected CellImageSccOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    public static CellImageSccOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the tree is added to root; otherwise
        // root, if given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellImageSccOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellImageSccOnlyBinding>inflateInternal(inflater, R.layout.cell_image_scc_only, root, attachToRoot, bindingComponent);
    }
    public static CellImageSccOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellImageSccOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned tree is detached and has no parent
        // layout parameters.
        return ViewDataBinding.<CellImageSccOnlyBinding>inflateInternal(inflater, R.layout.cell_image_scc_only, null, false, bindingComponent);
    }
    public static CellImageSccOnlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellImageSccOnlyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library returns for view under cell_image_scc_only to this type.
        return (CellImageSccOnlyBinding)bind(component, view, R.layout.cell_image_scc_only);
    }
}
