/*
 * Exposes twelve id-bearing views of cell_cl_bet as final fields: an ImageView, two Buttons, seven
 * TextViews, a LinearLayout and a SeekBar. inflate creates the tree and its binding at once, and
 * bind wraps a tree inflated elsewhere. Each overload lacking a component argument forwards
 * DataBindingUtil's default component to a deprecated overload. The subclass maps the views in
 * alphabetical order of their ids and passes them to the protected constructor in that order.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Typed handle on the cell_cl_bet layout, one field per view the code reads.
 */
public abstract class CellClBetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView betImageView;
    @NonNull
    public final Button btnLeft;
    @NonNull
    public final Button btnRight;
    @NonNull
    public final TextView drawNumberTextView;
    @NonNull
    public final TextView gameTextView;
    @NonNull
    public final TextView leftTextView;
    @NonNull
    public final TextView lotteryTextView;
    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final TextView periodTextView;
    @NonNull
    public final TextView rightTextView;
    @NonNull
    public final SeekBar sbPk;
    @NonNull
    public final TextView timerTextView;

    /**
     * The twelve view parameters line up with mapped slots 1 to 12. Seven share the TextView type,
     * so reordering them still compiles yet puts one text view in another's field.
     */
    protected CellClBetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView betImageView, Button btnLeft, Button btnRight, TextView drawNumberTextView, TextView gameTextView, TextView leftTextView, TextView lotteryTextView, LinearLayout noDataLayout, TextView periodTextView, TextView rightTextView, SeekBar sbPk, TextView timerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.betImageView = betImageView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.drawNumberTextView = drawNumberTextView;
        this.gameTextView = gameTextView;
        this.leftTextView = leftTextView;
        this.lotteryTextView = lotteryTextView;
        this.noDataLayout = noDataLayout;
        this.periodTextView = periodTextView;
        this.rightTextView = rightTextView;
        this.sbPk = sbPk;
        this.timerTextView = timerTextView;
    }
    /**
     * attachToRoot decides whether the inflated tree is added to root; a non-null root also
     * provides the layout params of the new root view.
     */
    public static CellClBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellClBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellClBetBinding>inflateInternal(inflater, R.layout.cell_cl_bet, root, attachToRoot, bindingComponent);
    }
    /**
     * The result is detached, so the caller must add its root to a parent.
     */
    public static CellClBetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellClBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellClBetBinding>inflateInternal(inflater, R.layout.cell_cl_bet, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated cell_cl_bet tree; the bound result is cast to this
     * type.
     */
    public static CellClBetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellClBetBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellClBetBinding)bind(component, view, R.layout.cell_cl_bet);
    }
}
