/*
 * Gives typed, final access to the views of the fragment_simple_lottery layout through the Android
 * data binding library. A caller creates an instance with one of the static inflate methods, or
 * attaches to a view that is already inflated with bind. Both paths go through the library's
 * lookup for this layout id and return the result as this abstract type. The concrete subclass
 * constructor fills every view field once. No layout variables or observable properties are
 * declared here.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import com.evvevel.platform.R;

/**
 * Abstract so that the layout's concrete binding class can supply view lookup and rebinding, while
 * callers depend only on these fields and the factory methods.
 */
public abstract class FragmentSimpleLotteryBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and the constructor assigns it exactly once from the
   * views the subclass collected.
   */
  @NonNull
  public final LinearLayout bettingLayout;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final FrameLayout childFragment;

  @NonNull
  public final TextView countDownTextView;

  @NonNull
  public final CheckBox ivIsVisible;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView lottery;

  @NonNull
  public final TextView nextPeriodTextView;

  @NonNull
  public final TextView periodEndTextView;

  @NonNull
  public final LinearLayout periodLayout;

  @NonNull
  public final TextView periodMinTextView;

  @NonNull
  public final TextView periodSecTextView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final AppCompatImageView refreshButton;

  @NonNull
  public final RecyclerView result2RecyclerView;

  @NonNull
  public final TextView resultMinTextView;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final TextView resultSecTextView;

  @NonNull
  public final ListView sectionListView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvNotKnotAmount;

  @NonNull
  public final TextView tvPeriodText;

  @NonNull
  public final TextView tvPeriodText1;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTimerLabel;

  @NonNull
  public final TextView tvTodayWinLose;

  /**
   * The base class receives the binding component, the root view and the count of observed local
   * fields. After these comes one argument per view, in field order. Many arguments share a type,
   * such as the TextViews, so swapping two of them would still compile but bind the wrong view.
   */
  protected FragmentSimpleLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bettingLayout, Space bottomSpace, FrameLayout childFragment,
      TextView countDownTextView, CheckBox ivIsVisible, LinearLayout layout, LinearLayout layoutTop,
      TextView lottery, TextView nextPeriodTextView, TextView periodEndTextView,
      LinearLayout periodLayout, TextView periodMinTextView, TextView periodSecTextView,
      TextView periodTextView, AppCompatImageView refreshButton, RecyclerView result2RecyclerView,
      TextView resultMinTextView, RecyclerView resultRecyclerView, TextView resultSecTextView,
      ListView sectionListView, LinearLayout topLayout, TextView tvNotKnotAmount,
      TextView tvPeriodText, TextView tvPeriodText1, TextView tvQuota, TextView tvText,
      TextView tvText1, TextView tvText2, TextView tvTimerLabel, TextView tvTodayWinLose) {
    // The base class stores the root and sizes its change tracking from _localFieldCount before
    // any view field is written.
    super(_bindingComponent, _root, _localFieldCount);
    this.bettingLayout = bettingLayout;
    this.bottomSpace = bottomSpace;
    this.childFragment = childFragment;
    this.countDownTextView = countDownTextView;
    this.ivIsVisible = ivIsVisible;
    this.layout = layout;
    this.layoutTop = layoutTop;
    this.lottery = lottery;
    this.nextPeriodTextView = nextPeriodTextView;
    this.periodEndTextView = periodEndTextView;
    this.periodLayout = periodLayout;
    this.periodMinTextView = periodMinTextView;
    this.periodSecTextView = periodSecTextView;
    this.periodTextView = periodTextView;
    this.refreshButton = refreshButton;
    this.result2RecyclerView = result2RecyclerView;
    this.resultMinTextView = resultMinTextView;
    this.resultRecyclerView = resultRecyclerView;
    this.resultSecTextView = resultSecTextView;
    this.sectionListView = sectionListView;
    this.topLayout = topLayout;
    this.tvNotKnotAmount = tvNotKnotAmount;
    this.tvPeriodText = tvPeriodText;
    this.tvPeriodText1 = tvPeriodText1;
    this.tvQuota = tvQuota;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTimerLabel = tvTimerLabel;
    this.tvTodayWinLose = tvTodayWinLose;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentSimpleLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_simple_lottery and returns the binding class
   * registered for that layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentSimpleLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimpleLotteryBinding>inflateInternal(inflater, R.layout.fragment_simple_lottery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by delegating to the overload below, so the root view gets no parent
   * layout parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentSimpleLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching keep the new view detached.
    return ViewDataBinding.<FragmentSimpleLotteryBinding>inflateInternal(inflater, R.layout.fragment_simple_lottery, null, false, component);
  }

  /**
   * The view must come from fragment_simple_lottery, because the lookup is made by this layout's
   * resource id.
   */
  public static FragmentSimpleLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a general ViewDataBinding.
    return (FragmentSimpleLotteryBinding)bind(component, view, R.layout.fragment_simple_lottery);
  }
}
