/*
 * Exposes the views of fragment_cl_betting as final fields: two LinearLayouts, three pairs of text
 * and quota TextViews, a CheckBox, a RecyclerView and a bottom Space. The inflate overloads create
 * the layout with its binding, and bind wraps an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take it as
 * Object. All fields are set only by the protected constructor.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.evvevel.platform.R;

public abstract class FragmentClBettingBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CheckBox ivIsVisible;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvQuota1;

  @NonNull
  public final TextView tvQuota2;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * The subclass fills these parameters positionally from its bindings array. Reordering them here
   * without changing the subclass would swap views of the same type, such as the six TextViews,
   * with no compile error.
   */
  protected FragmentClBettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, CheckBox ivIsVisible, LinearLayout layout, LinearLayout layoutTop,
      RecyclerView recyclerView, TextView tvQuota, TextView tvQuota1, TextView tvQuota2,
      TextView tvText, TextView tvText1, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.ivIsVisible = ivIsVisible;
    this.layout = layout;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.tvQuota = tvQuota;
    this.tvQuota1 = tvQuota1;
    this.tvQuota2 = tvQuota2;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @NonNull
  public static FragmentClBettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentClBettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_cl_betting through the runtime, which also builds the binding;
    // with attachToRoot false, the caller must add the view.
    return ViewDataBinding.<FragmentClBettingBinding>inflateInternal(inflater, R.layout.fragment_cl_betting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClBettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentClBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached.
    return ViewDataBinding.<FragmentClBettingBinding>inflateInternal(inflater, R.layout.fragment_cl_betting, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static FragmentClBettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentClBettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the runtime maps this layout id to a subclass of this type.
    return (FragmentClBettingBinding)bind(component, view, R.layout.fragment_cl_betting);
  }
}
