/*
 * Declares the two typed view fields of the costs block layout and the static entry points that
 * create or attach a binding for it. Every short inflate or bind overload funnels into one of
 * three deprecated overloads. These call the data binding library with this layout's resource id
 * and a binding component, which the short forms set to null. A concrete subclass fills the fields
 * from the view tree.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.boilercomfort.maintenance.views.ServiceProductMaintenanceDetailsInfoText;

public abstract class ViewServiceProductMaintentanceDetailsCostsBlockBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat items;
    @NonNull
    public final ServiceProductMaintenanceDetailsInfoText title;

    /**
     * The 0-or-more count of observed fields goes to ViewDataBinding; the views are kept as public
     * final fields.
     */
    public ViewServiceProductMaintentanceDetailsCostsBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat items, ServiceProductMaintenanceDetailsInfoText title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.items = items;
        this.title = title;
    }

  @NonNull
  public static ViewServiceProductMaintentanceDetailsCostsBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component and honours the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }
  @NonNull
  public static ViewServiceProductMaintentanceDetailsCostsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, so the layout is inflated with no parent and left
    // unattached. The caller must add the root to a container.
    return inflate(inflater, null);
  }
  @NonNull
  public static ViewServiceProductMaintentanceDetailsCostsBlockBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, without a binding component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewServiceProductMaintentanceDetailsCostsBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by resource id and returns the binding created for its
    // root.
    return ViewDataBinding.<ViewServiceProductMaintentanceDetailsCostsBlockBinding>inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_service_product_maintentance_details_costs_block, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewServiceProductMaintentanceDetailsCostsBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewServiceProductMaintentanceDetailsCostsBlockBinding>inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_service_product_maintentance_details_costs_block, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewServiceProductMaintentanceDetailsCostsBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast presumes the view was inflated from this layout, whose id is the one passed to
    // bind.
    return (ViewServiceProductMaintentanceDetailsCostsBlockBinding)bind(bindingComponent, view, com.seldavan.enecoapp.R.layout.view_service_product_maintentance_details_costs_block);
  }
}
