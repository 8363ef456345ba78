/*
 * Exposes the icon and key views of the icon row layout as typed fields, along with static
 * factories for inflating or attaching a binding. The short inflate and bind overloads pass a null
 * binding component down to three deprecated overloads. Those name this layout's resource id when
 * they call ViewDataBinding. The concrete subclass looks the views up by id and passes them to
 * this constructor.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.boilercomfort.maintenance.views.ServiceProductMaintenanceDetailsInfoText;

public abstract class ViewServiceProductMaintentanceDetailsIconRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final ServiceProductMaintenanceDetailsInfoText key;

    /**
     * The views arrive already cast in icon-then-key order and are stored unchanged.
     */
    public ViewServiceProductMaintentanceDetailsIconRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, ServiceProductMaintenanceDetailsInfoText key
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.key = key;
    }

  @NonNull
  public static ViewServiceProductMaintentanceDetailsIconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form without a binding component, keeping the caller's parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, null);
  }
  @NonNull
  public static ViewServiceProductMaintentanceDetailsIconRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false by way of the two-argument overload, so the
    // returned root is not yet in any container.
    return inflate(inflater, null);
  }
  @NonNull
  public static ViewServiceProductMaintentanceDetailsIconRowBinding bind(@NonNull View view) {
    // For a view already inflated from the icon row layout, with no binding component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewServiceProductMaintentanceDetailsIconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates by the layout resource id and returns the binding created for the
    // new root.
    return ViewDataBinding.<ViewServiceProductMaintentanceDetailsIconRowBinding>inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_service_product_maintentance_details_icon_row, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewServiceProductMaintentanceDetailsIconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewServiceProductMaintentanceDetailsIconRowBinding>inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_service_product_maintentance_details_icon_row, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewServiceProductMaintentanceDetailsIconRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bind looks up the binding using this layout's id; the cast to this type rests on the view
    // coming from that layout.
    return (ViewServiceProductMaintentanceDetailsIconRowBinding)bind(bindingComponent, view, com.seldavan.enecoapp.R.layout.view_service_product_maintentance_details_icon_row);
  }
}
