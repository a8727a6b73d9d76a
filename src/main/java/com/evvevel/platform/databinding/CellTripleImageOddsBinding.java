/*
 * Abstract binding for cell_triple_image_odds that exposes three ImageViews and an odds TextView
 * as public final fields, set once in the constructor. The static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view.
 * Every short overload passes DataBindingUtil's default component.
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
 * Typed handle on the cell_triple_image_odds layout, one field per view the code reads.
 */
public abstract class CellTripleImageOddsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ball1ImageView;
    @NonNull
    public final ImageView ball2ImageView;
    @NonNull
    public final ImageView ball3ImageView;
    @NonNull
    public final TextView oddsTextView;

    /**
     * Argument order is ball1, ball2, ball3, odds. The subclass passes bindings slots 1 to 4 in
     * that order, so reordering parameters here needs the same change there.
     */
    protected CellTripleImageOddsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ball1ImageView, ImageView ball2ImageView, ImageView ball3ImageView, TextView oddsTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ball1ImageView = ball1ImageView;
        this.ball2ImageView = ball2ImageView;
        this.ball3ImageView = ball3ImageView;
        this.oddsTextView = oddsTextView;
    }
    public static CellTripleImageOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTripleImageOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, root supplies layout params only and the
        // caller adds the view later.
        return ViewDataBinding.<CellTripleImageOddsBinding>inflateInternal(inflater, R.layout.cell_triple_image_odds, root, attachToRoot, bindingComponent);
    }
    public static CellTripleImageOddsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTripleImageOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the returned view has no parent.
        return ViewDataBinding.<CellTripleImageOddsBinding>inflateInternal(inflater, R.layout.cell_triple_image_odds, null, false, bindingComponent);
    }
    public static CellTripleImageOddsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTripleImageOddsBinding bind(@NonNull View view, @Nullable Object component) {
        // A ClassCastException results if the returned binding is of another layout's type.
        return (CellTripleImageOddsBinding)bind(component, view, R.layout.cell_triple_image_odds);
    }
}
