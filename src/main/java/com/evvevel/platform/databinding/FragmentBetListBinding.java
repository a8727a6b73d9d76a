/*
 * Exposes the single RecyclerView of fragment_bet_list, which is also the layout's root view. The
 * inflate overloads create the layout together with its binding, and bind wraps an existing view
 * of it. Forms without a component fill in DataBindingUtil.getDefaultComponent() before forwarding
 * to the deprecated variants.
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

import com.evvevel.platform.R;

public abstract class FragmentBetListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses supply the RecyclerView found at slot 0 of their bindings array.
   */
  protected FragmentBetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBetListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBetListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.fragment_bet_list under root and returns the binding it
    // creates for the new root view.
    return ViewDataBinding.<FragmentBetListBinding>inflateInternal(inflater, R.layout.fragment_bet_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the RecyclerView comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentBetListBinding>inflateInternal(inflater, R.layout.fragment_bet_list, null, false, component);
  }

  public static FragmentBetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBetListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts from ViewDataBinding, so the view must belong to fragment_bet_list.
    return (FragmentBetListBinding)bind(component, view, R.layout.fragment_bet_list);
  }
}
