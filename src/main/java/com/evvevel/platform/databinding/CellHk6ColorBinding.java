/*
 * Gives typed access to the cell_hk6_color layout: nineteen ImageViews named ivImage1 to
 * ivImage19, a LinearLayout named layout1, and TextViews for odds and title. The static inflate
 * methods create the layout's views, and bind wraps a view that already exists. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind with this layout's resource id. The Impl finds each
 * view by id and hands all twenty-two to the constructor in name order.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_hk6_color layout, one field per view the code reads.
 */
public abstract class CellHk6ColorBinding extends ViewDataBinding {
    /**
     * The image fields sort as strings, not numbers, so ivImage1 is followed by ivImage10 to
     * ivImage19 and only then ivImage2.
     */
    @NonNull
    public final ImageView ivImage1;
    /**
     * Taken from Impl slot 2 because of the string order: iv_image1 is slot 1, iv_image10 slot 2.
     */
    @NonNull
    public final ImageView ivImage10;
    @NonNull
    public final ImageView ivImage11;
    @NonNull
    public final ImageView ivImage12;
    @NonNull
    public final ImageView ivImage13;
    @NonNull
    public final ImageView ivImage14;
    @NonNull
    public final ImageView ivImage15;
    @NonNull
    public final ImageView ivImage16;
    @NonNull
    public final ImageView ivImage17;
    @NonNull
    public final ImageView ivImage18;
    @NonNull
    public final ImageView ivImage19;
    /**
     * ivImage2 comes from slot 12, after the ten fields ivImage10 to ivImage19; its number does
     * not match its slot.
     */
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
    @NonNull
    public final ImageView ivImage7;
    @NonNull
    public final ImageView ivImage8;
    @NonNull
    public final ImageView ivImage9;
    /**
     * Filled from the view with id layout1, slot 20 in the Impl.
     */
    @NonNull
    public final LinearLayout layout1;
    /**
     * Filled from odds_text_view in slot 21; titleTextView follows in slot 22.
     */
    @NonNull
    public final TextView oddsTextView;
    @NonNull
    public final TextView titleTextView;

    /**
     * The twenty-two view parameters follow the same string order as the fields. For example
     * ivImage9 is the nineteenth view argument, matching slot 19, and the Impl's call must keep
     * this order or the images bind to the wrong fields.
     */
    protected CellHk6ColorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage1, ImageView ivImage10, ImageView ivImage11, ImageView ivImage12, ImageView ivImage13, ImageView ivImage14, ImageView ivImage15, ImageView ivImage16, ImageView ivImage17, ImageView ivImage18, ImageView ivImage19, ImageView ivImage2, ImageView ivImage3, ImageView ivImage4, ImageView ivImage5, ImageView ivImage6, ImageView ivImage7, ImageView ivImage8, ImageView ivImage9, LinearLayout layout1, TextView oddsTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage1 = ivImage1;
        this.ivImage10 = ivImage10;
        this.ivImage11 = ivImage11;
        this.ivImage12 = ivImage12;
        this.ivImage13 = ivImage13;
        this.ivImage14 = ivImage14;
        this.ivImage15 = ivImage15;
        this.ivImage16 = ivImage16;
        this.ivImage17 = ivImage17;
        this.ivImage18 = ivImage18;
        this.ivImage19 = ivImage19;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.ivImage6 = ivImage6;
        this.ivImage7 = ivImage7;
        this.ivImage8 = ivImage8;
        this.ivImage9 = ivImage9;
        this.layout1 = layout1;
        this.oddsTextView = oddsTextView;
        this.titleTextView = titleTextView;
    }
    public static CellHk6ColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHk6ColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overload all other inflate paths reach, with the layout id fixed to
        // cell_hk6_color.
        return ViewDataBinding.<CellHk6ColorBinding>inflateInternal(inflater, R.layout.cell_hk6_color, root, attachToRoot, bindingComponent);
    }
    public static CellHk6ColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHk6ColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must attach the returned root to a
        // hierarchy.
        return ViewDataBinding.<CellHk6ColorBinding>inflateInternal(inflater, R.layout.cell_hk6_color, null, false, bindingComponent);
    }
    public static CellHk6ColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHk6ColorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from cell_hk6_color, since that layout id picks the binding.
        return (CellHk6ColorBinding)bind(component, view, R.layout.cell_hk6_color);
    }
}
