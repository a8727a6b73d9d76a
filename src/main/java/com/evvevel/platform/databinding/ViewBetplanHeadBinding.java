/*
 * Exposes the back button image and the title text of the view_betplan_head layout as final
 * fields, set once by the constructor. Callers get an instance through inflate, which builds the
 * view tree, or through bind, which wraps a view already inflated from that layout. The overloads
 * without a component argument pass DataBindingUtil's default component to the component-taking
 * version, which delegates to ViewDataBinding.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the view_betplan_head layout, one field per view the code reads.
 */
public abstract class ViewBetplanHeadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleTextView;

    /**
     * Subclasses pass in the views already found in the inflated tree; because the fields are
     * final, they cannot be reassigned afterwards.
     */
    protected ViewBetplanHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleTextView = titleTextView;
    }
    public static ViewBetplanHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBetplanHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewBetplanHeadBinding>inflateInternal(inflater, R.layout.view_betplan_head, root, attachToRoot, bindingComponent);
    }
    public static ViewBetplanHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBetplanHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the returned root gets no layout params from a
        // container, and the caller must add it somewhere itself.
        return ViewDataBinding.<ViewBetplanHeadBinding>inflateInternal(inflater, R.layout.view_betplan_head, null, false, bindingComponent);
    }
    public static ViewBetplanHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBetplanHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from view_betplan_head, because the layout id passed here
        // selects the binding class.
        return (ViewBetplanHeadBinding)bind(component, view, R.layout.view_betplan_head);
    }
}
