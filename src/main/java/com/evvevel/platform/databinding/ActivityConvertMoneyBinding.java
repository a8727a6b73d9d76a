/*
 * Gives typed access to the activity_convert_money layout: a FrameLayout container, a RadioGroup
 * with convert and history buttons, and the included personal header as a nested binding. Every
 * inflate and bind variant goes through the shared ViewDataBinding factory with this layout's id.
 * The short forms supply DataBindingUtil's default component.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evvevel.platform.R;

/**
 * Typed handle on the activity_convert_money layout, one field per view the code reads.
 */
public abstract class ActivityConvertMoneyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final RadioButton convertRadioButton;
    /**
     * Nested binding for view_personal_head. The header's own views are reached through it, not
     * through fields here.
     */
    @NonNull
    public final ViewPersonalHeadBinding header;
    @NonNull
    public final RadioButton historyRadioButton;
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Both radio buttons share a type, so swapping convertRadioButton and historyRadioButton in a
     * caller would still compile but bind each field to the other button.
     */
    protected ActivityConvertMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerLayout, RadioButton convertRadioButton, ViewPersonalHeadBinding header, RadioButton historyRadioButton, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.convertRadioButton = convertRadioButton;
        this.header = header;
        this.historyRadioButton = historyRadioButton;
        this.radioGroup = radioGroup;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the view
     * itself.
     */
    public static ActivityConvertMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConvertMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityConvertMoneyBinding>inflateInternal(inflater, R.layout.activity_convert_money, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root has no parent layout parameters until it is attached.
     */
    public static ActivityConvertMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConvertMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityConvertMoneyBinding>inflateInternal(inflater, R.layout.activity_convert_money, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated activity_convert_money layout, which is matched by
     * the layout id passed on.
     */
    public static ActivityConvertMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConvertMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConvertMoneyBinding)bind(component, view, R.layout.activity_convert_money);
    }
}
