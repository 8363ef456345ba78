/*
 * Binds view_actual_energy_graph_tile, a RelativeLayout root that holds one ActualEnergyGraphView.
 * The root is exposed both through getRoot and as homeWidgetCard. inflate inflates the layout
 * detached, optionally adds it to the parent, and passes it to bind. bind fetches the graph view
 * by id and throws a NullPointerException naming actualEnergyGraphView if it is missing. A root
 * that is not a RelativeLayout fails with a ClassCastException.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyGraphView;

public final class ViewActualEnergyGraphTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActualEnergyGraphView actualEnergyGraphView;

  @NonNull
  public final RelativeLayout homeWidgetCard;

  private ViewActualEnergyGraphTileBinding(@NonNull RelativeLayout rootView,
      @NonNull ActualEnergyGraphView actualEnergyGraphView,
      @NonNull RelativeLayout homeWidgetCard) {
    this.rootView = rootView;
    this.actualEnergyGraphView = actualEnergyGraphView;
    this.homeWidgetCard = homeWidgetCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActualEnergyGraphTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActualEnergyGraphTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means bind always receives the
    // tile's own root, never the parent.
    View root = inflater.inflate(R.layout.view_actual_energy_graph_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActualEnergyGraphTileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the graph view is looked up, so it is the only id the error path below can report.
    missingId: {
      id = R.id.actualEnergyGraphView;
      ActualEnergyGraphView actualEnergyGraphView =
          (ActualEnergyGraphView) ViewBindings.findChildViewById(rootView, id);
      if (actualEnergyGraphView == null) {
        break missingId;
      }

      // homeWidgetCard is just the root cast to RelativeLayout. It has no id lookup and no null
      // check, and it is the same object getRoot returns.
      RelativeLayout homeWidgetCard = (RelativeLayout) rootView;

      return new ViewActualEnergyGraphTileBinding((RelativeLayout) rootView, actualEnergyGraphView,
          homeWidgetCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
