/*
 * Gives typed access to lottery_result_niuniu_list_view: six ImageViews, a LinearLayout, three
 * TextViews and a nested ViewNumberItemBinding for an included layout. The static methods inflate
 * or attach the layout and return this abstract type, and the subclass constructor supplies every
 * field. Unlike the plain view fields, layoutNumber is itself a binding. The constructor registers
 * it as contained, and the subclass forwards invalidation, pending checks and the lifecycle owner
 * to it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;

public abstract class LotteryResultNiuniuListViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNn1;

  @NonNull
  public final ImageView ivNn2;

  @NonNull
  public final ImageView ivNn3;

  @NonNull
  public final ImageView ivNn4;

  @NonNull
  public final ImageView ivNn5;

  @NonNull
  public final ImageView ivNn6;

  @NonNull
  public final LinearLayout layoutNiuNiu;

  /**
   * Holds the binding of the included view_number_item layout rather than a View; the views inside
   * it are reached through that binding's own fields.
   */
  @NonNull
  public final ViewNumberItemBinding layoutNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPeriods;

  @NonNull
  public final TextView tvShow;

  /**
   * The eighth view argument is a binding object, not a View, and must be the one inflated for the
   * include.
   */
  protected LotteryResultNiuniuListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNn1, ImageView ivNn2, ImageView ivNn3, ImageView ivNn4,
      ImageView ivNn5, ImageView ivNn6, LinearLayout layoutNiuNiu, ViewNumberItemBinding layoutNumber,
      TextView tvDate, TextView tvPeriods, TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNn1 = ivNn1;
    this.ivNn2 = ivNn2;
    this.ivNn3 = ivNn3;
    this.ivNn4 = ivNn4;
    this.ivNn5 = ivNn5;
    this.ivNn6 = ivNn6;
    this.layoutNiuNiu = layoutNiuNiu;
    this.layoutNumber = layoutNumber;
    // Registers layoutNumber as a child of this binding so that its rebind requests go through
    // this one; it follows the assignment so the field already holds the child.
    setContainedBinding(this.layoutNumber);
    this.tvDate = tvDate;
    this.tvPeriods = tvPeriods;
    this.tvShow = tvShow;
  }

  @NonNull
  public static LotteryResultNiuniuListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryResultNiuniuListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.lottery_result_niuniu_list_view and returns the matching
    // binding.
    return ViewDataBinding.<LotteryResultNiuniuListViewBinding>inflateInternal(inflater, R.layout.lottery_result_niuniu_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryResultNiuniuListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryResultNiuniuListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryResultNiuniuListViewBinding>inflateInternal(inflater, R.layout.lottery_result_niuniu_list_view, null, false, component);
  }

  /**
   * The view must come from lottery_result_niuniu_list_view, whose layout id drives the lookup.
   */
  public static LotteryResultNiuniuListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryResultNiuniuListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LotteryResultNiuniuListViewBinding)bind(component, view, R.layout.lottery_result_niuniu_list_view);
  }
}
