/*
 * Holds the single LinearLayout that contains mock settings rows, found by ID under a given root.
 * inflate appends the layout's views to a required parent and binds that parent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public final class ViewMockSectionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout mockSettingsRows;

  private ViewMockSectionsBinding(@NonNull View rootView,
      @NonNull LinearLayout mockSettingsRows) {
    this.rootView = rootView;
    this.mockSettingsRows = mockSettingsRows;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMockSectionsBinding bind(@NonNull View rootView) {
    // With only one view to find there is no labeled block: a failed lookup throws at once with
    // the full resource name.
    int id = R.id.mockSettingsRows;
    LinearLayout mockSettingsRows = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (mockSettingsRows == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ViewMockSectionsBinding((View) rootView, mockSettingsRows);
  }

  @NonNull
  public static ViewMockSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent may not be null because it is also the view bind searches and the root that getRoot
    // returns.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_mock_sections, parent);
    return bind(parent);
  }
}
