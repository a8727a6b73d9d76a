/*
 * Holds the four TextViews of the dialog_cl_amount layout and offers static factories that inflate
 * that layout or wrap an existing view, each ending in a library call keyed by
 * R.layout.dialog_cl_amount. A subclass finds the views and passes them in through the protected
 * constructor. Factories without a component use DataBindingUtil.getDefaultComponent().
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
 * Typed handle on the dialog_cl_amount layout, one field per view the code reads.
 */
public abstract class DialogClAmountBinding extends ViewDataBinding {
    /**
     * The four fields are separate views with no shared list, so code that updates them touches
     * each one.
     */
    @NonNull
    public final TextView tvEight;
    @NonNull
    public final TextView tvSix;
    @NonNull
    public final TextView tvTen;
    @NonNull
    public final TextView tvTwelve;

    /**
     * Parameters follow field order; all four are TextView, so a swapped argument compiles but
     * binds the wrong view.
     */
    protected DialogClAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEight, TextView tvSix, TextView tvTen, TextView tvTwelve) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEight = tvEight;
        this.tvSix = tvSix;
        this.tvTen = tvTen;
        this.tvTwelve = tvTwelve;
    }
    /**
     * Passes the default component, which may be null, on to the four-argument form.
     */
    public static DialogClAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates dialog_cl_amount and adds it to root only when attachToRoot is true.
     */
    @Deprecated
    public static DialogClAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogClAmountBinding>inflateInternal(inflater, R.layout.dialog_cl_amount, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and no attaching; the caller places the returned root.
     */
    public static DialogClAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogClAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogClAmountBinding>inflateInternal(inflater, R.layout.dialog_cl_amount, null, false, bindingComponent);
    }
    /**
     * Use for a view already inflated from dialog_cl_amount.
     */
    public static DialogClAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The library chooses the binding class from the layout id; the result is cast to this type.
     */
    @Deprecated
    public static DialogClAmountBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogClAmountBinding)bind(component, view, R.layout.dialog_cl_amount);
    }
}
