/*
 * Exposes the views of dialog_win_start as public final fields, among them a toolbar, an EditText,
 * several TextViews and seven buttons, so callers need no findViewById. The inflate overloads
 * build the layout and its binding together, and bind wraps a view that already holds the layout.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms that take it as Object.
 */
package com.evvevel.platform.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevel.platform.R;

public abstract class DialogWinStartBinding extends ViewDataBinding {
  @NonNull
  public final View backButtonView;

  @NonNull
  public final Button convert1Button;

  @NonNull
  public final Button convert2Button;

  @NonNull
  public final Button convert3Button;

  @NonNull
  public final Button convert4Button;

  @NonNull
  public final Button convertAllButton;

  @NonNull
  public final Button convertButton;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final Button goGameButton;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final EditText moneyEditText;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView winMoneyTextView;

  /**
   * Only subclasses call this, and they pass the views positionally from their bindings array, so
   * the views must arrive in exactly this parameter order; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected DialogWinStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backButtonView, Button convert1Button, Button convert2Button, Button convert3Button,
      Button convert4Button, Button convertAllButton, Button convertButton,
      TextView dismissButton, Button goGameButton, LinearLayout mainLayout,
      TextView messageTextView, EditText moneyEditText, LinearLayout progressLayout,
      Toolbar toolbar, TextView tvTitle, TextView winMoneyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonView = backButtonView;
    this.convert1Button = convert1Button;
    this.convert2Button = convert2Button;
    this.convert3Button = convert3Button;
    this.convert4Button = convert4Button;
    this.convertAllButton = convertAllButton;
    this.convertButton = convertButton;
    this.dismissButton = dismissButton;
    this.goGameButton = goGameButton;
    this.mainLayout = mainLayout;
    this.messageTextView = messageTextView;
    this.moneyEditText = moneyEditText;
    this.progressLayout = progressLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.winMoneyTextView = winMoneyTextView;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogWinStartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWinStartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.dialog_win_start and creates the matching binding for its
    // root; the type argument removes the need for a cast.
    return ViewDataBinding.<DialogWinStartBinding>inflateInternal(inflater, R.layout.dialog_win_start, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent, so the new view is detached and has no parent
   * layout parameters.
   */
  @NonNull
  public static DialogWinStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWinStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWinStartBinding>inflateInternal(inflater, R.layout.dialog_win_start, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must come from dialog_win_start because the runtime
   * picks the binding class by layout id.
   */
  public static DialogWinStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogWinStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWinStartBinding)bind(component, view, R.layout.dialog_win_start);
  }
}
