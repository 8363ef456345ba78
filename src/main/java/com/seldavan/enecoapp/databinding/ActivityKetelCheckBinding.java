/*
 * Declares typed handles for three views of activity_ketel_check and a KetelCheckViewModel slot,
 * along with static factories for the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the base
 * bind. When no component is passed, each falls back to DataBindingUtil's default component. The
 * concrete subclass fills the fields and implements setViewModel.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ScaleFromTopImageView;
import com.seldavan.enecoapp.ketelcheck.KetelCheckViewModel;

public abstract class ActivityKetelCheckBinding extends ViewDataBinding {
  @NonNull
  public final ScaleFromTopImageView bottomImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScaleFromTopImageView topImage;

  /**
   * Only the subclass's setViewModel writes this field, and it is null until then.
   */
  @Bindable
  protected KetelCheckViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the base class tracks, and the subclass
   * passes 3.
   */
  public ActivityKetelCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleFromTopImageView bottomImage, Toolbar toolbar, ScaleFromTopImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImage = bottomImage;
    this.toolbar = toolbar;
    this.topImage = topImage;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable KetelCheckViewModel viewModel);

  @Nullable
  public KetelCheckViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityKetelCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKetelCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKetelCheckBinding>inflateInternal(inflater, R.layout.activity_ketel_check, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated tree is returned unattached.
   */
  public static ActivityKetelCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKetelCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKetelCheckBinding>inflateInternal(inflater, R.layout.activity_ketel_check, null, false, component);
  }

  public static ActivityKetelCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKetelCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_ketel_check.
    return (ActivityKetelCheckBinding)bind(component, view, R.layout.activity_ketel_check);
  }
}
