/*
 * Binds a layout whose children are not exposed by ID, so the binding holds only its root. inflate
 * inflates the layout into the required parent and binds that parent, so getRoot returns parent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldavan.enecoapp.R;

public final class ViewBreakdownCategoryListBinding implements ViewBinding {
  private final View rootView;

  private ViewBreakdownCategoryListBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewBreakdownCategoryListBinding bind(View rootView) {
    // This is the only check bind makes, because there are no child views to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBreakdownCategoryListBinding(rootView);
  }

  public static ViewBreakdownCategoryListBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_breakdown_category_list, parent);
    return bind(parent);
  }
}
