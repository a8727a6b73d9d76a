/*
 * Exposes the two buttons of the activity_renew layout as final fields. The inflate methods create
 * the view tree and its binding together, while bind wraps a tree that was inflated elsewhere.
 * Each overload without a component argument forwards DataBindingUtil's default component to its
 * deprecated twin. A subclass looks the buttons up and hands them to the protected constructor.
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
 * Typed handle on the activity_renew layout, one field per view the code reads.
 */
public abstract class ActivityRenewBinding extends ViewDataBinding {
    @NonNull
    public final Button goWebButton;
    @NonNull
    public final Button redownloadButton;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected ActivityRenewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button goWebButton, Button redownloadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goWebButton = goWebButton;
        this.redownloadButton = redownloadButton;
    }
    /**
     * When attachToRoot is true the inflated tree is added to root; when it is false, a non-null
     * root only supplies layout params for the new root view.
     */
    public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRenewBinding>inflateInternal(inflater, R.layout.activity_renew, root, attachToRoot, bindingComponent);
    }
    public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRenewBinding>inflateInternal(inflater, R.layout.activity_renew, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated activity_renew tree; the bound result is cast to this
     * type.
     */
    public static ActivityRenewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRenewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRenewBinding)bind(component, view, R.layout.activity_renew);
    }
}
