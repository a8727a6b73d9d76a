/*
 * Declares typed, non-null references to the twenty-two views of the fragment_luzhu layout and the
 * static factories that create a binding for it. A concrete subclass collects the views and passes
 * them through the protected constructor, which only stores them. The inflate overloads build the
 * tree through inflateInternal with R.layout.fragment_luzhu, and the bind overloads attach to an
 * already inflated tree. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evvevel.platform.R;

public abstract class FragmentLuzhuBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutDouniuSuoha;
    @NonNull
    public final LinearLayout layoutLuzhuSection;
    @NonNull
    public final RecyclerView luzhuDataRecyclerView;
    @NonNull
    public final LinearLayout luzhuLayout;
    @NonNull
    public final RecyclerView luzhuTitleRecyclerView;
    @NonNull
    public final RecyclerView rankDataRecyclerView;
    @NonNull
    public final LinearLayout rankLayout;
    @NonNull
    public final RecyclerView rankTitleRecyclerView;
    @NonNull
    public final RadioButton rbNoPeriods;
    @NonNull
    public final RadioButton rbTheBall;
    @NonNull
    public final RadioGroup rgChoose;
    @NonNull
    public final LinearLayout selectionLayout;
    /**
     * Typed as plain View, as is space2, so callers get only View methods without a cast.
     */
    @NonNull
    public final View space;
    @NonNull
    public final View space2;
    @NonNull
    public final TextView tvGaoPai;
    @NonNull
    public final TextView tvHuLu;
    @NonNull
    public final TextView tvLiangDui;
    @NonNull
    public final TextView tvSanTiao;
    @NonNull
    public final TextView tvShunZi;
    @NonNull
    public final TextView tvSiTiao;
    @NonNull
    public final TextView tvWuTiao;
    @NonNull
    public final TextView tvYiDui;
    /**
     * Parameters run in alphabetical order of field name, not slot order. A subclass that passed
     * two views of the same type in swapped order would give each field the wrong widget without
     * any error.
     */
    protected FragmentLuzhuBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutDouniuSuoha, LinearLayout layoutLuzhuSection, RecyclerView luzhuDataRecyclerView, LinearLayout luzhuLayout, RecyclerView luzhuTitleRecyclerView, RecyclerView rankDataRecyclerView, LinearLayout rankLayout, RecyclerView rankTitleRecyclerView, RadioButton rbNoPeriods, RadioButton rbTheBall, RadioGroup rgChoose, LinearLayout selectionLayout, View space, View space2, TextView tvGaoPai, TextView tvHuLu, TextView tvLiangDui, TextView tvSanTiao, TextView tvShunZi, TextView tvSiTiao, TextView tvWuTiao, TextView tvYiDui) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDouniuSuoha = layoutDouniuSuoha;
        this.layoutLuzhuSection = layoutLuzhuSection;
        this.luzhuDataRecyclerView = luzhuDataRecyclerView;
        this.luzhuLayout = luzhuLayout;
        this.luzhuTitleRecyclerView = luzhuTitleRecyclerView;
        this.rankDataRecyclerView = rankDataRecyclerView;
        this.rankLayout = rankLayout;
        this.rankTitleRecyclerView = rankTitleRecyclerView;
        this.rbNoPeriods = rbNoPeriods;
        this.rbTheBall = rbTheBall;
        this.rgChoose = rgChoose;
        this.selectionLayout = selectionLayout;
        this.space = space;
        this.space2 = space2;
        this.tvGaoPai = tvGaoPai;
        this.tvHuLu = tvHuLu;
        this.tvLiangDui = tvLiangDui;
        this.tvSanTiao = tvSanTiao;
        this.tvShunZi = tvShunZi;
        this.tvSiTiao = tvSiTiao;
        this.tvWuTiao = tvWuTiao;
        this.tvYiDui = tvYiDui;
    }
    /**
     * root supplies the layout parameters, and with attachToRoot true the inflated tree is also
     * added to root.
     */
    public static FragmentLuzhuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component; the three-argument form delegates here with the default
     * one.
     */
    @Deprecated
    public static FragmentLuzhuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLuzhuBinding>inflateInternal(inflater, R.layout.fragment_luzhu, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached until the
     * caller places it.
     */
    public static FragmentLuzhuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLuzhuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLuzhuBinding>inflateInternal(inflater, R.layout.fragment_luzhu, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree that was already inflated from fragment_luzhu, using the default
     * component.
     */
    public static FragmentLuzhuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLuzhuBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the fragment_luzhu layout id and casts the result
        // to this type.
        return (FragmentLuzhuBinding)bind(component, view, R.layout.fragment_luzhu);
    }
}
