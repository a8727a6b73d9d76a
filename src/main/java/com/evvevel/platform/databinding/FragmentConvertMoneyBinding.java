/*
 * Exposes the views of fragment_convert_money as final fields: money TextViews and EditTexts, the
 * confirm, all-money and recovery buttons, and two refresh AppCompatImageViews. The static inflate
 * overloads build the layout with its binding, and bind attaches to an existing view. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated forms that
 * accept it as Object. Because the protected constructor sets the fields once, callers can read
 * them but cannot replace them.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;

public abstract class FragmentConvertMoneyBinding extends ViewDataBinding {
  @NonNull
  public final Button allMoneyButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText inMoneyEditText;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView mainMoneyTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final EditText moneyEditText;

  @NonNull
  public final EditText outMoneyEditText;

  @NonNull
  public final Button recoveryButton;

  @NonNull
  public final AppCompatImageView refreshMainImageView;

  @NonNull
  public final AppCompatImageView refreshWinImageView;

  @NonNull
  public final TextView tvDepositAccount;

  @NonNull
  public final TextView winMoneyTextView;

  /**
   * Subclasses pass the thirteen views positionally in this order. Three EditTexts and four
   * TextViews share types, so a swap would compile and bind the wrong view.
   */
  protected FragmentConvertMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allMoneyButton, Button confirmButton, EditText inMoneyEditText,
      LinearLayout layoutContent, TextView mainMoneyTextView, TextView messageTextView,
      EditText moneyEditText, EditText outMoneyEditText, Button recoveryButton,
      AppCompatImageView refreshMainImageView, AppCompatImageView refreshWinImageView,
      TextView tvDepositAccount, TextView winMoneyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMoneyButton = allMoneyButton;
    this.confirmButton = confirmButton;
    this.inMoneyEditText = inMoneyEditText;
    this.layoutContent = layoutContent;
    this.mainMoneyTextView = mainMoneyTextView;
    this.messageTextView = messageTextView;
    this.moneyEditText = moneyEditText;
    this.outMoneyEditText = outMoneyEditText;
    this.recoveryButton = recoveryButton;
    this.refreshMainImageView = refreshMainImageView;
    this.refreshWinImageView = refreshWinImageView;
    this.tvDepositAccount = tvDepositAccount;
    this.winMoneyTextView = winMoneyTextView;
  }

  @NonNull
  public static FragmentConvertMoneyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root provides layout parameters, and the view is added
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConvertMoneyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.fragment_convert_money and returns the binding created for the
    // resulting root.
    return ViewDataBinding.<FragmentConvertMoneyBinding>inflateInternal(inflater, R.layout.fragment_convert_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConvertMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConvertMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mirror the one-argument overload.
    return ViewDataBinding.<FragmentConvertMoneyBinding>inflateInternal(inflater, R.layout.fragment_convert_money, null, false, component);
  }

  public static FragmentConvertMoneyBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component; the view must hold this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentConvertMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for R.layout.fragment_convert_money to this type.
    return (FragmentConvertMoneyBinding)bind(component, view, R.layout.fragment_convert_money);
  }
}
