/*
 * Binding type for the cell_luzhu_title layout, exposing one text view. inflate creates the tree
 * from the layout resource, and bind adopts a tree that has already been inflated. Either way the
 * library constructs the concrete subclass, which supplies textView. Short overloads fetch
 * DataBindingUtil's default component and then delegate to the deprecated overloads.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_luzhu_title layout, one field per view the code reads.
 */
public abstract class CellLuzhuTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * The subclass takes textView from slot 1 of its mapped array and passes 0 local fields.
     */
    protected CellLuzhuTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    /**
     * With attachToRoot true the view is added to root. With false, root only supplies layout
     * parameters.
     */
    public static CellLuzhuTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLuzhuTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellLuzhuTitleBinding>inflateInternal(inflater, R.layout.cell_luzhu_title, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the returned view is detached and parent-dependent attributes are
     * skipped.
     */
    public static CellLuzhuTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLuzhuTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellLuzhuTitleBinding>inflateInternal(inflater, R.layout.cell_luzhu_title, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated cell_luzhu_title. Its existing child views are reused.
     */
    public static CellLuzhuTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLuzhuTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellLuzhuTitleBinding)bind(component, view, R.layout.cell_luzhu_title);
    }
}
