/*
 * Declares the typed view holder for the activity_main layout, exposing the bottom navigation
 * view, the root ConstraintLayout and the FrameLayout content holder as final fields. The short
 * static inflate and bind overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads that take an explicit component. Those overloads do the actual inflating or
 * binding against R.layout.activity_main through ViewDataBinding.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.buttons.BottomNavigationPlusView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationPlusView bottomNavigationPlusView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout mainViewHolder;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view references
   * arrive already cast by the concrete subclass.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationPlusView bottomNavigationPlusView, ConstraintLayout container,
      FrameLayout mainViewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationPlusView = bottomNavigationPlusView;
    this.container = container;
    this.mainViewHolder = mainViewHolder;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under the activity_main layout id and casts it to
    // this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
