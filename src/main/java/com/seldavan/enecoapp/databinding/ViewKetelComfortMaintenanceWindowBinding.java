/*
 * Abstract data binding for the maintenance window layout that holds fifteen views from it and
 * offers inflate and bind factories tied to that layout resource. It declares no variables, so
 * callers get only direct view references. The concrete subclass resolves the views and passes
 * them to the constructor.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewKetelComfortMaintenanceWindowBinding extends ViewDataBinding {

  // Views
  public final MaterialTextView body;
  public final MaterialTextView changeMomentBody;
  public final MaterialTextView changeMomentImpedeBody;
  public final MaterialTextView changeMomentImpedeTitle;
  public final MaterialTextView changeMomentLink;
  public final MaterialTextView changeMomentTitle;
  public final ImageView chevron;
  public final LinearLayout expandSection;
  public final MaterialTextView header;
  public final ImageView image;
  public final FrameLayout maintenanceContainer;
  public final ConstraintLayout maintenanceWindowContainer;
  public final Button planButton;
  public final LinearLayout plannedContainer;
  public final MaterialTextView title;

  public ViewKetelComfortMaintenanceWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView body, MaterialTextView changeMomentBody,
      MaterialTextView changeMomentImpedeBody, MaterialTextView changeMomentImpedeTitle,
      MaterialTextView changeMomentLink, MaterialTextView changeMomentTitle, ImageView chevron,
      LinearLayout expandSection, MaterialTextView header, ImageView image,
      FrameLayout maintenanceContainer, ConstraintLayout maintenanceWindowContainer,
      Button planButton, LinearLayout plannedContainer, MaterialTextView title) {
    // _localFieldCount tells the base class how many observable slots to allocate; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.changeMomentBody = changeMomentBody;
    this.changeMomentImpedeBody = changeMomentImpedeBody;
    this.changeMomentImpedeTitle = changeMomentImpedeTitle;
    this.changeMomentLink = changeMomentLink;
    this.changeMomentTitle = changeMomentTitle;
    this.chevron = chevron;
    this.expandSection = expandSection;
    this.header = header;
    this.image = image;
    this.maintenanceContainer = maintenanceContainer;
    this.maintenanceWindowContainer = maintenanceWindowContainer;
    this.planButton = planButton;
    this.plannedContainer = plannedContainer;
    this.title = title;
  }

  @NonNull
  public static ViewKetelComfortMaintenanceWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root view is created without a parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewKetelComfortMaintenanceWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewKetelComfortMaintenanceWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it; the
    // cast depends on that resource mapping to this binding type.
    return (ViewKetelComfortMaintenanceWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ketel_comfort_maintenance_window, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewKetelComfortMaintenanceWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller has to add getRoot() to a hierarchy
    // itself.
    return (ViewKetelComfortMaintenanceWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ketel_comfort_maintenance_window, null, false, component);
  }

  @NonNull
  public static ViewKetelComfortMaintenanceWindowBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewKetelComfortMaintenanceWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the lookup builds a binding for this resource; a view from
    // another layout would not produce this type.
    return (ViewKetelComfortMaintenanceWindowBinding)bind(component, view, R.layout.view_ketel_comfort_maintenance_window);
  }
}
