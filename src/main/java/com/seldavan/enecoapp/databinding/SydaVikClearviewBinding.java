/*
 * Binds the monthly_budget_widget_clearview layout, whose RelativeLayout root is the only exposed
 * view. The binding therefore holds the same object twice, as rootView and as clearviewLayout. No
 * child lookup is done, so bind fails only on a null view or a root that is not a RelativeLayout.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
public final class SydaVikClearviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clearviewLayout;

  private SydaVikClearviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clearviewLayout) {
    this.rootView = rootView;
    this.clearviewLayout = clearviewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SydaVikClearviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SydaVikClearviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.monthly_budget_widget_clearview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SydaVikClearviewBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what rejects a null view, with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout clearviewLayout = (RelativeLayout) rootView;

    return new SydaVikClearviewBinding((RelativeLayout) rootView, clearviewLayout);
  }
}
