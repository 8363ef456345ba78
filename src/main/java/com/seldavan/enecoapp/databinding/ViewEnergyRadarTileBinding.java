/*
 * Typed view binding for the energy radar tile, whose root RelativeLayout also serves as
 * homeWidgetCard. inflate creates the layout and hands the root to bind. bind looks up the radar
 * widget and throws with the missing id's resource name if it is absent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.home.energyradar.EnergyRadarWidgetView;

public final class ViewEnergyRadarTileBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EnergyRadarWidgetView energyRadarView;

  public final RelativeLayout homeWidgetCard;

  private ViewEnergyRadarTileBinding(RelativeLayout rootView,
      EnergyRadarWidgetView energyRadarView, RelativeLayout homeWidgetCard) {
    this.rootView = rootView;
    this.energyRadarView = energyRadarView;
    this.homeWidgetCard = homeWidgetCard;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewEnergyRadarTileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewEnergyRadarTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters and attaching happens
    // below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_energy_radar_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewEnergyRadarTileBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.energyRadarView;
      EnergyRadarWidgetView energyRadarView = (EnergyRadarWidgetView) ViewBindings.findChildViewById(rootView, id);
      if (energyRadarView == null) {
        break missingId;
      }

      // The root itself is the card, so it needs no lookup and cannot be missing.
      RelativeLayout homeWidgetCard = (RelativeLayout) rootView;

      return new ViewEnergyRadarTileBinding((RelativeLayout) rootView, energyRadarView,
          homeWidgetCard);
    }
    // id still holds R.id.energyRadarView here, since that is the only view checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
