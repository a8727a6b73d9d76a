/*
 * Binding type for the cell_luzhu_rank_data layout, which exposes an image view and two text
 * views. The inflate methods build the layout, and the bind methods reuse a tree that already
 * exists. The concrete subclass supplies the three views in the order image, title, value.
 * Overloads without a component use DataBindingUtil's default and forward to the deprecated ones.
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
 * Typed handle on the cell_luzhu_rank_data layout, one field per view the code reads.
 */
public abstract class CellLuzhuRankDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    /**
     * titleTextView and valueTextView are separate TextViews, which the subclass takes from slots
     * 2 and 3.
     */
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView valueTextView;

    /**
     * The argument order must match the subclass's call: image, title, value. Swapping the two
     * TextView arguments would still compile and would not fail at runtime.
     */
    protected CellLuzhuRankDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleTextView, TextView valueTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
    }
    /**
     * When attachToRoot is true the view joins root. When it is false, root only shapes layout
     * parameters.
     */
    public static CellLuzhuRankDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLuzhuRankDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellLuzhuRankDataBinding>inflateInternal(inflater, R.layout.cell_luzhu_rank_data, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the result is detached.
     */
    public static CellLuzhuRankDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLuzhuRankDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellLuzhuRankDataBinding>inflateInternal(inflater, R.layout.cell_luzhu_rank_data, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated cell_luzhu_rank_data.
     */
    public static CellLuzhuRankDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLuzhuRankDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellLuzhuRankDataBinding)bind(component, view, R.layout.cell_luzhu_rank_data);
    }
}
