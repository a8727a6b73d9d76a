/*
 * Exposes three id-bearing views of cell_bet as final fields: a MyGridView, a TextView and a
 * CheckBox. inflate creates the tree together with its binding, and bind wraps a tree inflated
 * elsewhere. The short overloads forward DataBindingUtil's default component to the deprecated
 * ones that take it as a plain Object. The subclass maps the views and passes them to the
 * protected constructor.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import com.evvevel.platform.view.MyGridView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_bet layout, one field per view the code reads.
 */
public abstract class CellBetBinding extends ViewDataBinding {
    @NonNull
    public final MyGridView gridView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final CheckBox upDownCheckBox;

    /**
     * Arguments must come in the subclass's slot order 1 to 3: gridView, nameTextView,
     * upDownCheckBox.
     */
    protected CellBetBinding(Object _bindingComponent, View _root, int _localFieldCount, MyGridView gridView, TextView nameTextView, CheckBox upDownCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.nameTextView = nameTextView;
        this.upDownCheckBox = upDownCheckBox;
    }
    public static CellBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellBetBinding>inflateInternal(inflater, R.layout.cell_bet, root, attachToRoot, bindingComponent);
    }
    public static CellBetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent, the inflated root gets no container layout params and is not attached.
     */
    @Deprecated
    public static CellBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellBetBinding>inflateInternal(inflater, R.layout.cell_bet, null, false, bindingComponent);
    }
    public static CellBetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellBetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a cell_bet tree.
        return (CellBetBinding)bind(component, view, R.layout.cell_bet);
    }
}
