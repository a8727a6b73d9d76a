/*
 * Holds the close button and three TextViews of the dialog_network_info layout and offers static
 * factories that inflate it or wrap an existing view, each ending in a library call keyed by
 * R.layout.dialog_network_info. A subclass performs the view lookup and feeds the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the dialog_network_info layout, one field per view the code reads.
 */
public abstract class DialogNetworkInfoBinding extends ViewDataBinding {
    /**
     * Exposed only; no click handling is attached here, so dismissal depends on a listener set
     * elsewhere.
     */
    @NonNull
    public final Button closeButton;
    /**
     * The three TextViews start with whatever text the layout gives them; this class writes none.
     */
    @NonNull
    public final TextView connectionTextView;
    @NonNull
    public final TextView hostTextView;
    @NonNull
    public final TextView pingTextView;

    /**
     * Parameter order matches the fields; the three TextView arguments can be swapped without a
     * compile error.
     */
    protected DialogNetworkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, TextView connectionTextView, TextView hostTextView, TextView pingTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.connectionTextView = connectionTextView;
        this.hostTextView = hostTextView;
        this.pingTextView = pingTextView;
    }
    /**
     * Passes on the possibly null default component.
     */
    public static DialogNetworkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tree joins root only when attachToRoot is true.
     */
    @Deprecated
    public static DialogNetworkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogNetworkInfoBinding>inflateInternal(inflater, R.layout.dialog_network_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent; the caller places the returned root.
     */
    public static DialogNetworkInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form with root null and attachToRoot false.
     */
    @Deprecated
    public static DialogNetworkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogNetworkInfoBinding>inflateInternal(inflater, R.layout.dialog_network_info, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from dialog_network_info.
     */
    public static DialogNetworkInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The library chooses the binding class by layout id, and the cast follows.
     */
    @Deprecated
    public static DialogNetworkInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNetworkInfoBinding)bind(component, view, R.layout.dialog_network_info);
    }
}
