/*
 * Wraps a layout whose root is itself an ActualEnergyPointerView, so binding needs no child
 * lookups. inflate creates the view, adds it to the parent only when asked and hands it to bind.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyPointerView;

public final class ViewPreviewActualEnergyPointerBinding implements ViewBinding {
  @NonNull
  private final ActualEnergyPointerView rootView;

  private ViewPreviewActualEnergyPointerBinding(@NonNull ActualEnergyPointerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ActualEnergyPointerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewActualEnergyPointerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewActualEnergyPointerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The root is added to parent only by the explicit addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_preview_actual_energy_pointer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewActualEnergyPointerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not an ActualEnergyPointerView. That
    // and the null test are the only checks made.
    return new ViewPreviewActualEnergyPointerBinding((ActualEnergyPointerView) rootView);
  }
}
