/*
 * Declares the landing failure layout binding: `body` and `title` texts, `closeButton`, `image`,
 * and a bindable `Failure` model. The static factories either inflate
 * `R.layout.view_happy_power_landing_failure` or attach to an existing tree. Overloads without a
 * component fetch `DataBindingUtil`'s default component and forward it to the deprecated
 * overloads, which call `bind` or `inflateInternal` and cast the result to this type. A subclass
 * supplies the four views through the constructor and implements `setModel`; `getModel` simply
 * returns the stored field.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexLandingPageCommonViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewMitaNexLandingFailureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView title;

  /**
   * Set only through the subclass's `setModel`, and null before that. It holds a `Failure`, not
   * the `Content` type of the landing binding.
   */
  @Bindable
  protected MitaNexLandingPageCommonViewModel.Output.Failure mModel;

  /**
   * `_localFieldCount` is passed to `ViewDataBinding` as the count of observed fields. The four
   * views land in final fields and never change afterwards.
   */
  public ViewMitaNexLandingFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView body, AppCompatButton closeButton,
      AppCompatImageView image, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.closeButton = closeButton;
    this.image = image;
    this.title = title;
  }

  /**
   * The delegated overload casts the result, so `view` must be the root of the failure layout.
   */
  public static ViewMitaNexLandingFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * `root` gives layout params; the tree joins `root` only when `attachToRoot` is true.
   */
  public static ViewMitaNexLandingFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMitaNexLandingFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMitaNexLandingFailureBinding)bind(component, view, R.layout.view_happy_power_landing_failure);
  }

  @Deprecated
  @NonNull
  public static ViewMitaNexLandingFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMitaNexLandingFailureBinding)inflateInternal(inflater, R.layout.view_happy_power_landing_failure, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root and false: the caller must attach the returned tree.
   */
  @NonNull
  public static ViewMitaNexLandingFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMitaNexLandingFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMitaNexLandingFailureBinding)inflateInternal(inflater, R.layout.view_happy_power_landing_failure, null, false, component);
  }

  /**
   * Implementations take a nullable `Failure` and store it in `mModel`.
   */
  public abstract void setModel(@Nullable MitaNexLandingPageCommonViewModel.Output.Failure model);

  /**
   * Returns whatever `setModel` last stored, or null if it was never called.
   */
  @Nullable
  public MitaNexLandingPageCommonViewModel.Output.Failure getModel() {
    return mModel;
  }
}
