/*
 * Binds the view_mandate_details layout: two bullet texts, an image, the mandate text and a title,
 * all held under a LinearLayout root. Both inflate overloads hand the inflated view to bind. bind
 * refuses to build a binding unless all five children are found, so every public field is non-null
 * once an instance exists. The one-argument inflate produces a detached view that the caller must
 * add to a container itself.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewMandateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView bullet1;

  @NonNull
  public final MaterialTextView bullet2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView mandateText;

  @NonNull
  public final MaterialTextView title;

  private ViewMandateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView bullet1, @NonNull MaterialTextView bullet2,
      @NonNull ImageView image, @NonNull MaterialTextView mandateText,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.image = image;
    this.mandateText = mandateText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMandateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach request, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMandateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards makes root the layout's own top
    // view, which bind then casts. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_mandate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMandateDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bullet1;
      MaterialTextView bullet1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet2;
      MaterialTextView bullet2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mandateText;
      MaterialTextView mandateText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mandateText == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ViewMandateDetailsBinding((LinearLayout) rootView, bullet1, bullet2, image,
          mandateText, title);
    }
    // id holds the resource that failed, so the message names the first missing child in the
    // lookup order bullet1, bullet2, image, mandateText, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
