/*
 * Binds the mock navigation item layout, which is added straight into a caller's container, and
 * exposes an ArrowView, two text views and a separator. bind finds each view by id in field order.
 * It returns the binding only when all four exist, and otherwise throws naming the first absent
 * id.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ArrowView;

/**
 * A view binding for the {@link R.layout#view_mock_item_navigation} layout.
 */
@SuppressWarnings("all")
public final class ViewMockItemNavigationBinding implements ViewBinding {
  /**
   * Whatever bind received; when built through inflate, this is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ArrowView itemSelected;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView selectedItem;

  @NonNull
  public final View separator;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ViewMockItemNavigationBinding(@NonNull View rootView, @NonNull ArrowView itemSelected,
      @NonNull TextView itemTitle, @NonNull TextView selectedItem, @NonNull View separator) {
    this.rootView = rootView;
    this.itemSelected = itemSelected;
    this.itemTitle = itemTitle;
    this.selectedItem = selectedItem;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMockItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because a non-null root is given. parent is then bound, so the lookups
    // run inside it.
    inflater.inflate(R.layout.view_mock_item_navigation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMockItemNavigationBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.itemSelected;
      // A view of any class other than ArrowView under this id fails this cast with
      // ClassCastException.
      ArrowView itemSelected = (ArrowView) ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.selectedItem;
      TextView selectedItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      id = R.id.separator;
      // No cast is applied, so the separator is accepted as any View.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ViewMockItemNavigationBinding(rootView, itemSelected, itemTitle, selectedItem, separator);
    }
    // For example, if selectedItem is missing, id was last set to R.id.selectedItem and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
