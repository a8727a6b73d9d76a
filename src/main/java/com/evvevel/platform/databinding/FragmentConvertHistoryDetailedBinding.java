/*
 * Exposes the seven TextViews of fragment_convert_history_detailed as final fields. The inflate
 * overloads build the layout and its binding together, and bind attaches to an existing view of
 * it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms that take it as Object.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevel.platform.R;

public abstract class FragmentConvertHistoryDetailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final TextView inTextView;

  @NonNull
  public final TextView moneyTextView;

  @NonNull
  public final TextView outTextView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView text1;

  /**
   * All seven parameters are TextViews, so the compiler cannot catch a swap; the subclass must
   * pass its slots in exactly this order.
   */
  protected FragmentConvertHistoryDetailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTextView, TextView idTextView, TextView inTextView,
      TextView moneyTextView, TextView outTextView, TextView stateTextView, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.idTextView = idTextView;
    this.inTextView = inTextView;
    this.moneyTextView = moneyTextView;
    this.outTextView = outTextView;
    this.stateTextView = stateTextView;
    this.text1 = text1;
  }

  @NonNull
  public static FragmentConvertHistoryDetailedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and receives the inflated view
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConvertHistoryDetailedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.fragment_convert_history_detailed and returns the binding made
    // for its root.
    return ViewDataBinding.<FragmentConvertHistoryDetailedBinding>inflateInternal(inflater, R.layout.fragment_convert_history_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConvertHistoryDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the returned root view unattached and without parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConvertHistoryDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConvertHistoryDetailedBinding>inflateInternal(inflater, R.layout.fragment_convert_history_detailed, null, false, component);
  }

  public static FragmentConvertHistoryDetailedBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; the view must come from this layout, or
    // the cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentConvertHistoryDetailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding that the runtime returns for this layout id.
    return (FragmentConvertHistoryDetailedBinding)bind(component, view, R.layout.fragment_convert_history_detailed);
  }
}
