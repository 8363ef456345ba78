/*
 * Declares fifteen typed view fields for the view_service_product_maintenance_overview_window
 * layout and the static factory methods that produce a binding for it. Subclasses supply the
 * views, already looked up, through the constructor, which stores each one once. Both inflate
 * forms and bind hand the layout id to ViewDataBinding, which builds the concrete binding, and
 * then cast the result to this type. The non-deprecated overloads first fetch DataBindingUtil's
 * default component, then call the deprecated overload with a null component, so callers normally
 * never pass one.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public abstract class ViewServiceProductMaintenanceOverviewWindowBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each field is final and public, so callers work with the views directly; none can be swapped
     * after construction.
     */
    public final com.google.android.material.textview.MaterialTextView body;
  public final com.google.android.material.textview.MaterialTextView changeMomentBody;
  public final com.google.android.material.textview.MaterialTextView changeMomentImpedeBody;
  public final com.google.android.material.textview.MaterialTextView changeMomentImpedeTitle;
  public final com.google.android.material.textview.MaterialTextView changeMomentLink;
  public final com.google.android.material.textview.MaterialTextView changeMomentTitle;
  public final android.widget.ImageView chevron;
  public final android.widget.LinearLayout expandSection;
  public final com.google.android.material.textview.MaterialTextView header;
  public final android.widget.ImageView image;
  public final android.widget.FrameLayout maintenanceContainer;
  public final androidx.constraintlayout.widget.ConstraintLayout maintenanceWindowContainer;
  public final android.widget.Button planButton;
  public final android.widget.LinearLayout plannedContainer;
  public final com.google.android.material.textview.MaterialTextView title;

  /**
   * The view parameters arrive in alphabetical order of the field names. A subclass must pass them
   * in exactly this order, because many share the MaterialTextView type and a swapped pair would
   * still compile.
   */
  public ViewServiceProductMaintenanceOverviewWindowBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root
      , final int localFieldCount, com.google.android.material.textview.MaterialTextView body, com.google.android.material.textview.MaterialTextView changeMomentBody, com.google.android.material.textview.MaterialTextView changeMomentImpedeBody, com.google.android.material.textview.MaterialTextView changeMomentImpedeTitle, com.google.android.material.textview.MaterialTextView changeMomentLink, com.google.android.material.textview.MaterialTextView changeMomentTitle, android.widget.ImageView chevron, android.widget.LinearLayout expandSection, com.google.android.material.textview.MaterialTextView header, android.widget.ImageView image, android.widget.FrameLayout maintenanceContainer, androidx.constraintlayout.widget.ConstraintLayout maintenanceWindowContainer, android.widget.Button planButton, android.widget.LinearLayout plannedContainer, com.google.android.material.textview.MaterialTextView title) {
    // localFieldCount is passed through to ViewDataBinding, which sizes its observer slots from
    // it.
    super(bindingComponent, root, localFieldCount);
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
  public static ViewServiceProductMaintenanceOverviewWindowBinding inflate(@NonNull final LayoutInflater inflater) {
    // touches the mapper so that DataBindingUtil is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, which in turn inflates with no parent and attachToRoot
    // false, leaving the caller to place the view.
    return inflate(inflater, null);
  }
  @NonNull
  @Deprecated
  public static ViewServiceProductMaintenanceOverviewWindowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final java.lang.Object bindingComponent) {
    // The layout id decides which concrete binding ViewDataBinding builds; the cast assumes that
    // binding extends this class.
    return (ViewServiceProductMaintenanceOverviewWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_service_product_maintenance_overview_window, null, false, bindingComponent);
  }
  @NonNull
  public static ViewServiceProductMaintenanceOverviewWindowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
    // touches the mapper so that DataBindingUtil is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Passes root and attachToRoot through unchanged with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }
  @NonNull
  @Deprecated
  public static ViewServiceProductMaintenanceOverviewWindowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final java.lang.Object bindingComponent) {
    // With attachToRoot true, the inflated layout is also added to root. With false, root is used
    // only for layout parameters and the view is returned unattached.
    return (ViewServiceProductMaintenanceOverviewWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_service_product_maintenance_overview_window, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewServiceProductMaintenanceOverviewWindowBinding bind(@NonNull final View root) {
    // touches the mapper so that DataBindingUtil is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view of this layout through the deprecated overload with a null
    // component.
    return bind(root, null);
  }
  @NonNull
  @Deprecated
  public static ViewServiceProductMaintenanceOverviewWindowBinding bind(@NonNull final View root, @Nullable final java.lang.Object bindingComponent) {
    // Builds the binding for root from the layout id, so root must come from this layout.
    return (ViewServiceProductMaintenanceOverviewWindowBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.view_service_product_maintenance_overview_window);
  }

}
