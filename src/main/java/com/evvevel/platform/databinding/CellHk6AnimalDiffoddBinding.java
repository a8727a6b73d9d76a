/*
 * Gives typed access to the cell_hk6_animal_diffodd layout: six ImageViews ivImage1 to ivImage6, a
 * plain View named overlay, a title TextView and six TextViews tvOdd1 to tvOdd6. The static
 * inflate methods create the layout's views, and bind wraps a view that already exists. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding's inflateInternal or bind with this layout's resource id. The Impl
 * finds each view by id and passes it to the constructor in a fixed order.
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
 * Typed handle on the cell_hk6_animal_diffodd layout, one field per view the code reads.
 */
public abstract class CellHk6AnimalDiffoddBinding extends ViewDataBinding {
    /**
     * Image fields ivImage1 to ivImage6 come from Impl slots 1 to 6, in numeric order.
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
     * Declared only as View and taken from slot 7, so callers need a cast for subclass methods.
     */
    @NonNull
    public final View overlay;
    /**
     * Filled from the view with id title_text_view, slot 8.
     */
    @NonNull
    public final TextView titleTextView;
    /**
     * The six tvOdd fields come from slots 9 to 14, so tvOdd1 is slot 9 and tvOdd6 is slot 14.
     */
    @NonNull
    public final TextView tvOdd1;
    @NonNull
    public final TextView tvOdd2;
    @NonNull
    public final TextView tvOdd3;
    @NonNull
    public final TextView tvOdd4;
    @NonNull
    public final TextView tvOdd5;
    @NonNull
    public final TextView tvOdd6;

    /**
     * Fourteen views arrive in name order, and the Impl must pass slots 1 to 14 in that same
     * order; swapping two of one type would bind the wrong views without any error.
     */
    protected CellHk6AnimalDiffoddBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage1, ImageView ivImage2, ImageView ivImage3, ImageView ivImage4, ImageView ivImage5, ImageView ivImage6, View overlay, TextView titleTextView, TextView tvOdd1, TextView tvOdd2, TextView tvOdd3, TextView tvOdd4, TextView tvOdd5, TextView tvOdd6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.ivImage6 = ivImage6;
        this.overlay = overlay;
        this.titleTextView = titleTextView;
        this.tvOdd1 = tvOdd1;
        this.tvOdd2 = tvOdd2;
        this.tvOdd3 = tvOdd3;
        this.tvOdd4 = tvOdd4;
        this.tvOdd5 = tvOdd5;
        this.tvOdd6 = tvOdd6;
    }
    public static CellHk6AnimalDiffoddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHk6AnimalDiffoddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overload that the other inflate paths reach, with the layout id fixed to
        // cell_hk6_animal_diffodd.
        return ViewDataBinding.<CellHk6AnimalDiffoddBinding>inflateInternal(inflater, R.layout.cell_hk6_animal_diffodd, root, attachToRoot, bindingComponent);
    }
    public static CellHk6AnimalDiffoddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHk6AnimalDiffoddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the caller attaches the returned root itself.
        return ViewDataBinding.<CellHk6AnimalDiffoddBinding>inflateInternal(inflater, R.layout.cell_hk6_animal_diffodd, null, false, bindingComponent);
    }
    public static CellHk6AnimalDiffoddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHk6AnimalDiffoddBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from cell_hk6_animal_diffodd; that id picks the binding.
        return (CellHk6AnimalDiffoddBinding)bind(component, view, R.layout.cell_hk6_animal_diffodd);
    }
}
