/*
 * Inflates the deviation reason layout into a caller's container and exposes seven of its views as
 * final fields. inflate adds the layout's views straight into parent and then hands parent to
 * bind, so parent itself becomes the root. bind looks each required view up by id in a fixed order
 * and builds the binding only when all seven are found. Otherwise it fails with the name of the
 * first id that was not found.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view binding for the {@link R.layout#view_meter_reading_deviation_reason} layout.
 */
@SuppressWarnings("all")
public final class ViewMeterReadingDeviationReasonBinding implements ViewBinding {
  /**
   * The view handed to bind; after inflate this is the caller's parent, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton confirm;

  @NonNull
  public final EditText customReason;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView meterType;

  @NonNull
  public final Spinner reasonSpinner;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView usage;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewMeterReadingDeviationReasonBinding(@NonNull View rootView,
      @NonNull FloatingActionButton confirm, @NonNull EditText customReason,
      @NonNull ImageView icon, @NonNull TextView meterType, @NonNull Spinner reasonSpinner,
      @NonNull RelativeLayout toolbar, @NonNull TextView usage) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.customReason = customReason;
    this.icon = icon;
    this.meterType = meterType;
    this.reasonSpinner = reasonSpinner;
    this.toolbar = toolbar;
    this.usage = usage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeterReadingDeviationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so null is rejected here before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the inflated views to parent,
    // which is why its return value is ignored and parent is bound instead.
    inflater.inflate(R.layout.view_meter_reading_deviation_reason, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMeterReadingDeviationReasonBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and reaching the return
    // means all seven views exist. The order matters: if both confirm and usage are missing,
    // confirm is reported because it is checked first.
    missingId: {
      id = R.id.confirm;
      // If a view with this id exists but is of another type, the cast throws ClassCastException
      // rather than the missing-view error.
      FloatingActionButton confirm = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.customReason;
      EditText customReason = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (customReason == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.meterType;
      TextView meterType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meterType == null) {
        break missingId;
      }

      id = R.id.reasonSpinner;
      Spinner reasonSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usage;
      TextView usage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      return new ViewMeterReadingDeviationReasonBinding(rootView, confirm, customReason, icon, meterType, reasonSpinner, toolbar, usage);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
