/*
 * Exposes the five TextViews of the cell_tema layout as final public fields, and offers static
 * factories that inflate the layout or attach to an existing view of it. Each short overload fills
 * in DataBindingUtil's default component and forwards to the overload with an explicit component.
 * That overload gives the cell_tema resource id to ViewDataBinding, which creates the matching
 * concrete binding that fills these fields.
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
 * Typed handle on the cell_tema layout, one field per view the code reads.
 */
public abstract class CellTemaBinding extends ViewDataBinding {
    @NonNull
    public final TextView oddsTextView;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvPlay;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;

    /**
     * Receives views already found in the inflated tree. The local field count sets the size of
     * ViewDataBinding's observable listener table.
     */
    protected CellTemaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView oddsTextView, TextView tvOne, TextView tvPlay, TextView tvThree, TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oddsTextView = oddsTextView;
        this.tvOne = tvOne;
        this.tvPlay = tvPlay;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }
    /**
     * With attachToRoot false, root provides only layout params. With true, the view is added to
     * root as well.
     */
    public static CellTemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellTemaBinding>inflateInternal(inflater, R.layout.cell_tema, root, attachToRoot, bindingComponent);
    }
    public static CellTemaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller adds the view to a
        // container.
        return ViewDataBinding.<CellTemaBinding>inflateInternal(inflater, R.layout.cell_tema, null, false, bindingComponent);
    }
    public static CellTemaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTemaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of cell_tema, because the layout id determines the binding
        // class that the cast expects.
        return (CellTemaBinding)bind(component, view, R.layout.cell_tema);
    }
}
