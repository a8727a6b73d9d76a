/*
 * Typed access to the cell_lianma_double layout: a LinearLayout item container plus six TextViews
 * for the title, two sub-titles, two odds values and a comma. All seven fields are final and are
 * set once by the generated subclass. Instances come only from the static factories. inflate loads
 * the layout by id through inflateInternal, and bind wraps an existing view through the library's
 * bind. The overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_lianma_double layout, one field per view the code reads.
 */
public abstract class CellLianmaDoubleBinding extends ViewDataBinding {
    /**
     * Unlike the other fields this one is a LinearLayout, so callers can treat it as a view group,
     * for example to react to the whole item.
     */
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final TextView tvComma;
    @NonNull
    public final TextView tvOdds1;
    @NonNull
    public final TextView tvOdds2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;

    /**
     * The subclass must pass the views in this order, which it takes from bindings slots 1 to 7,
     * and passes 0 for _localFieldCount.
     */
    protected CellLianmaDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutItem, TextView tvComma, TextView tvOdds1, TextView tvOdds2, TextView tvTitle, TextView tvTitle1, TextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.tvComma = tvComma;
        this.tvOdds1 = tvOdds1;
        this.tvOdds2 = tvOdds2;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }
    public static CellLianmaDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only provides layout parameters. With
        // true, the new tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLianmaDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellLianmaDoubleBinding>inflateInternal(inflater, R.layout.cell_lianma_double, root, attachToRoot, bindingComponent);
    }
    public static CellLianmaDoubleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLianmaDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and no attachment, so the caller adds the returned root view to a
        // container itself.
        return ViewDataBinding.<CellLianmaDoubleBinding>inflateInternal(inflater, R.layout.cell_lianma_double, null, false, bindingComponent);
    }
    public static CellLianmaDoubleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellLianmaDoubleBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the library's binding for view under cell_lianma_double, cast to this type.
        return (CellLianmaDoubleBinding)bind(component, view, R.layout.cell_lianma_double);
    }
}
