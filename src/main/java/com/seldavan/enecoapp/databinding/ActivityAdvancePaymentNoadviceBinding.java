/*
 * Gives typed access to the header image of the advance-payment no-advice layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks the image up by id under the
 * root and throws with its resource name rather than return a half-filled binding.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seldavan.enecoapp.R;

public final class ActivityAdvancePaymentNoadviceBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Set once in bind, and never null in a built binding, because bind throws when the image is
   * absent.
   */
  public final ImageView headerImage;

  private ActivityAdvancePaymentNoadviceBinding(RelativeLayout rootView,
      ImageView headerImage) {
    this.rootView = rootView;
    this.headerImage = headerImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAdvancePaymentNoadviceBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAdvancePaymentNoadviceBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the view is bound first; when attachToParent is true it
    // is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_advance_payment_noadvice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAdvancePaymentNoadviceBinding bind(View rootView) {
    // A required view that is missing leaves the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.headerImage;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      return new ActivityAdvancePaymentNoadviceBinding((RelativeLayout) rootView, headerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
