/*
 * Gives typed, final access to the seven views of the fragment_sub_cat_betting layout, among them
 * a RadioGroup with two RadioButtons and a FrameLayout container. The static inflate and bind
 * methods create or attach a binding through the data binding library and return it as this
 * abstract type. The concrete subclass constructor fills each field once.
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
import android.widget.TextView;

import com.evvevel.platform.R;

public abstract class FragmentSubCatBettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton hitRadioButton;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final RadioButton noHitRadioButton;

  @NonNull
  public final TextView oddsTextView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView spinnerTextView;

  /**
   * Arguments after the local field count must follow field order. Two RadioButtons and three
   * TextViews share types, so a swap would still compile.
   */
  protected FragmentSubCatBettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, RadioButton hitRadioButton,
      TextView labelTextView, RadioButton noHitRadioButton, TextView oddsTextView,
      RadioGroup radioGroup, TextView spinnerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.hitRadioButton = hitRadioButton;
    this.labelTextView = labelTextView;
    this.noHitRadioButton = noHitRadioButton;
    this.oddsTextView = oddsTextView;
    this.radioGroup = radioGroup;
    this.spinnerTextView = spinnerTextView;
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentSubCatBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubCatBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_sub_cat_betting and returns the matching binding.
    return ViewDataBinding.<FragmentSubCatBettingBinding>inflateInternal(inflater, R.layout.fragment_sub_cat_betting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubCatBettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: it reaches inflateInternal with a null root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubCatBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubCatBettingBinding>inflateInternal(inflater, R.layout.fragment_sub_cat_betting, null, false, component);
  }

  /**
   * The view must come from fragment_sub_cat_betting, since the lookup uses that layout id.
   */
  public static FragmentSubCatBettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubCatBettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind.
    return (FragmentSubCatBettingBinding)bind(component, view, R.layout.fragment_sub_cat_betting);
  }
}
