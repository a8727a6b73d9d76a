/*
 * Gives typed access to the three views of the view_bet_head layout: one ImageView and two
 * CheckBox views. The static inflate methods create the layout through the data binding library,
 * and bind attaches to a view that already exists. All of them return this abstract type, whose
 * fields the concrete subclass sets once in the constructor.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.evvevel.platform.R;

public abstract class ViewBetHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CheckBox btnBet;

  /**
   * Typed as CheckBox, so it carries a checked state that callers can read or set.
   */
  @NonNull
  public final CheckBox tvTitle;

  /**
   * btnBet and tvTitle are both CheckBox, so their argument order must match the field order or
   * the two would be swapped silently.
   */
  protected ViewBetHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CheckBox btnBet, CheckBox tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBet = btnBet;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewBetHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBetHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_bet_head and returns the matching binding.
    return ViewDataBinding.<ViewBetHeadBinding>inflateInternal(inflater, R.layout.view_bet_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBetHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBetHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBetHeadBinding>inflateInternal(inflater, R.layout.view_bet_head, null, false, component);
  }

  /**
   * The view must come from view_bet_head, whose layout id drives the lookup.
   */
  public static ViewBetHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBetHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind.
    return (ViewBetHeadBinding)bind(component, view, R.layout.view_bet_head);
  }
}
