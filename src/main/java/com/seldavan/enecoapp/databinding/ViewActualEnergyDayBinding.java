/*
 * Binds the daily energy layout: gas and power usage text views, two bar views, a gas bar
 * container, the m and watt text views, and the RelativeLayout root, which is also exposed as
 * homeWidgetCard. inflate inflates view_actual_energy_day detached, optionally adds it to the
 * parent, and hands the root to bind. bind looks up each child in field order and throws a
 * NullPointerException naming the first id it cannot find. The root must be a RelativeLayout, and
 * each child must match its declared type, or a cast fails.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public final class ViewActualEnergyDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dayGasUsage;

  @NonNull
  public final TextView dayPowerUsage;

  @NonNull
  public final LinearLayout energyGasBar;

  @NonNull
  public final View gasUsageBar;

  /**
   * Holds the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout homeWidgetCard;

  @NonNull
  public final TextView m;

  @NonNull
  public final View powerUsageBar;

  @NonNull
  public final TextView watt;

  private ViewActualEnergyDayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dayGasUsage, @NonNull TextView dayPowerUsage,
      @NonNull LinearLayout energyGasBar, @NonNull View gasUsageBar,
      @NonNull RelativeLayout homeWidgetCard, @NonNull TextView m,
      @NonNull View powerUsageBar, @NonNull TextView watt) {
    this.rootView = rootView;
    this.dayGasUsage = dayGasUsage;
    this.dayPowerUsage = dayPowerUsage;
    this.energyGasBar = energyGasBar;
    this.gasUsageBar = gasUsageBar;
    this.homeWidgetCard = homeWidgetCard;
    this.m = m;
    this.powerUsageBar = powerUsageBar;
    this.watt = watt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActualEnergyDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActualEnergyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given. Only the explicit addView
    // attaches it, and that call throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.view_actual_energy_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActualEnergyDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id naming the missing view, so the error path below can
    // report it by resource name.
    missingId: {
      id = R.id.dayGasUsage;
      TextView dayGasUsage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayGasUsage == null) {
        break missingId;
      }

      id = R.id.dayPowerUsage;
      TextView dayPowerUsage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayPowerUsage == null) {
        break missingId;
      }

      id = R.id.energyGasBar;
      LinearLayout energyGasBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (energyGasBar == null) {
        break missingId;
      }

      id = R.id.gasUsageBar;
      // The two bar views are fetched as plain View without a cast, so the layout can declare them
      // as any view type.
      View gasUsageBar = ViewBindings.findChildViewById(rootView, id);
      if (gasUsageBar == null) {
        break missingId;
      }

      // homeWidgetCard is the root itself rather than a looked-up child. It needs no null check
      // and can never trigger the missing-view error.
      RelativeLayout homeWidgetCard = (RelativeLayout) rootView;

      // The view found under R.id.m is held locally as dayUsageUnit and stored in the field m.
      id = R.id.m;
      TextView dayUsageUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayUsageUnit == null) {
        break missingId;
      }

      id = R.id.powerUsageBar;
      View powerUsageBar = ViewBindings.findChildViewById(rootView, id);
      if (powerUsageBar == null) {
        break missingId;
      }

      id = R.id.watt;
      TextView watt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (watt == null) {
        break missingId;
      }

      return new ViewActualEnergyDayBinding((RelativeLayout) rootView, dayGasUsage, dayPowerUsage,
          energyGasBar, gasUsageBar, homeWidgetCard, dayUsageUnit, powerUsageBar, watt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
