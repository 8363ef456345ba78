/*
 * Wraps one costs row of the product details, a RelativeLayout root with amount, denotation and
 * label text views. inflate creates the row, attaches it on request and passes it to bind. bind
 * finds the three texts by id and throws a NullPointerException naming the first missing one.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewProductdetailsCostsrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialTextView denotation;

  @NonNull
  public final MaterialTextView label;

  private ViewProductdetailsCostsrowBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView amount, @NonNull MaterialTextView denotation,
      @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.amount = amount;
    this.denotation = denotation;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductdetailsCostsrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductdetailsCostsrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_productdetails_costsrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductdetailsCostsrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run amount, denotation, label. If amount is present but denotation is absent, id
      // equals R.id.denotation when the block is left, and label is not searched.
      id = R.id.amount;
      MaterialTextView amount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.denotation;
      MaterialTextView denotation = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (denotation == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root cast throws
      // ClassCastException if the row's root is not a RelativeLayout.
      return new ViewProductdetailsCostsrowBinding((RelativeLayout) rootView, amount, denotation,
          label);
    }
    // The id left by the failed lookup is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
