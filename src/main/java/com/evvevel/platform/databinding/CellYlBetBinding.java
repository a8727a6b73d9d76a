/*
 * Abstract binding for cell_yl_bet exposing nine views as public final fields: three Buttons
 * (cold, hot, miss), five TextViews and a LinearLayout named noDataLayout. The constructor assigns
 * them once, in the argument order the subclass supplies from its bindings array. The static
 * inflate and bind overloads create or wrap that layout, and the short forms pass
 * DataBindingUtil's default component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_yl_bet layout, one field per view the code reads.
 */
public abstract class CellYlBetBinding extends ViewDataBinding {
    /**
     * Comes from slot 1 of the subclass's array; the buttons occupy slots 1 to 3.
     */
    @NonNull
    public final Button btnCold;
    @NonNull
    public final Button btnHot;
    @NonNull
    public final Button btnMiss;
    @NonNull
    public final TextView drawNumberTextView;
    @NonNull
    public final TextView gameTextView;
    @NonNull
    public final TextView lotteryTextView;
    /**
     * Typed as LinearLayout, so the matching view in the layout must be one or the subclass cast
     * fails.
     */
    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final TextView periodTextView;
    @NonNull
    public final TextView timerTextView;

    /**
     * The nine views arrive in alphabetical order of field name, matching bindings slots 1 to 9. A
     * new view needs a new parameter here and in the subclass call.
     */
    protected CellYlBetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCold, Button btnHot, Button btnMiss, TextView drawNumberTextView, TextView gameTextView, TextView lotteryTextView, LinearLayout noDataLayout, TextView periodTextView, TextView timerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCold = btnCold;
        this.btnHot = btnHot;
        this.btnMiss = btnMiss;
        this.drawNumberTextView = drawNumberTextView;
        this.gameTextView = gameTextView;
        this.lotteryTextView = lotteryTextView;
        this.noDataLayout = noDataLayout;
        this.periodTextView = periodTextView;
        this.timerTextView = timerTextView;
    }
    public static CellYlBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellYlBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellYlBetBinding>inflateInternal(inflater, R.layout.cell_yl_bet, root, attachToRoot, bindingComponent);
    }
    public static CellYlBetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellYlBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false, so the caller attaches the result.
        return ViewDataBinding.<CellYlBetBinding>inflateInternal(inflater, R.layout.cell_yl_bet, null, false, bindingComponent);
    }
    public static CellYlBetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellYlBetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast raises ClassCastException when the returned binding is of another type.
        return (CellYlBetBinding)bind(component, view, R.layout.cell_yl_bet);
    }
}
