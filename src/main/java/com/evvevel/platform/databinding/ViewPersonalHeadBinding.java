/*
 * Exposes four views of the view_personal_head layout as final fields set once in the constructor:
 * the balance, name and VIP text views and the VIP banner layout. inflate builds the view tree
 * with its binding, and bind wraps an existing view from this layout. The overloads without a
 * component argument pass DataBindingUtil's default component to the component-taking versions,
 * which call into ViewDataBinding.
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
 * Typed handle on the view_personal_head layout, one field per view the code reads.
 */
public abstract class ViewPersonalHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceTextView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final LinearLayout vipBanner;
    @NonNull
    public final TextView vipTextView;

    /**
     * Subclasses must supply the views in the order balance, name, banner, VIP text. The banner is
     * a LinearLayout; the rest are TextViews.
     */
    protected ViewPersonalHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceTextView, TextView nameTextView, LinearLayout vipBanner, TextView vipTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceTextView = balanceTextView;
        this.nameTextView = nameTextView;
        this.vipBanner = vipBanner;
        this.vipTextView = vipTextView;
    }
    /**
     * Inflating with a parent and attachToRoot false lets the root take layout params from that
     * parent without being added to it.
     */
    public static ViewPersonalHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPersonalHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewPersonalHeadBinding>inflateInternal(inflater, R.layout.view_personal_head, root, attachToRoot, bindingComponent);
    }
    public static ViewPersonalHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPersonalHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewPersonalHeadBinding>inflateInternal(inflater, R.layout.view_personal_head, null, false, bindingComponent);
    }
    public static ViewPersonalHeadBinding bind(@NonNull View view) {
        // Uses the default component; the view must have been inflated from view_personal_head.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPersonalHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPersonalHeadBinding)bind(component, view, R.layout.view_personal_head);
    }
}
