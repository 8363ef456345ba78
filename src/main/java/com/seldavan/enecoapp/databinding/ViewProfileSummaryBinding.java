/*
 * Binds a layout that has no root of its own: inflate adds the layout's views into the caller's
 * parent and binds the parent itself. As a result, getRoot returns the parent, and no child views
 * are looked up or exposed.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldavan.enecoapp.R;

public final class ViewProfileSummaryBinding implements ViewBinding {
  private final View rootView;

  private ViewProfileSummaryBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewProfileSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent is required because it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to it.
    inflater.inflate(R.layout.view_profile_summary, parent);
    return bind(parent);
  }

  /**
   * Accepts any non-null view, since there are no children to check.
   */
  public static ViewProfileSummaryBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewProfileSummaryBinding(rootView);
  }
}
