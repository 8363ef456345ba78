/*
 * Binds the monthly_budget_widget layout, a RelativeLayout with five required views and one
 * optional view, euroSign. bind looks each id up in a fixed order inside a labelled block. The
 * first missing required view breaks out with id still holding its resource id, and the code after
 * the block turns that id into its resource name for the NullPointerException. inflate inflates
 * without attaching, adds the root to the parent on request, then binds it.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public final class SydaVikBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alreadyConsumed;

  /**
   * Null when the bound layout has no euroSign view, so callers must check it before use.
   */
  @Nullable
  public final TextView euroSign;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView testImage;

  @NonNull
  public final TextView totalBudget;

  @NonNull
  public final TextView van;

  private SydaVikBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alreadyConsumed, @Nullable TextView euroSign, @NonNull TextView month,
      @NonNull ImageView testImage, @NonNull TextView totalBudget, @NonNull TextView van) {
    this.rootView = rootView;
    this.alreadyConsumed = alreadyConsumed;
    this.euroSign = euroSign;
    this.month = month;
    this.testImage = testImage;
    this.totalBudget = totalBudget;
    this.van = van;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SydaVikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SydaVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater) passes a null parent and false, so the root gets no parent layout
    // parameters and is not attached.
    View root = inflater.inflate(R.layout.monthly_budget_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SydaVikBinding bind(@NonNull View rootView) {
    // Holds the id of the last required lookup, so the message after the block names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.alreadyConsumed;
      TextView alreadyConsumed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alreadyConsumed == null) {
        break missingId;
      }

      // euroSign is not required, so it may be null
      TextView euroSign = (TextView) ViewBindings.findChildViewById(rootView, R.id.euroSign);

      id = R.id.month;
      TextView month = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.testImage;
      ImageView testImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (testImage == null) {
        break missingId;
      }

      id = R.id.totalBudget;
      TextView totalBudget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalBudget == null) {
        break missingId;
      }

      id = R.id.van;
      TextView van = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (van == null) {
        break missingId;
      }

      // Reached only when every required lookup found a view.
      return new SydaVikBinding((RelativeLayout) rootView, alreadyConsumed, euroSign,
          month, testImage, totalBudget, van);
    }
    // Example: if month is absent, id was last set to R.id.month, so the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
