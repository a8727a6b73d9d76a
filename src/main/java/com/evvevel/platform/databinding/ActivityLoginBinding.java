/*
 * Gives typed access to the twelve named views of the activity_login layout: four EditTexts, four
 * ImageViews, two Buttons, a LinearLayout and a TextView. Every inflate and bind variant hands
 * this layout's id to the shared ViewDataBinding factory. The forms without a component fall back
 * to DataBindingUtil's default one.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the activity_login layout, one field per view the code reads.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * All twelve fields are set once in the constructor and never reassigned, so each always
     * points at the view mapped for it.
     */
    @NonNull
    public final EditText captchaEditText;
    @NonNull
    public final ImageView captchaImageView;
    @NonNull
    public final LinearLayout captchaLayout;
    @NonNull
    public final ImageView httpsImageView;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final Button networkIntoButton;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final ImageView passwordImageView;
    @NonNull
    public final ImageView refreshImageView;
    @NonNull
    public final EditText safeCodeEditText;
    @NonNull
    public final EditText usernameEditText;
    @NonNull
    public final TextView versionTextView;

    /**
     * Several arguments share a type, such as the four EditTexts and the four ImageViews. A caller
     * that passes them out of order still compiles but wires fields to the wrong views, so the
     * order must match the parameter list exactly.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText captchaEditText, ImageView captchaImageView, LinearLayout captchaLayout, ImageView httpsImageView, Button loginButton, Button networkIntoButton, EditText passwordEditText, ImageView passwordImageView, ImageView refreshImageView, EditText safeCodeEditText, EditText usernameEditText, TextView versionTextView) {
        // The local field count goes to ViewDataBinding to size observable-field tracking. The
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.captchaEditText = captchaEditText;
        this.captchaImageView = captchaImageView;
        this.captchaLayout = captchaLayout;
        this.httpsImageView = httpsImageView;
        this.loginButton = loginButton;
        this.networkIntoButton = networkIntoButton;
        this.passwordEditText = passwordEditText;
        this.passwordImageView = passwordImageView;
        this.refreshImageView = refreshImageView;
        this.safeCodeEditText = safeCodeEditText;
        this.usernameEditText = usernameEditText;
        this.versionTextView = versionTextView;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned view.
     */
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so no parent layout parameters are applied until the view is
     * attached.
     */
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated activity_login layout.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed on is what ties the view to this binding type.
     */
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
