/*
 * Gives typed access to a products section layout: a LinearLayout root with a ProductsRecyclerView
 * and a title text view. inflate inflates without attaching, adds the root to the parent only when
 * attachToParent is set, and then calls bind. bind looks up the recycler first and then the title,
 * and throws a NullPointerException naming the first id not found.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.selfservice.products.overview.ProductsRecyclerView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewProductsSectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProductsRecyclerView productsRecyclerView;

  public final MaterialTextView title;

  private ViewProductsSectionBinding(LinearLayout rootView,
      ProductsRecyclerView productsRecyclerView, MaterialTextView title) {
    this.rootView = rootView;
    this.productsRecyclerView = productsRecyclerView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewProductsSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewProductsSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned root is its own LinearLayout. A null parent
    // together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_products_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewProductsSectionBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup break to one error path, with id set to the
    // missing view's resource.
    missingId: {
      id = R.id.productsRecyclerView;
      ProductsRecyclerView productsRecyclerView = (ProductsRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both children were found. The root is cast to LinearLayout.
      return new ViewProductsSectionBinding((LinearLayout) rootView, productsRecyclerView, title);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
