/*
 * Declares the typed view handles and the view-model slot for the boiler comfort questions screen,
 * and leaves how the model reaches the views to a subclass through the abstract setViewModel.
 * Every static factory ends in the library's inflateInternal or bind with the same layout
 * resource, so the layout named here and the binding class the library creates for it must agree
 * for the casts to hold. The non-deprecated overloads read the default component first and then
 * delegate with a null component.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionsViewModel;
import com.seldavan.enecoapp.common.views.PageAnimatorIndicator;

public abstract class ActivityBoilercomfortQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PageAnimatorIndicator pageIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Held here so getViewModel can return it directly; it stays null until setViewModel assigns it
   * in a subclass.
   */
  @Bindable
  public BoilerComfortQuestionsViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks;
   * ActivityBoilercomfortQuestionsBindingImpl passes 0, as it observes nothing.
   */
  public ActivityBoilercomfortQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, PageAnimatorIndicator pageIndicator,
      Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pageIndicator = pageIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BoilerComfortQuestionsViewModel viewModel);

  @Nullable
  public BoilerComfortQuestionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBoilercomfortQuestionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The inflater adds the new view to root only when attachToRoot is true and root is non-null;
    // the trailing null means no custom component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityBoilercomfortQuestionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityBoilercomfortQuestionsBinding>inflateInternal(inflater, R.layout.activity_boilercomfort_questions, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBoilercomfortQuestionsBinding inflate(LayoutInflater inflater) {
    // reading the mapper initializes DataBindingUtil
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityBoilercomfortQuestionsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, the inflater drops the layout parameters declared on the layout's root
    // element; use the overload that takes a parent when they matter.
    return ViewDataBinding.<ActivityBoilercomfortQuestionsBinding>inflateInternal(inflater, R.layout.activity_boilercomfort_questions, null, false, bindingComponent);
  }

  public static ActivityBoilercomfortQuestionsBinding bind(@NonNull View view) {
    // reading the mapper initializes DataBindingUtil
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityBoilercomfortQuestionsBinding bind(@NonNull View view,
      Object bindingComponent) {
    // Binds an already inflated view by its layout id, so view should come from
    // activity_boilercomfort_questions for the result to be this type.
    return (ActivityBoilercomfortQuestionsBinding)bind(bindingComponent, view, R.layout.activity_boilercomfort_questions);
  }
}
