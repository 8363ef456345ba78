/*
 * Binds a title text view and a Material Slider from a slider-selection layout, so callers can
 * read and set the slider without repeated lookups. Both must be present under the root, and the
 * first missing one ends bind with a NullPointerException naming it. inflate attaches the layout
 * to a required parent and binds that parent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.google.android.material.slider.Slider;

public final class ViewMockSliderSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final Slider slider;

  private ViewMockSliderSelectionBinding(@NonNull View rootView, @NonNull TextView itemTitle,
      @NonNull Slider slider) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.slider = slider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMockSliderSelectionBinding bind(@NonNull View rootView) {
    int id;
    // itemTitle is sought first, so if both views are absent the error names itemTitle.
    missingId: {
      id = R.id.itemTitle;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.slider;
      // A view with this ID that is not a Slider causes ClassCastException instead of the
      // missing-view error.
      Slider slider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      return new ViewMockSliderSelectionBinding((View) rootView, itemTitle, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMockSliderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_mock_slider_selection, parent);
    return bind(parent);
  }
}
