/*
 * Declares the data-binding class for the loader layout, whose only bound variable is a
 * BreakdownViewModel. Every factory routes to ViewDataBinding's bind or inflateInternal with this
 * layout's ID. The overloads without a component pass null for it. setViewModel is abstract, so
 * its behavior lives in a subclass.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel;

public abstract class ViewBreakdownLoaderBinding extends ViewDataBinding {
  /**
   * Backs getViewModel. It stays null until a view model is assigned.
   */
  protected BreakdownViewModel mViewModel;

  public ViewBreakdownLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ViewBreakdownLoaderBinding bind(View view,
      Object component) {
    // The cast assumes the binding produced for this layout ID is of this type.
    return (ViewBreakdownLoaderBinding)bind(component, view, R.layout.view_breakdown_loader);
  }

  @Deprecated
  public static ViewBreakdownLoaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewBreakdownLoaderBinding)inflateInternal(inflater, R.layout.view_breakdown_loader, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewBreakdownLoaderBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false means the inflated views are not added to any parent.
    return (ViewBreakdownLoaderBinding)inflateInternal(inflater, R.layout.view_breakdown_loader, null, false, component);
  }

  public static ViewBreakdownLoaderBinding bind(View view) {
    // Touching the mapper makes sure the data binding utilities are initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ViewBreakdownLoaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ViewBreakdownLoaderBinding inflate(LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // This call resolves to the inflate overload that takes a component, so the layout is inflated
    // with no parent and a null component.
    return inflate(inflater, null);
  }

  public abstract void setViewModel(BreakdownViewModel viewModel);

  public BreakdownViewModel getViewModel() {
    // Returns null if no view model has been assigned yet.
    return mViewModel;
  }
}
