/*
 * Binds a layout whose views are inflated straight into a required parent, so the binding's root
 * is that parent rather than a new view.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class ViewProducedInfoTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewProducedInfoTextBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProducedInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent instead of the inflated result.
    inflater.inflate(R.layout.view_produced_info_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProducedInfoTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewProducedInfoTextBinding(rootView);
  }
}
