/*
 * Wraps the dialog_niuniu_odds layout without exposing any child view, so callers work with the
 * root alone. Static factories inflate the layout or wrap an existing view, each ending in a
 * library call keyed by R.layout.dialog_niuniu_odds, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.evvevel.platform.R;

/**
 * Typed handle on the dialog_niuniu_odds layout, one field per view the code reads.
 */
public abstract class DialogNiuniuOddsBinding extends ViewDataBinding {


    /**
     * No view arguments; only the component, root and observed-field count go to the superclass.
     */
    protected DialogNiuniuOddsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    /**
     * Hands on the default component, which may be null.
     */
    public static DialogNiuniuOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tree is attached to root only when attachToRoot is true.
     */
    @Deprecated
    public static DialogNiuniuOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogNiuniuOddsBinding>inflateInternal(inflater, R.layout.dialog_niuniu_odds, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent; the caller attaches the returned root.
     */
    public static DialogNiuniuOddsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form with root null and attachToRoot false.
     */
    @Deprecated
    public static DialogNiuniuOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogNiuniuOddsBinding>inflateInternal(inflater, R.layout.dialog_niuniu_odds, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from dialog_niuniu_odds.
     */
    public static DialogNiuniuOddsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The binding class comes from the layout id, and the result is cast here.
     */
    @Deprecated
    public static DialogNiuniuOddsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNiuniuOddsBinding)bind(component, view, R.layout.dialog_niuniu_odds);
    }
}
