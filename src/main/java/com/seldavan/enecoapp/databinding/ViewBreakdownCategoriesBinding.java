/*
 * Declares the bindable holder for a breakdown categories layout: a loader, a category list, a
 * group text and a top consumer view, plus a BreakdownViewModel variable. Non-deprecated factories
 * fill in DataBindingUtil's default component and forward to the component-taking overloads, which
 * inflate or bind the categories layout via ViewDataBinding. Subclasses must implement
 * setViewModel, and getViewModel only reads the protected field they write.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.breakdown.view.BreakdownCategoryList;
import com.seldavan.enecoapp.breakdown.view.BreakdownLoader;
import com.seldavan.enecoapp.breakdown.view.UsageTopConsumerView;
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewBreakdownCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final BreakdownLoader breakdownLoader;

  @NonNull
  public final BreakdownCategoryList categories;

  @NonNull
  public final MaterialTextView groupText;

  @NonNull
  public final UsageTopConsumerView topConsumer;

  @Bindable
  protected BreakdownViewModel mViewModel;

  /**
   * Receives the views from a subclass, which chooses the root passed to super. The four fields
   * stay fixed for the binding's life.
   */
  public ViewBreakdownCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BreakdownLoader breakdownLoader, BreakdownCategoryList categories,
      MaterialTextView groupText, UsageTopConsumerView topConsumer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakdownLoader = breakdownLoader;
    this.categories = categories;
    this.groupText = groupText;
    this.topConsumer = topConsumer;
  }

  @NonNull
  public static ViewBreakdownCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBreakdownCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBreakdownCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBreakdownCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBreakdownCategoriesBinding>inflateInternal(inflater, R.layout.view_breakdown_categories, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBreakdownCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBreakdownCategoriesBinding>inflateInternal(inflater, R.layout.view_breakdown_categories, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewBreakdownCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the categories layout resolving to an implementation of this type.
    return (ViewBreakdownCategoriesBinding)bind(component, view, R.layout.view_breakdown_categories);
  }

  /**
   * Each implementation decides whether storing the view model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable BreakdownViewModel viewModel);

  @Nullable
  public BreakdownViewModel getViewModel() {
    return mViewModel;
  }
}
