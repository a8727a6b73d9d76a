/*
 * Holds the two buttons of the dialog_no_network layout and offers static factories that inflate
 * it or wrap an inflated view, each ending in a library call keyed by R.layout.dialog_no_network.
 * A subclass looks up the buttons and hands them to the protected constructor. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.evvevel.platform.R;

/**
 * Typed handle on the dialog_no_network layout, one field per view the code reads.
 */
public abstract class DialogNoNetworkBinding extends ViewDataBinding {
    /**
     * Both buttons are only exposed; no click listener is attached here, so each needs one from
     * other code.
     */
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnSetting;

    /**
     * Both parameters are Button, so swapping them compiles but binds btnConfirm to the other
     * view.
     */
    protected DialogNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, Button btnSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnSetting = btnSetting;
    }
    /**
     * Forwards the default component, which may be null.
     */
    public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The inflated tree joins root only when attachToRoot is true.
     */
    @Deprecated
    public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogNoNetworkBinding>inflateInternal(inflater, R.layout.dialog_no_network, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent; the caller must attach the returned root.
     */
    public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Equivalent to the four-argument form with root null and attachToRoot false.
     */
    @Deprecated
    public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogNoNetworkBinding>inflateInternal(inflater, R.layout.dialog_no_network, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from dialog_no_network.
     */
    public static DialogNoNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The library selects the binding class by layout id, and the result is cast to this type.
     */
    @Deprecated
    public static DialogNoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNoNetworkBinding)bind(component, view, R.layout.dialog_no_network);
    }
}
