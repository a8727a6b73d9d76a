/*
 * Holds the eleven views of the dialog_bet_credit_detail layout as final fields and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in a library call keyed by R.layout.dialog_bet_credit_detail. A concrete subclass looks up
 * the views and passes them to the protected constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the ones that take one.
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
 * Typed handle on the dialog_bet_credit_detail layout, one field per view the code reads.
 */
public abstract class DialogBetCreditDetailBinding extends ViewDataBinding {
    /**
     * closeButton and topCloseButton are two distinct views, so a click listener set on one does
     * not apply to the other.
     */
    @NonNull
    public final Button closeButton;
    @NonNull
    public final Button topCloseButton;
    /**
     * The tvNotKnotAmount, tvQuota and tvTodayWinLose fields each come in three copies (no suffix,
     * 2 and 3) with no shared container, so code that fills them sets each TextView on its own.
     */
    @NonNull
    public final TextView tvNotKnotAmount;
    @NonNull
    public final TextView tvNotKnotAmount2;
    @NonNull
    public final TextView tvNotKnotAmount3;
    @NonNull
    public final TextView tvQuota;
    @NonNull
    public final TextView tvQuota2;
    @NonNull
    public final TextView tvQuota3;
    @NonNull
    public final TextView tvTodayWinLose;
    @NonNull
    public final TextView tvTodayWinLose2;
    @NonNull
    public final TextView tvTodayWinLose3;

    /**
     * Arguments arrive in field declaration order; swapping two of the same type, such as tvQuota
     * and tvQuota2, would still compile and bind the wrong view. _localFieldCount is the number of
     * observed fields the superclass tracks.
     */
    protected DialogBetCreditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, Button topCloseButton, TextView tvNotKnotAmount, TextView tvNotKnotAmount2, TextView tvNotKnotAmount3, TextView tvQuota, TextView tvQuota2, TextView tvQuota3, TextView tvTodayWinLose, TextView tvTodayWinLose2, TextView tvTodayWinLose3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.topCloseButton = topCloseButton;
        this.tvNotKnotAmount = tvNotKnotAmount;
        this.tvNotKnotAmount2 = tvNotKnotAmount2;
        this.tvNotKnotAmount3 = tvNotKnotAmount3;
        this.tvQuota = tvQuota;
        this.tvQuota2 = tvQuota2;
        this.tvQuota3 = tvQuota3;
        this.tvTodayWinLose = tvTodayWinLose;
        this.tvTodayWinLose2 = tvTodayWinLose2;
        this.tvTodayWinLose3 = tvTodayWinLose3;
    }
    /**
     * The default component can be null, and the four-argument overload accepts null.
     */
    public static DialogBetCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with a null root, the top view's
     * layout params are not resolved against a parent.
     */
    @Deprecated
    public static DialogBetCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogBetCreditDetailBinding>inflateInternal(inflater, R.layout.dialog_bet_credit_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching, so the caller must place the returned root view
     * itself.
     */
    public static DialogBetCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBetCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogBetCreditDetailBinding>inflateInternal(inflater, R.layout.dialog_bet_credit_detail, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from dialog_bet_credit_detail instead of inflating a
     * new one.
     */
    public static DialogBetCreditDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The library picks the binding class by the layout id, and the result is cast to this type.
     */
    @Deprecated
    public static DialogBetCreditDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBetCreditDetailBinding)bind(component, view, R.layout.dialog_bet_credit_detail);
    }
}
