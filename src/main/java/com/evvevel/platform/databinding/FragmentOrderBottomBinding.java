/*
 * Exposes typed, non-null references to the twenty-two views of the fragment_order_bottom layout,
 * together with the factories that produce a binding for it. A subclass gathers the views and
 * hands them to the protected constructor, which only stores them. The inflate overloads create
 * the tree through inflateInternal with R.layout.fragment_order_bottom, and the bind overloads
 * wrap an already inflated tree. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvevel.platform.R;

public abstract class FragmentOrderBottomBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final Button bet1Button;
    @NonNull
    public final Button bet2Button;
    @NonNull
    public final Button bet3Button;
    @NonNull
    public final Button bet4Button;
    @NonNull
    public final Button bet5Button;
    @NonNull
    public final Button bettingButton;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final AppCompatCheckBox defaultCheckBox;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final Button dismissButton;
    @NonNull
    public final Button editButton;
    @NonNull
    public final Button extendButton;
    @NonNull
    public final LinearLayout extendLayout;
    @NonNull
    public final LinearLayout layoutQuota;
    /**
     * Filled from slot 0, so it is the layout's root view rather than a child.
     */
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final EditText moneyEditText;
    @NonNull
    public final TextView oddsChangeTextView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    /**
     * Parameters run in alphabetical order of field name. bet1Button through bettingButton are six
     * Buttons in a row, so a swapped argument there would bind the wrong widget with no type
     * error.
     */
    protected FragmentOrderBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, Button bet1Button, Button bet2Button, Button bet3Button, Button bet4Button, Button bet5Button, Button bettingButton, LinearLayout bottomLayout, AppCompatImageView btnBack, AppCompatCheckBox defaultCheckBox, Button deleteButton, Button dismissButton, Button editButton, Button extendButton, LinearLayout extendLayout, LinearLayout layoutQuota, RelativeLayout mainLayout, EditText moneyEditText, TextView oddsChangeTextView, RecyclerView recyclerView, Toolbar toolbar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bet1Button = bet1Button;
        this.bet2Button = bet2Button;
        this.bet3Button = bet3Button;
        this.bet4Button = bet4Button;
        this.bet5Button = bet5Button;
        this.bettingButton = bettingButton;
        this.bottomLayout = bottomLayout;
        this.btnBack = btnBack;
        this.defaultCheckBox = defaultCheckBox;
        this.deleteButton = deleteButton;
        this.dismissButton = dismissButton;
        this.editButton = editButton;
        this.extendButton = extendButton;
        this.extendLayout = extendLayout;
        this.layoutQuota = layoutQuota;
        this.mainLayout = mainLayout;
        this.moneyEditText = moneyEditText;
        this.oddsChangeTextView = oddsChangeTextView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    /**
     * root supplies the layout parameters, and attachToRoot true also adds the inflated tree to
     * root.
     */
    public static FragmentOrderBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component; the three-argument form delegates here with the default
     * one.
     */
    @Deprecated
    public static FragmentOrderBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentOrderBottomBinding>inflateInternal(inflater, R.layout.fragment_order_bottom, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached until the
     * caller places it.
     */
    public static FragmentOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the three-argument overload with no parent, but uses the given component.
     */
    @Deprecated
    public static FragmentOrderBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentOrderBottomBinding>inflateInternal(inflater, R.layout.fragment_order_bottom, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from fragment_order_bottom, using the default component.
     */
    public static FragmentOrderBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (FragmentOrderBottomBinding)bind(component, view, R.layout.fragment_order_bottom);
    }
}
