/*
 * Gives typed access to the cell_hk6_animal layout: six ImageViews named ivImage1 to ivImage6, two
 * TextViews for title and odds, and a plain View named overlay. The static inflate methods create
 * the layout's views, and bind wraps a view that already exists. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind with this layout's resource id. The Impl looks the views up by id and
 * passes them to the constructor.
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
 * Typed handle on the cell_hk6_animal layout, one field per view the code reads.
 */
public abstract class CellHk6AnimalBinding extends ViewDataBinding {
    /**
     * The six image fields take Impl slots 1 to 6 in numeric order, so ivImage1 is slot 1 and
     * ivImage6 is slot 6.
     */
    @NonNull
    public final ImageView ivImage1;
    @NonNull
    public final ImageView ivImage2;
    @NonNull
    public final ImageView ivImage3;
    @NonNull
    public final ImageView ivImage4;
    @NonNull
    public final ImageView ivImage5;
    @NonNull
    public final ImageView ivImage6;
    /**
     * Filled from the view with id odds_text_view, slot 7 in the Impl.
     */
    @NonNull
    public final TextView oddsTextView;
    /**
     * Declared only as View, so callers need a cast for any subclass method; it comes from slot 8.
     */
    @NonNull
    public final View overlay;
    /**
     * Filled from the view with id title_text_view, slot 9 in the Impl.
     */
    @NonNull
    public final TextView titleTextView;

    /**
     * Parameters are sorted by field name, and the Impl passes its slots 1 to 9 in this same
     * order; reordering one side alone would mismatch the views.
     */
    protected CellHk6AnimalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage1, ImageView ivImage2, ImageView ivImage3, ImageView ivImage4, ImageView ivImage5, ImageView ivImage6, TextView oddsTextView, View overlay, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.ivImage6 = ivImage6;
        this.oddsTextView = oddsTextView;
        this.overlay = overlay;
        this.titleTextView = titleTextView;
    }
    public static CellHk6AnimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHk6AnimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overload that every other inflate path here reaches, with the layout id
        // fixed.
        return ViewDataBinding.<CellHk6AnimalBinding>inflateInternal(inflater, R.layout.cell_hk6_animal, root, attachToRoot, bindingComponent);
    }
    public static CellHk6AnimalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHk6AnimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root comes back unattached because no parent is given and attachToRoot is false.
        return ViewDataBinding.<CellHk6AnimalBinding>inflateInternal(inflater, R.layout.cell_hk6_animal, null, false, bindingComponent);
    }
    public static CellHk6AnimalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHk6AnimalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from cell_hk6_animal, since that layout id picks the binding.
        return (CellHk6AnimalBinding)bind(component, view, R.layout.cell_hk6_animal);
    }
}
