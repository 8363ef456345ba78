/*
 * Binds the meter reading row layout after it is added directly into a parent container, giving
 * typed access to its denotation, type and usage text views and its icon image. bind checks the
 * four views in field order and builds the binding only when all are present. The first one
 * missing ends the lookup with a NullPointerException naming its id.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;

/**
 * A view binding for the {@link R.layout#view_meter_reading_row} layout.
 */
@SuppressWarnings("all")
public final class ViewMeterReadingRowBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, because the layout's own views are added into it rather
   * than wrapped in a new root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView denotation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView usage;

  private ViewMeterReadingRowBinding(@NonNull View rootView, @NonNull TextView denotation,
      @NonNull ImageView icon, @NonNull TextView type, @NonNull TextView usage) {
    this.rootView = rootView;
    this.denotation = denotation;
    this.icon = icon;
    this.type = type;
    this.usage = usage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeterReadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_meter_reading_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMeterReadingRowBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    // A null lookup breaks out of this labeled block to the throw and skips the remaining lookups,
    // so each call reports at most one missing id. For example, with type and usage both absent,
    // only type is named.
    missingId: {
      id = R.id.denotation;
      TextView denotation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (denotation == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.usage;
      TextView usage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      return new ViewMeterReadingRowBinding(rootView, denotation, icon, type, usage);
    }
    // The resource name is resolved only after a failure, so the lookup adds no work when binding
    // succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
