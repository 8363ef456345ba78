/*
 * Declares the typed views and the view-model slot for the maintenance product layout, together
 * with static factories that inflate or bind it. The constructor only stores views that its
 * subclass has already taken from the inflated tree. setViewModel is left to the subclass, which
 * decides how a model change leads to a rebind. Every public factory leads into one of the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this
 * layout's id, and pass a null component when the caller gives none.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.boilercomfort.maintenance.KetelComfortMaintenanceProductViewModel;
import com.seldavan.enecoapp.boilercomfort.maintenance.views.KetelComfortMaintenanceWindowView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityKetelComfortMaintenanceProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView chatDisruptionButton;

  @NonNull
  public final MaterialTextView chatOtherButton;

  @NonNull
  public final MaterialTextView chatSectionTitle;

  @NonNull
  public final MaterialTextView lastmaintenance;

  @NonNull
  public final MaterialTextView lastmaintenanceSectionTitle;

  @NonNull
  public final ConstraintLayout maintenanceKetelcomfort;

  @NonNull
  public final KetelComfortMaintenanceWindowView maintenanceWindow;

  @NonNull
  public final ImageView productChevron;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final MaterialTextView productSectionTitle;

  @NonNull
  public final MaterialTextView productSubtitle;

  @NonNull
  public final MaterialTextView productTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass's setViewModel can write it, while getViewModel reads it. It is null
   * until a model is set.
   */
  protected KetelComfortMaintenanceProductViewModel mViewModel;

  /**
   * The views arrive already cast, and this constructor keeps them as given with no lookups or
   * checks. _localFieldCount is the number of observable fields the subclass tracks.
   */
  public ActivityKetelComfortMaintenanceProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView chatDisruptionButton, MaterialTextView chatOtherButton,
      MaterialTextView chatSectionTitle, MaterialTextView lastmaintenance,
      MaterialTextView lastmaintenanceSectionTitle, ConstraintLayout maintenanceKetelcomfort,
      KetelComfortMaintenanceWindowView maintenanceWindow, ImageView productChevron,
      ShapeableImageView productImage, MaterialTextView productSectionTitle,
      MaterialTextView productSubtitle, MaterialTextView productTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatDisruptionButton = chatDisruptionButton;
    this.chatOtherButton = chatOtherButton;
    this.chatSectionTitle = chatSectionTitle;
    this.lastmaintenance = lastmaintenance;
    this.lastmaintenanceSectionTitle = lastmaintenanceSectionTitle;
    this.maintenanceKetelcomfort = maintenanceKetelcomfort;
    this.maintenanceWindow = maintenanceWindow;
    this.productChevron = productChevron;
    this.productImage = productImage;
    this.productSectionTitle = productSectionTitle;
    this.productSubtitle = productSubtitle;
    this.productTitle = productTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the implementation decides whether a new model marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable KetelComfortMaintenanceProductViewModel viewModel);

  @Nullable
  public KetelComfortMaintenanceProductViewModel getViewModel() {
    // Returns the last model set, or null if setViewModel has not been called yet.
    return mViewModel;
  }

  @NonNull
  public static ActivityKetelComfortMaintenanceProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the deprecated overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityKetelComfortMaintenanceProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityKetelComfortMaintenanceProductBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. That view must come from this layout, because bind is
    // given this layout's id.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityKetelComfortMaintenanceProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding. attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ActivityKetelComfortMaintenanceProductBinding>inflateInternal(inflater, R.layout.activity_ketel_comfort_maintenance_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKetelComfortMaintenanceProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityKetelComfortMaintenanceProductBinding>inflateInternal(inflater, R.layout.activity_ketel_comfort_maintenance_product, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKetelComfortMaintenanceProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityKetelComfortMaintenanceProductBinding)bind(component, view, R.layout.activity_ketel_comfort_maintenance_product);
  }
}
