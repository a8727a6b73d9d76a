/*
 * Exposes the ImageView, Space and TextView of the cell_results layout as final public fields, and
 * provides static factories that inflate the layout or bind to a view already made from it. Each
 * short overload uses DataBindingUtil's default component and forwards to the overload with an
 * explicit component. That overload gives the cell_results id to ViewDataBinding, which builds the
 * concrete binding for it.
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
import android.widget.Space;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_results layout, one field per view the code reads.
 */
public abstract class CellResultsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView textView;

    /**
     * The views come pre-resolved from the tree. The local field count sets how many observable
     * fields ViewDataBinding can listen to.
     */
    protected CellResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, Space space, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.space = space;
        this.textView = textView;
    }
    /**
     * With attachToRoot false, root lends only layout params. With true, the view is also added to
     * it.
     */
    public static CellResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellResultsBinding>inflateInternal(inflater, R.layout.cell_results, root, attachToRoot, bindingComponent);
    }
    public static CellResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<CellResultsBinding>inflateInternal(inflater, R.layout.cell_results, null, false, bindingComponent);
    }
    public static CellResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellResultsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of cell_results, because the layout id decides which binding
        // type the cast expects.
        return (CellResultsBinding)bind(component, view, R.layout.cell_results);
    }
}
