/*
 * Gives typed access to the icon and title views of the info text layout and offers static
 * factories that inflate that layout or attach to an existing view. The short overloads pass a
 * null binding component to three deprecated overloads. These reach ViewDataBinding with this
 * layout's resource id. A concrete subclass finds the views by id and calls this constructor.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewServiceProductMaintentanceDetailsInfoTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;

    /**
     * Receives icon and title already cast, in that order, and keeps them as public final fields.
     */
    public ViewServiceProductMaintentanceDetailsInfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, com.google.android.material.textview.MaterialTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

  @NonNull
  public static ViewServiceProductMaintentanceDetailsInfoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards without a binding component; parent and attachToRoot are passed through as given.
    return inflate(inflater, root, attachToRoot, null);
  }
  @NonNull
  public static ViewServiceProductMaintentanceDetailsInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument form, so the
    // caller places the root itself.
    return inflate(inflater, null);
  }
  @NonNull
  public static ViewServiceProductMaintentanceDetailsInfoTextBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from the info text layout, without a component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewServiceProductMaintentanceDetailsInfoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates by resource id and returns the binding for the inflated root.
    return ViewDataBinding.<ViewServiceProductMaintentanceDetailsInfoTextBinding>inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_service_product_maintentance_details_info_text, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewServiceProductMaintentanceDetailsInfoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewServiceProductMaintentanceDetailsInfoTextBinding>inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_service_product_maintentance_details_info_text, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewServiceProductMaintentanceDetailsInfoTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view coming from the info text layout, whose id bind receives.
    return (ViewServiceProductMaintentanceDetailsInfoTextBinding)bind(bindingComponent, view, com.seldavan.enecoapp.R.layout.view_service_product_maintentance_details_info_text);
  }
}
