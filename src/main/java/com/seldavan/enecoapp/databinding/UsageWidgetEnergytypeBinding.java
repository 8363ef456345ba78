/*
 * Binds the usage_widget_energytype layout: a LinearLayout root with a required amount TextView
 * and a required image ImageView. inflate inflates without attaching, adds the root to the parent
 * on request, and calls bind. bind looks up amount then image and throws NullPointerException
 * naming the first one missing. Fields and lookups match the produced variant; only the layout
 * resource differs.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public final class UsageWidgetEnergytypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView image;

  private UsageWidgetEnergytypeBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.amount = amount;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageWidgetEnergytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageWidgetEnergytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means the binding's root is the inflated row
    // even when it is attached.
    View root = inflater.inflate(R.layout.usage_widget_energytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageWidgetEnergytypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: a root lacking both children fails on amount, since that lookup comes first.
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new UsageWidgetEnergytypeBinding((LinearLayout) rootView, amount, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
