/*
 * Exposes the five id-bearing views of cell_bet2 as final fields: two ImageViews, a LinearLayout,
 * a TextView and a RecyclerView. The static inflate methods create the tree and binding in one
 * call, and bind wraps a tree inflated elsewhere. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads. Views reach the protected
 * constructor already cast by the subclass that maps them.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_bet2 layout, one field per view the code reads.
 */
public abstract class CellBet2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImageView;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final ImageView infoButton;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters follow the alphabetical order of the field names, which is also the order of
     * mapped slots 1 to 5 in the subclass. Swapping the two ImageViews would still compile but
     * bind the wrong views.
     */
    protected CellBet2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowImageView, LinearLayout headLayout, ImageView infoButton, TextView nameTextView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImageView = arrowImageView;
        this.headLayout = headLayout;
        this.infoButton = infoButton;
        this.nameTextView = nameTextView;
        this.recyclerView = recyclerView;
    }
    public static CellBet2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellBet2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellBet2Binding>inflateInternal(inflater, R.layout.cell_bet2, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null root and false, so the new root view gets no container layout params and stays
     * detached until the caller adds it.
     */
    public static CellBet2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellBet2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellBet2Binding>inflateInternal(inflater, R.layout.cell_bet2, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated cell_bet2 tree; the bound result is cast to this type.
     */
    public static CellBet2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellBet2Binding bind(@NonNull View view, @Nullable Object component) {
        return (CellBet2Binding)bind(component, view, R.layout.cell_bet2);
    }
}
