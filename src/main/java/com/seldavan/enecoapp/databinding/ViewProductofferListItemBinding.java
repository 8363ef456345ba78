/*
 * Finds the arrow, description, end date, name and product image views of a product offer list
 * item and holds them in final fields next to the ConstraintLayout root. Both inflate overloads
 * end in bind. bind checks for all five views in turn and either builds the holder or throws an
 * exception that names the first missing id.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ArrowView;

public final class ViewProductofferListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowView arrow;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView productImage;

  private ViewProductofferListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowView arrow, @NonNull TextView description, @NonNull TextView endDate,
      @NonNull TextView name, @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.description = description;
    this.endDate = endDate;
    this.name = name;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductofferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductofferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params. Attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_productoffer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductofferListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so when the chain stops at a null view, id names that
    // view for the exception below.
    missingId: {
      id = R.id.arrow;
      ArrowView arrow = (ArrowView) ViewBindings.findChildViewById(rootView, id);
      if (arrow != null) {
        id = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
          id = R.id.endDate;
          TextView endDate = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (endDate != null) {
            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
              id = R.id.productImage;
              ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
              if (productImage != null) {
                // The root is cast to ConstraintLayout, so binding a root of any other type fails
                // with ClassCastException.
                return new ViewProductofferListItemBinding((ConstraintLayout) rootView, arrow,
                    description, endDate, name, productImage);
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
