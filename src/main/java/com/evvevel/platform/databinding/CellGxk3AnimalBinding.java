/*
 * Exposes three id-bearing views of the cell_gxk3_animal layout as final fields: an ImageView and
 * two TextViews. The inflate methods create the tree and binding together, and bind wraps a tree
 * inflated elsewhere. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. A concrete subclass supplies the views through the protected
 * constructor.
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
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_gxk3_animal layout, one field per view the code reads.
 */
public abstract class CellGxk3AnimalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView oddsTextView;

    /**
     * nameTextView and oddsTextView share the TextView type, so swapping them causes no compile
     * error; keep them in this order.
     */
    protected CellGxk3AnimalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView nameTextView, TextView oddsTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameTextView = nameTextView;
        this.oddsTextView = oddsTextView;
    }
    public static CellGxk3AnimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellGxk3AnimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellGxk3AnimalBinding>inflateInternal(inflater, R.layout.cell_gxk3_animal, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the root stays detached and gets no container layout params.
     */
    public static CellGxk3AnimalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellGxk3AnimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellGxk3AnimalBinding>inflateInternal(inflater, R.layout.cell_gxk3_animal, null, false, bindingComponent);
    }
    public static CellGxk3AnimalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only if the mapped binding is for this layout, so view should be the root
     * of a cell_gxk3_animal tree.
     */
    @Deprecated
    public static CellGxk3AnimalBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellGxk3AnimalBinding)bind(component, view, R.layout.cell_gxk3_animal);
    }
}
