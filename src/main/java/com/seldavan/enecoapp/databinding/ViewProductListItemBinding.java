/*
 * Wraps a product list-item layout with a ConstraintLayout root, exposed both privately and as the
 * layout field. The children found by id are an arrow, description, end date, name, product image
 * and tariff-change text. bind checks them one after another in a labeled block. A null result
 * breaks out with id still set to that child's id, and the code after the block turns it into a
 * NullPointerException message.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ArrowView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewProductListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowView arrow;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView endDate;

  /**
   * Same object as the root. bind assigns it by cast, so it never fails the lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final MaterialTextView tariffChange;

  private ViewProductListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ArrowView arrow,
      @NonNull MaterialTextView description, @NonNull MaterialTextView endDate,
      @NonNull ConstraintLayout layout, @NonNull MaterialTextView name,
      @NonNull ImageView productImage, @NonNull MaterialTextView tariffChange) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.description = description;
    this.endDate = endDate;
    this.layout = layout;
    this.name = name;
    this.productImage = productImage;
    this.tariffChange = tariffChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from adding the view. The addView below does that when
    // requested.
    View root = inflater.inflate(R.layout.view_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order arrow, description, endDate, name, productImage, tariffChange.
      // With description absent, the message names description and the later children are not
      // searched.
      id = R.id.arrow;
      ArrowView arrow = (ArrowView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.endDate;
      MaterialTextView endDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      // This cast sits between the endDate and name lookups but does not touch id. A later failure
      // therefore still reports the id that was just searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.name;
      MaterialTextView name = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.tariffChange;
      MaterialTextView tariffChange = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tariffChange == null) {
        break missingId;
      }

      return new ViewProductListItemBinding((ConstraintLayout) rootView, arrow, description, endDate,
          layout, name, productImage, tariffChange);
    }
    // getResourceName expands the id to its package:type/entry form, for example a name ending in
    // id/tariffChange when that is the child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
