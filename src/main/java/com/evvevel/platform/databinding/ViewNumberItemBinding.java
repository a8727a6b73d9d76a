/*
 * Gives typed access to the ten TextViews of the view_number_item layout as final fields, each
 * filled once by the protected constructor from views a subclass has found. The static inflate
 * overloads create the view tree with its binding, and bind wraps a view already built from this
 * layout. The variants without a component argument supply DataBindingUtil's default component and
 * forward to the component-taking variant, which delegates to ViewDataBinding.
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
 * Typed handle on the view_number_item layout, one field per view the code reads.
 */
public abstract class ViewNumberItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEight;
    @NonNull
    public final TextView tvFive;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvNight;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvSeven;
    @NonNull
    public final TextView tvSix;
    @NonNull
    public final TextView tvTen;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;

    /**
     * Parameters follow the alphabetical order of the field names, not numeric order. A subclass
     * must therefore pass the views in exactly this sequence: eight, five, four, night, one,
     * seven, six, ten, three, two.
     */
    protected ViewNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEight, TextView tvFive, TextView tvFour, TextView tvNight, TextView tvOne, TextView tvSeven, TextView tvSix, TextView tvTen, TextView tvThree, TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEight = tvEight;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvNight = tvNight;
        this.tvOne = tvOne;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvTen = tvTen;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }
    public static ViewNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewNumberItemBinding>inflateInternal(inflater, R.layout.view_number_item, root, attachToRoot, bindingComponent);
    }
    public static ViewNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and with attachToRoot false, so the caller places getRoot()
        // into a container itself.
        return ViewDataBinding.<ViewNumberItemBinding>inflateInternal(inflater, R.layout.view_number_item, null, false, bindingComponent);
    }
    public static ViewNumberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNumberItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells the library which binding to build for the view.
        return (ViewNumberItemBinding)bind(component, view, R.layout.view_number_item);
    }
}
