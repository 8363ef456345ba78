/*
 * Holds a single view handle and a viewModel variable for a binding that the static methods
 * inflate from R.layout.activity_breakdown_energy_profile or attach to an existing view. The view
 * model is kept in the @Bindable field mViewModel and read back by getViewModel. Writing it is
 * left to the subclass through the abstract setViewModel. Overloads without a component forward
 * null to their deprecated counterparts, which call the library's inflateInternal or bind.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.breakdown.profile.view.ElmeVelPages;
import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel;

/**
 * Binding for activity_breakdown_energy_profile. Its only view is the root ElmeVelPages. It
 * also has one variable, viewModel.
 */
public abstract class ActivityBreakdownElmeVelBinding extends ViewDataBinding {
  @NonNull
  public final ElmeVelPages elmeVelPages;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it as stored, so callers must
   * handle null.
   */
  @Bindable
  protected ElmeVelViewModel mViewModel;

  public ActivityBreakdownElmeVelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ElmeVelPages elmeVelPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elmeVelPages = elmeVelPages;
  }

  /**
   * In the subclass, setVariable sends the viewModel variable id here, so both ways of setting the
   * view model write the same field.
   */
  public abstract void setViewModel(@Nullable ElmeVelViewModel viewModel);

  @Nullable
  public ElmeVelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBreakdownElmeVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityBreakdownElmeVelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityBreakdownElmeVelBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityBreakdownElmeVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload in this class uses the same layout id,
    // R.layout.activity_breakdown_energy_profile.
    return ViewDataBinding.<ActivityBreakdownElmeVelBinding>inflateInternal(inflater, R.layout.activity_breakdown_energy_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBreakdownElmeVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBreakdownElmeVelBinding>inflateInternal(inflater, R.layout.activity_breakdown_energy_profile, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBreakdownElmeVelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view already carries a binding of another class.
    return (ActivityBreakdownElmeVelBinding)bind(component, view, R.layout.activity_breakdown_energy_profile);
  }
}
