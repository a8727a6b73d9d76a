/*
 * Declares the typed binding for the cell_header_only layout, which exposes a single name
 * TextView. The inflate overloads pass this layout id to inflateInternal, and the bind overloads
 * pass it to the base lookup for an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). CellHeaderOnlyBindingImpl locates the TextView and
 * supplies it through the protected constructor.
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
 * Typed handle on the cell_header_only layout, one field per view the code reads.
 */
public abstract class CellHeaderOnlyBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of CellHeaderOnlyBindingImpl's id map.
     */
    @NonNull
    public final TextView nameTextView;

    /**
     * The Impl passes 0 for _localFieldCount because it observes no fields.
     */
    protected CellHeaderOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTextView = nameTextView;
    }
    /**
     * With attachToRoot false, root shapes the layout parameters but does not receive the view.
     */
    public static CellHeaderOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form with an explicit component, reached from the overload above.
     */
    @Deprecated
    public static CellHeaderOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellHeaderOnlyBinding>inflateInternal(inflater, R.layout.cell_header_only, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates a detached view with the default component.
     */
    public static CellHeaderOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeaderOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Root is always null and attachToRoot false.
        return ViewDataBinding.<CellHeaderOnlyBinding>inflateInternal(inflater, R.layout.cell_header_only, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated cell_header_only view instead of creating a new one.
     */
    public static CellHeaderOnlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeaderOnlyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the lookup for R.layout.cell_header_only yields a subclass of
        // this type.
        return (CellHeaderOnlyBinding)bind(component, view, R.layout.cell_header_only);
    }
}
