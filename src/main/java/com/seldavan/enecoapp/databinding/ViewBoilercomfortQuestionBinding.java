/*
 * Declares the data-binding view of one question, plus the question model bound to it. The view
 * holds a group layout, a grid, a footnote answer view and a row of extra buttons. The inflate and
 * bind factories hand the question layout id to the data-binding library, which builds the
 * concrete subclass. That subclass implements setOutput and fills text views from the model. The
 * public container fields give callers typed access to views the model does not bind.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionAnswerView;
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel;

public abstract class ViewBoilercomfortQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additionalButtons;

  @NonNull
  public final BoilerComfortQuestionAnswerView footnote;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final GridLayout groupGrid;

  /**
   * Holds the question last passed to setOutput, and is null until then.
   */
  @Bindable
  protected QuestionPageCommonViewModel.Output.Question mOutput;

  /**
   * Arguments arrive in the order additionalButtons, footnote, group, groupGrid. The subclass
   * matches this order when it casts its binding slots.
   */
  public ViewBoilercomfortQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout additionalButtons,
      BoilerComfortQuestionAnswerView footnote, LinearLayout group, GridLayout groupGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalButtons = additionalButtons;
    this.footnote = footnote;
    this.group = group;
    this.groupGrid = groupGrid;
  }

  public abstract void setOutput(@Nullable QuestionPageCommonViewModel.Output.Question output);

  @Nullable
  public QuestionPageCommonViewModel.Output.Question getOutput() {
    return mOutput;
  }

  @NonNull
  public static ViewBoilercomfortQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBoilercomfortQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBoilercomfortQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBoilercomfortQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewBoilercomfortQuestionBinding>inflateInternal(inflater, R.layout.view_boilercomfort_question, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewBoilercomfortQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ViewBoilercomfortQuestionBinding>inflateInternal(inflater, R.layout.view_boilercomfort_question, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewBoilercomfortQuestionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the library's result, which assumes the view was inflated from the question layout.
    return (ViewBoilercomfortQuestionBinding)bind(bindingComponent, view, R.layout.view_boilercomfort_question);
  }
}
