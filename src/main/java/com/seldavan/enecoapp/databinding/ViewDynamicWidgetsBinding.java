/*
 * Holds typed references to the five children of a widgets panel: a label, two recycler views, a
 * manage icon and a save button. bind looks up each id under the given root, in a fixed order, and
 * throws with the resource name of the first one missing rather than return a partial binding.
 * inflate puts the layout's views straight into a parent that must not be null. It then binds that
 * parent, so the parent itself becomes the root.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.home.dynamicwidgets.AddableWidgetsRecyclerView;
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetsRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ViewDynamicWidgetsBinding implements ViewBinding {
  public final MaterialTextView addLabel;

  public final AddableWidgetsRecyclerView addableWidgets;

  public final DynamicWidgetsRecyclerView currentWidgets;

  public final ImageView manageWidgets;

  public final MaterialButton saveWidgetButton;

  private ViewDynamicWidgetsBinding(final View rootView,
      final MaterialTextView addLabel, final AddableWidgetsRecyclerView addableWidgets,
      final DynamicWidgetsRecyclerView currentWidgets, final ImageView manageWidgets,
      final MaterialButton saveWidgetButton) {
    this.rootView = rootView;
    this.addLabel = addLabel;
    this.addableWidgets = addableWidgets;
    this.currentWidgets = currentWidgets;
    this.manageWidgets = manageWidgets;
    this.saveWidgetButton = saveWidgetButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The view the lookups ran under; when built through inflate this is the parent group, not a
   * separately inflated root.
   */
  private final View rootView;

  public static ViewDynamicWidgetsBinding bind(final View rootView) {
    // Holds the id most recently tried, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; reaching
    // the return means all five views were found.
    missingId: {
      id = R.id.addLabel;
      final MaterialTextView addLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addLabel == null) {
        break missingId;
      }

      id = R.id.addableWidgets;
      final AddableWidgetsRecyclerView addableWidgets = (AddableWidgetsRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addableWidgets == null) {
        break missingId;
      }

      id = R.id.currentWidgets;
      final DynamicWidgetsRecyclerView currentWidgets = (DynamicWidgetsRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (currentWidgets == null) {
        break missingId;
      }

      id = R.id.manageWidgets;
      final ImageView manageWidgets = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (manageWidgets == null) {
        break missingId;
      }

      id = R.id.saveWidgetButton;
      final MaterialButton saveWidgetButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveWidgetButton == null) {
        break missingId;
      }

      return new ViewDynamicWidgetsBinding(rootView, addLabel, addableWidgets, currentWidgets, manageWidgets, saveWidgetButton);
    }
    // Turns the failing id into its full resource name for the exception message; for example, if
    // only saveWidgetButton is absent, the message names saveWidgetButton's id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewDynamicWidgetsBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    // parent is required because the layout's views are inflated into it and bind then runs on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null root attaches the new views to parent, so bind(parent)
    // finds them among its children.
    inflater.inflate(R.layout.view_dynamic_widgets, parent);
    return bind(parent);
  }
}
