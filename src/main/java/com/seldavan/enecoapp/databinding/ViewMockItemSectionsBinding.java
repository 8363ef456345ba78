/*
 * Binds the mock sections layout, which exposes no child views, so the binding only records its
 * root. inflate adds the layout into parent and wraps parent. bind accepts any non-null view and
 * performs no lookups.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;

/**
 * A view binding for the {@link R.layout#view_mock_item_sections} layout.
 */
@SuppressWarnings("all")
public final class ViewMockItemSectionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewMockItemSectionsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMockItemSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_mock_item_sections, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMockItemSectionsBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only way bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMockItemSectionsBinding(rootView);
  }
}
