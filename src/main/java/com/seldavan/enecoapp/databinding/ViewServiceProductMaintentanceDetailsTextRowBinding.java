/*
 * Holds typed references to the key and value views of the text row layout and provides static
 * factories that inflate it or attach to an existing view. All short overloads send a null binding
 * component through three deprecated overloads. Those call ViewDataBinding with this layout's
 * resource id. The concrete subclass maps the views by id and invokes this constructor with them.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.boilercomfort.maintenance.views.ServiceProductMaintenanceDetailsInfoText;

public abstract class ViewServiceProductMaintentanceDetailsTextRowBinding extends ViewDataBinding {
    @NonNull
    public final ServiceProductMaintenanceDetailsInfoText key;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView value;

    /**
     * Key and value arrive cast, in that order, and are stored as public final fields for callers.
     */
    public ViewServiceProductMaintentanceDetailsTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ServiceProductMaintenanceDetailsInfoText key, com.google.android.material.textview.MaterialTextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.key = key;
        this.value = value;
    }

  @NonNull
  public static ViewServiceProductMaintentanceDetailsTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the four-argument overload without a binding component, preserving the given parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, null);
  }
  @NonNull
  public static ViewServiceProductMaintentanceDetailsTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false through the two-argument overload, so the
    // root still has to be added to a container.
    return inflate(inflater, null);
  }
  @NonNull
  public static ViewServiceProductMaintentanceDetailsTextRowBinding bind(@NonNull View view) {
    // Binds a view already inflated from the text row layout, with no component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewServiceProductMaintentanceDetailsTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates by resource id and returns the binding built for the root.
    return ViewDataBinding.<ViewServiceProductMaintentanceDetailsTextRowBinding>inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_service_product_maintentance_details_text_row, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewServiceProductMaintentanceDetailsTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewServiceProductMaintentanceDetailsTextRowBinding>inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_service_product_maintentance_details_text_row, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewServiceProductMaintentanceDetailsTextRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bind looks up the binding by this layout's id, and the cast assumes the view came from that
    // layout.
    return (ViewServiceProductMaintentanceDetailsTextRowBinding)bind(bindingComponent, view, com.seldavan.enecoapp.R.layout.view_service_product_maintentance_details_text_row);
  }
}
