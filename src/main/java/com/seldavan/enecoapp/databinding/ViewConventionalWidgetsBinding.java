/*
 * Gives direct, typed access to the shortcuts grid and title of the conventional-widgets layout.
 * inflate adds the layout's children to a caller's parent and then binds that parent. bind checks
 * that both children exist before building the holder, so a half-wired instance never reaches
 * callers.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewConventionalWidgetsBinding implements ViewBinding {

  @NonNull
  public final GridLayout shortcutsGridLayout;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  private final View rootView;

  private ViewConventionalWidgetsBinding(@NonNull View rootView,
      @NonNull GridLayout shortcutsGridLayout, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.shortcutsGridLayout = shortcutsGridLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks the grid first and the title second. The id of the first failed search stays in id for
   * the error. If the grid is missing, the title is never searched.
   */
  @NonNull
  public static ViewConventionalWidgetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shortcutsGridLayout;
      GridLayout shortcutsGridLayout = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (shortcutsGridLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewConventionalWidgetsBinding(rootView, shortcutsGridLayout, title);
    }
    // Converts the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewConventionalWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is caught here, because the @NonNull annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the children to it, so parent is both the search root and
    // the root returned by getRoot.
    inflater.inflate(R.layout.view_conventional_widgets, parent);
    return ViewConventionalWidgetsBinding.bind(parent);
  }
}
