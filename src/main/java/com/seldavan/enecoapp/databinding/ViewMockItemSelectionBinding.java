/*
 * Binds the mock selection item layout, which is added directly into a caller's container, and
 * exposes its itemSelected image and itemTitle text view. bind looks up itemSelected and then
 * itemTitle. It returns the binding when both are found and otherwise throws with the name of the
 * first missing one.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;

/**
 * A view binding for the {@link R.layout#view_mock_item_selection} layout.
 */
@SuppressWarnings("all")
public final class ViewMockItemSelectionBinding implements ViewBinding {
  /**
   * Set from bind's argument; after inflate it is the parent that now holds the item's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView itemSelected;

  @NonNull
  public final TextView itemTitle;

  private ViewMockItemSelectionBinding(@NonNull View rootView, @NonNull ImageView itemSelected,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemSelected = itemSelected;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMockItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to the non-null parent puts the inflated views directly inside it, so parent is
    // what bind searches.
    inflater.inflate(R.layout.view_mock_item_selection, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMockItemSelectionBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.itemSelected;
      ImageView itemSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ViewMockItemSelectionBinding(rootView, itemSelected, itemTitle);
    }
    // For example, with both views absent only itemSelected is named, because its check runs first
    // and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
