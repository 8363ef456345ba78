/*
 * Declares the data-binding view of a question page, with a bottom navigation bar, a button area
 * and a bindable output model. Callers get an instance from the inflate or bind factories. Each
 * factory passes the page layout id to the data-binding library, which builds the concrete
 * subclass. setOutput, implemented in that subclass, is how the model reaches the views.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel;

public abstract class ViewBoilercomfortPageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final LinearLayout buttonQuestions;

  /**
   * Holds the model last passed to setOutput. It stays null until then, and getOutput returns it
   * as is.
   */
  @Bindable
  protected QuestionPageCommonViewModel.Output mOutput;

  /**
   * Called by the concrete subclass with views it has already found in the inflated layout, in the
   * order bottomNavigation, then buttonQuestions.
   */
  public ViewBoilercomfortPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomNavigation, LinearLayout buttonQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.buttonQuestions = buttonQuestions;
  }

  public abstract void setOutput(@Nullable QuestionPageCommonViewModel.Output output);

  @Nullable
  public QuestionPageCommonViewModel.Output getOutput() {
    return mOutput;
  }

  /**
   * Each non-deprecated factory fills in the library's default binding component and forwards to
   * its deprecated counterpart below.
   */
  @NonNull
  public static ViewBoilercomfortPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBoilercomfortPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBoilercomfortPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBoilercomfortPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewBoilercomfortPageBinding>inflateInternal(inflater, R.layout.view_boilercomfort_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewBoilercomfortPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ViewBoilercomfortPageBinding>inflateInternal(inflater, R.layout.view_boilercomfort_page, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewBoilercomfortPageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library resolves the binding for this layout id. The cast assumes the view was inflated
    // from the page layout.
    return (ViewBoilercomfortPageBinding)bind(bindingComponent, view, R.layout.view_boilercomfort_page);
  }
}
