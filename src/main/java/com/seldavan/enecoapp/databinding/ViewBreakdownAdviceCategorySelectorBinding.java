/*
 * Binds a two-view layout, an ArrowView and a title, that is inflated straight into a caller's
 * container. inflate requires a non-null parent, adds the layout's views to it, then binds against
 * parent, so getRoot returns that container.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ArrowView;

public final class ViewBreakdownAdviceCategorySelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ArrowView arrow;

  @NonNull
  public final TextView title;

  private ViewBreakdownAdviceCategorySelectorBinding(@NonNull View rootView,
      @NonNull ArrowView arrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBreakdownAdviceCategorySelectorBinding bind(@NonNull View rootView) {
    int id;
    // Both views are required. Whichever lookup fails first leaves id set to its resource ID, and
    // the code below throws with that ID's name.
    missingId: {
      id = R.id.arrow;
      ArrowView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewBreakdownAdviceCategorySelectorBinding(rootView, arrow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewBreakdownAdviceCategorySelectorBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
        throw new NullPointerException("parent");
    }
    // The value inflate returns is ignored; the views are found again by ID under parent.
    inflater.inflate(R.layout.view_breakdown_advice_category_selector, parent);
    return bind(parent);
  }
}
