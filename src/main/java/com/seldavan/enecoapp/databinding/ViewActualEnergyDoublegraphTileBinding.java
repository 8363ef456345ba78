/*
 * Wraps view_actual_energy_doublegraph_tile, whose RelativeLayout root must contain an
 * ActualEnergyGraphDoubleView under the id actualEnergyView. inflate inflates the layout detached,
 * optionally adds it to the parent, and then calls bind. bind performs the single lookup and
 * throws a NullPointerException naming the id when the view is absent. A wrong root or child type
 * fails with a ClassCastException instead.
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
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyGraphDoubleView;

public final class ViewActualEnergyDoublegraphTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActualEnergyGraphDoubleView actualEnergyView;

  private ViewActualEnergyDoublegraphTileBinding(@NonNull RelativeLayout rootView,
      @NonNull ActualEnergyGraphDoubleView actualEnergyView) {
    this.rootView = rootView;
    this.actualEnergyView = actualEnergyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActualEnergyDoublegraphTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActualEnergyDoublegraphTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned root is always the inflated view.
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_actual_energy_doublegraph_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActualEnergyDoublegraphTileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one required child, the labeled block either returns the binding or falls through
    // to the error with id set to actualEnergyView.
    missingId: {
      id = R.id.actualEnergyView;
      ActualEnergyGraphDoubleView actualEnergyView =
          (ActualEnergyGraphDoubleView) ViewBindings.findChildViewById(rootView, id);
      if (actualEnergyView == null) {
        break missingId;
      }

      return new ViewActualEnergyDoublegraphTileBinding((RelativeLayout) rootView,
          actualEnergyView);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message. It
    // throws Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
