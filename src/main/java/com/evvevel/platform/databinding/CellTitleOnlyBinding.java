/*
 * Abstract binding for cell_title_only exposing an overlay View and a title TextView. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view. Each short form passes DataBindingUtil.getDefaultComponent().
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_title_only layout, one field per view the code reads.
 */
public abstract class CellTitleOnlyBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View overlay;
    @NonNull
    public final TextView titleTextView;

    /**
     * Callers pass the views in the order overlay then title; the subclass reads them from
     * bindings slots 1 and 2.
     */
    protected CellTitleOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, View overlay, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.titleTextView = titleTextView;
    }
    public static CellTitleOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTitleOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; false with a non-null root only
        // borrows its layout params.
        return ViewDataBinding.<CellTitleOnlyBinding>inflateInternal(inflater, R.layout.cell_title_only, root, attachToRoot, bindingComponent);
    }
    public static CellTitleOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTitleOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellTitleOnlyBinding>inflateInternal(inflater, R.layout.cell_title_only, null, false, bindingComponent);
    }
    public static CellTitleOnlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTitleOnlyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the returned binding belongs to another layout
        // type.
        return (CellTitleOnlyBinding)bind(component, view, R.layout.cell_title_only);
    }
}
