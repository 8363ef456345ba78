/*
 * Binds the usage_widget_clearview layout, whose RelativeLayout root is the single exposed view,
 * stored both as rootView and as clearviewLayout. inflate inflates unattached, adds the root to
 * the parent when asked, then binds. bind does no child lookups.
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
public final class UsageWidgetClearviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clearviewLayout;

  private UsageWidgetClearviewBinding(@NonNull RelativeLayout rootView,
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
  public static UsageWidgetClearviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageWidgetClearviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.usage_widget_clearview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageWidgetClearviewBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the casts and yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout clearviewLayout = (RelativeLayout) rootView;

    return new UsageWidgetClearviewBinding((RelativeLayout) rootView, clearviewLayout);
  }
}
