/*
 * Binds the error view layout, whose views are added directly into a parent container, and exposes
 * its text view and its Triangle view as fields. bind finds errorText first and triangle second.
 * It returns a binding only when both exist, and otherwise throws with the name of the first id
 * that was not found.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.Triangle;

/**
 * A view binding for the {@link R.layout#view_meter_reading_error_view} layout.
 */
@SuppressWarnings("all")
public final class ViewMeterReadingErrorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Triangle triangle;

  /**
   * Reached only through bind, after both child views were found.
   */
  private ViewMeterReadingErrorViewBinding(@NonNull View rootView, @NonNull TextView errorText,
      @NonNull Triangle triangle) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeterReadingErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent here, so bind receives parent and getRoot later returns
    // that same container.
    inflater.inflate(R.layout.view_meter_reading_error_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMeterReadingErrorViewBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.triangle;
      // If a view with this id is not a Triangle, this cast throws ClassCastException instead of
      // the missing-view error.
      Triangle triangle = (Triangle) ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      return new ViewMeterReadingErrorViewBinding(rootView, errorText, triangle);
    }
    // For example, if errorText is present but triangle is not, id still holds R.id.triangle here
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
