/*
 * Declares the data-binding view of a single answer, made of a checkbox and an image, together
 * with the answer model bound to it. The inflate and bind factories hand the answer layout id to
 * the data-binding library, which builds the concrete subclass. That subclass implements setOutput
 * and copies the model into the views.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel;

public abstract class ViewBoilercomfortQuestionAnswerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView image;

  /**
   * Set only through setOutput in the subclass, and null until then.
   */
  @Bindable
  protected QuestionPageCommonViewModel.Output.Answer mOutput;

  /**
   * The subclass passes the checkbox and image it resolved from the layout, in that order.
   */
  public ViewBoilercomfortQuestionAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.image = image;
  }

  public abstract void setOutput(@Nullable QuestionPageCommonViewModel.Output.Answer output);

  @Nullable
  public QuestionPageCommonViewModel.Output.Answer getOutput() {
    return mOutput;
  }

  /**
   * Forwards to the four-argument inflate with the library's default binding component.
   */
  @NonNull
  public static ViewBoilercomfortQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBoilercomfortQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBoilercomfortQuestionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBoilercomfortQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewBoilercomfortQuestionAnswerBinding>inflateInternal(inflater, R.layout.view_boilercomfort_question_answer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewBoilercomfortQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned view is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ViewBoilercomfortQuestionAnswerBinding>inflateInternal(inflater, R.layout.view_boilercomfort_question_answer, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewBoilercomfortQuestionAnswerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the library's result, which assumes the view came from the answer layout.
    return (ViewBoilercomfortQuestionAnswerBinding)bind(bindingComponent, view, R.layout.view_boilercomfort_question_answer);
  }
}
