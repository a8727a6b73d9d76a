/*
 * Declares the typed binding for the cell_header_radio layout: a name and an odds TextView, plus a
 * RadioGroup holding a hit and a no-hit RadioButton, all public final fields. The inflate
 * overloads pass this layout id to inflateInternal, and the bind overloads pass it to the base
 * lookup on an existing view. CellHeaderRadioBindingImpl finds the five views and hands them over
 * through the protected constructor in a fixed order.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_header_radio layout, one field per view the code reads.
 */
public abstract class CellHeaderRadioBinding extends ViewDataBinding {
    /**
     * The constructor parameters follow slots 1 to 5 of CellHeaderRadioBindingImpl's id map, which
     * are alphabetical by id: hit button, name text, no-hit button, odds text, group.
     */
    @NonNull
    public final RadioButton hitRadioButton;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final RadioButton noHitRadioButton;
    @NonNull
    public final TextView oddsTextView;
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * _localFieldCount is the observable field count from the subclass, and the Impl passes 0.
     */
    protected CellHeaderRadioBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton hitRadioButton, TextView nameTextView, RadioButton noHitRadioButton, TextView oddsTextView, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hitRadioButton = hitRadioButton;
        this.nameTextView = nameTextView;
        this.noHitRadioButton = noHitRadioButton;
        this.oddsTextView = oddsTextView;
        this.radioGroup = radioGroup;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not attached.
     */
    public static CellHeaderRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit component, where the root-taking overload above ends.
     */
    @Deprecated
    public static CellHeaderRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellHeaderRadioBinding>inflateInternal(inflater, R.layout.cell_header_radio, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates a detached view using the default component.
     */
    public static CellHeaderRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeaderRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Root is always null and attachToRoot false.
        return ViewDataBinding.<CellHeaderRadioBinding>inflateInternal(inflater, R.layout.cell_header_radio, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from cell_header_radio rather than inflating a new one.
     */
    public static CellHeaderRadioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHeaderRadioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup for R.layout.cell_header_radio returns a subclass of this
        // type.
        return (CellHeaderRadioBinding)bind(component, view, R.layout.cell_header_radio);
    }
}
