/*
 * Binds the meter reading summary layout, which is added into a caller's container, and exposes
 * five of its views: checkBoxHolder, the checkedImage image, the conditions Material check box
 * with its conditionsText, and the holder LinearLayout. bind fetches them in field order and
 * returns a binding only if every one is found. The first missing id is turned into its resource
 * name and reported in a NullPointerException. The binding keeps no state beyond these final
 * references, so calling bind again on the same container gives an equivalent binding.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding for the {@link R.layout#view_meter_reading_summary} layout.
 */
@SuppressWarnings("all")
public final class ViewMeterReadingSummaryBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; after inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout checkBoxHolder;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final MaterialCheckBox conditions;

  @NonNull
  public final MaterialTextView conditionsText;

  @NonNull
  public final LinearLayout holder;

  private ViewMeterReadingSummaryBinding(@NonNull View rootView,
      @NonNull RelativeLayout checkBoxHolder, @NonNull ImageView checkedImage,
      @NonNull MaterialCheckBox conditions, @NonNull MaterialTextView conditionsText,
      @NonNull LinearLayout holder) {
    this.rootView = rootView;
    this.checkBoxHolder = checkBoxHolder;
    this.checkedImage = checkedImage;
    this.conditions = conditions;
    this.conditionsText = conditionsText;
    this.holder = holder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeterReadingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected explicitly because @NonNull is only a compile-time hint.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_meter_reading_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMeterReadingSummaryBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    // If checkBoxHolder and holder are both missing, the block exits at the first check and
    // checkBoxHolder is the name in the message.
    missingId: {
      id = R.id.checkBoxHolder;
      RelativeLayout checkBoxHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxHolder == null) {
        break missingId;
      }

      id = R.id.checkedImage;
      ImageView checkedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkedImage == null) {
        break missingId;
      }

      id = R.id.conditions;
      // The view is cast to the Material type, so a view of any other class under this id fails
      // with ClassCastException.
      MaterialCheckBox conditions = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.conditionsText;
      MaterialTextView conditionsText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (conditionsText == null) {
        break missingId;
      }

      id = R.id.holder;
      LinearLayout holder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      return new ViewMeterReadingSummaryBinding(rootView, checkBoxHolder, checkedImage, conditions, conditionsText, holder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
