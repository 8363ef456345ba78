/*
 * Declares the typed holder for the fragment_boilercomfort_check_questions layout: its root
 * container, toolbar, page indicator and ViewPager, with no bound variables. The static inflate
 * and bind methods create it, the short overloads passing DataBindingUtil's default component to
 * the longer ones. A subclass hands the found views to the constructor.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.PageAnimatorIndicator;

/**
 * Abstract, so each instance is a subclass that locates the four views; the fields are final and
 * non-null.
 */
public abstract class FragmentBoilercomfortCheckQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PageAnimatorIndicator pageIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are stored as given; _localFieldCount is the number of observed slots the base class
   * keeps.
   */
  public FragmentBoilercomfortCheckQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, PageAnimatorIndicator pageIndicator,
      Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pageIndicator = pageIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBoilercomfortCheckQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoilercomfortCheckQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoilercomfortCheckQuestionsBinding bind(@NonNull View view) {
    // view is expected to be the root of fragment_boilercomfort_check_questions.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoilercomfortCheckQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding as this
    // type; component may be null.
    return ViewDataBinding.<FragmentBoilercomfortCheckQuestionsBinding>inflateInternal(inflater, R.layout.fragment_boilercomfort_check_questions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBoilercomfortCheckQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoilercomfortCheckQuestionsBinding>inflateInternal(inflater, R.layout.fragment_boilercomfort_check_questions, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBoilercomfortCheckQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view comes from fragment_boilercomfort_check_questions.
    return (FragmentBoilercomfortCheckQuestionsBinding)bind(component, view, R.layout.fragment_boilercomfort_check_questions);
  }
}
