/*
 * Typed access to the cell_image_odds_odds layout: an image view, an odds text view, a sub-odds
 * text view and a plain overlay view. All four are final and are set once by the generated
 * subclass's constructor. Callers never construct this type directly. Every static inflate or bind
 * factory funnels into the library's inflateInternal or bind with this layout's id. The factories
 * that take no component supply DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_image_odds_odds layout, one field per view the code reads.
 */
public abstract class CellImageOddsOddsBinding extends ViewDataBinding {
    /**
     * These references are fixed for the binding's lifetime, so a caller can cache the binding
     * instead of searching the tree with findViewById again.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView oddsTextView;
    @NonNull
    public final View overlay;
    @NonNull
    public final TextView subOddsTextView;

    /**
     * The views arrive already located and cast by the subclass. _localFieldCount sizes the base
     * class's table of observed fields, and the subclass passes 0.
     */
    protected CellImageOddsOddsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView oddsTextView, View overlay, TextView subOddsTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.oddsTextView = oddsTextView;
        this.overlay = overlay;
        this.subOddsTextView = subOddsTextView;
    }
    public static CellImageOddsOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellImageOddsOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellImageOddsOddsBinding>inflateInternal(inflater, R.layout.cell_image_odds_odds, root, attachToRoot, bindingComponent);
    }
    public static CellImageOddsOddsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellImageOddsOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the tree gets no parent layout
        // parameters and stays unattached.
        return ViewDataBinding.<CellImageOddsOddsBinding>inflateInternal(inflater, R.layout.cell_image_odds_odds, null, false, bindingComponent);
    }
    public static CellImageOddsOddsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellImageOddsOddsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the library produces for an already inflated view under this layout
        // id, cast to this type.
        return (CellImageOddsOddsBinding)bind(component, view, R.layout.cell_image_odds_odds);
    }
}
