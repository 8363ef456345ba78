/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, and exposes the
 * item grid and the label as typed fields. inflate adds the layout's views to parent and then runs
 * bind on parent, so parent itself becomes the binding's root. bind looks up each required child
 * by id and fails on the first one it cannot find.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.gridlayout.widget.GridLayout;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewFastItemSelectorBinding implements ViewBinding {
  public final GridLayout itemHolder;

  public final MaterialTextView label;

  private final View rootView;

  private ViewFastItemSelectorBinding(View rootView, GridLayout itemHolder,
      MaterialTextView label) {
    this.rootView = rootView;
    this.itemHolder = itemHolder;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewFastItemSelectorBinding bind(View rootView) {
    String missingId;
    // id is reassigned before each lookup, so on failure it holds the id of the first view not
    // found. For example, if itemHolder is found but label is not, the exception names label.
    int id;
    id = R.id.itemHolder;
    GridLayout itemHolder = (GridLayout) ViewBindings.findChildViewById(rootView, id);
    if (itemHolder != null) {
      id = R.id.label;
      MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (label != null) {
        return new ViewFastItemSelectorBinding(rootView, itemHolder, label);
      }
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewFastItemSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent is required because the layout's views are added to it and it then serves as the root
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_fast_item_selector, parent);
    return ViewFastItemSelectorBinding.bind(parent);
  }
}
