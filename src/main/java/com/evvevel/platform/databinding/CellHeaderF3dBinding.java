/*
 * Declares the typed binding for the cell_header_f3d layout, which exposes no view fields, so
 * callers get only the root through the base class. The inflate overloads all end in
 * inflateInternal with this layout id, and the bind overloads end in the base-class lookup for a
 * view already inflated from it. Overloads without a component use the default one from
 * DataBindingUtil.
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
 * Typed handle on the cell_header_f3d layout, one field per view the code reads.
 */
public abstract class CellHeaderF3dBinding extends ViewDataBinding {


    /**
     * Only forwards to the base class, because no child view is mapped. CellHeaderF3dBindingImpl
     * passes 0 local fields.
     */
    protected CellHeaderF3dBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    /**
     * With attachToRoot false the view is inflated against root's layout parameters but not added
     * to it.
     */
    public static CellHeaderF3dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant taking an explicit component, and the overload above forwards here.
     */
    @Deprecated
    public static CellHeaderF3dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellHeaderF3dBinding>inflateInternal(inflater, R.layout.cell_header_f3d, root, attachToRoot, bindingComponent);
    }
    /**
     * Produces a detached view with no parent.
     */
    public static CellHeaderF3dBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeaderF3dBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Root is always null and attachToRoot false.
        return ViewDataBinding.<CellHeaderF3dBinding>inflateInternal(inflater, R.layout.cell_header_f3d, null, false, bindingComponent);
    }
    /**
     * Wraps an existing cell_header_f3d view rather than inflating a new one.
     */
    public static CellHeaderF3dBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeaderF3dBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup for R.layout.cell_header_f3d returns a subclass of this
        // type.
        return (CellHeaderF3dBinding)bind(component, view, R.layout.cell_header_f3d);
    }
}
