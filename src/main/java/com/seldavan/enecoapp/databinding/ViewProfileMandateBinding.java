/*
 * Provides the data-binding handle for the profile mandate layout. It exposes a scroll view, a
 * bottom layout, a cancel MaterialButton and a LoaderButtonView save button, and it declares no
 * binding variables. The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal
 * or the base bind keyed by the same layout resource. The non-deprecated overloads pass a null
 * component.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.google.android.material.button.MaterialButton;

public abstract class ViewProfileMandateBinding extends ViewDataBinding {
  public final LinearLayout bottomLayout;

  public final MaterialButton cancelButton;

  public final LoaderButtonView saveButton;

  public final NestedScrollView scrollView;

  /**
   * Stores the four views once. The implementing class passes 0 for _localFieldCount because
   * nothing is observed.
   */
  public ViewProfileMandateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, MaterialButton cancelButton, LoaderButtonView saveButton,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
  }

  public static ViewProfileMandateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, null);
  }

  /**
   * The result is not attached to any parent, so the caller adds getRoot() where needed.
   */
  public static ViewProfileMandateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewProfileMandateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // attachToParent and root are handed through unchanged, so attaching is left to the base
    // inflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_profile_mandate, root, attachToParent, component);
  }

  @Deprecated
  public static ViewProfileMandateBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_profile_mandate, null, false, component);
  }

  public static ViewProfileMandateBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewProfileMandateBinding bind(View view, Object component) {
    // The view must have been inflated from the mandate layout for the lookup keyed by that
    // resource to succeed.
    return (ViewProfileMandateBinding)bind(component, view, R.layout.view_profile_mandate);
  }
}
