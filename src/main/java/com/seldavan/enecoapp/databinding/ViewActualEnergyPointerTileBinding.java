/*
 * Binds view_actual_energy_pointer_tile, a RelativeLayout root that contains one
 * ActualEnergyPointerView. The root itself is also stored as homeWidgetCard. Both inflate
 * overloads inflate the layout detached, attach it only when asked, and then delegate to bind.
 * bind resolves the pointer view by id and throws a NullPointerException naming it when absent.
 * Casts fail if the root or the child has another type.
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
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyPointerView;

public final class ViewActualEnergyPointerTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActualEnergyPointerView actualEnergyPointerView;

  @NonNull
  public final RelativeLayout homeWidgetCard;

  private ViewActualEnergyPointerTileBinding(@NonNull RelativeLayout rootView,
      @NonNull ActualEnergyPointerView actualEnergyPointerView,
      @NonNull RelativeLayout homeWidgetCard) {
    this.rootView = rootView;
    this.actualEnergyPointerView = actualEnergyPointerView;
    this.homeWidgetCard = homeWidgetCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActualEnergyPointerTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActualEnergyPointerTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters. The view joins the parent solely
    // through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_actual_energy_pointer_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActualEnergyPointerTileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing pointer view breaks out with id still set to actualEnergyPointerView, which the
    // code below reports by name.
    missingId: {
      id = R.id.actualEnergyPointerView;
      ActualEnergyPointerView actualEnergyPointerView =
          (ActualEnergyPointerView) ViewBindings.findChildViewById(rootView, id);
      if (actualEnergyPointerView == null) {
        break missingId;
      }

      // The root doubles as homeWidgetCard, so this reference cannot be missing and is identical
      // to getRoot's result.
      RelativeLayout homeWidgetCard = (RelativeLayout) rootView;

      return new ViewActualEnergyPointerTileBinding((RelativeLayout) rootView,
          actualEnergyPointerView, homeWidgetCard);
    }
    // The resource name produced here gives a readable id in the exception rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
