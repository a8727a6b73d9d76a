/*
 * Typed handle for the cell_lottery_group_list layout, exposing its image and text views. The
 * inflate overloads create the view tree from the layout, and the bind overloads attach to a tree
 * that already exists. Each overload without a component first looks up DataBindingUtil's default
 * one and then delegates to its deprecated sibling, and the library builds the concrete subclass.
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
 * Typed handle on the cell_lottery_group_list layout, one field per view the code reads.
 */
public abstract class CellLotteryGroupListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * The subclass supplies imageView and textView from slots 1 and 2 of its mapped array and
     * passes a local field count of 0.
     */
    protected CellLotteryGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
    /**
     * When root is non-null and attachToRoot is false, root only supplies layout parameters, so
     * the caller must add the returned root view itself.
     */
    public static CellLotteryGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLotteryGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellLotteryGroupListBinding>inflateInternal(inflater, R.layout.cell_lottery_group_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent, so any layout attributes that depend on a parent's LayoutParams are
     * not applied.
     */
    public static CellLotteryGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLotteryGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellLotteryGroupListBinding>inflateInternal(inflater, R.layout.cell_lottery_group_list, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated cell_lottery_group_list. No new views are created.
     */
    public static CellLotteryGroupListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLotteryGroupListBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellLotteryGroupListBinding)bind(component, view, R.layout.cell_lottery_group_list);
    }
}
