/*
 * Holds direct references to the icon, temperature and title views of one temperature-row layout,
 * so callers reach them without repeated view searches. Both inflate overloads create the layout
 * and pass its root to bind. bind finds the three children by ID, and if one is absent it throws a
 * NullPointerException naming that ID. getRoot returns the RelativeLayout that bind received.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;

public final class ViewUsageGraphTemperatureRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PlaceHolderTextView temperature;

  @NonNull
  public final TextView title;

  private ViewUsageGraphTemperatureRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull PlaceHolderTextView temperature,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.temperature = temperature;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsageGraphTemperatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets parent supply layout parameters but leaves attaching to
    // the explicit addView below, so root is always the inflated layout and never parent.
    View root = inflater.inflate(R.layout.view_usage_graph_temperature_row, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUsageGraphTemperatureRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUsageGraphTemperatureRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming exactly the view that was not found.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.temperature;
      PlaceHolderTextView temperature =
          (PlaceHolderTextView) ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewUsageGraphTemperatureRowBinding((RelativeLayout) rootView, icon, temperature,
          title);
    }
    // For example, if icon is found but temperature is not, id still holds R.id.temperature and
    // the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
