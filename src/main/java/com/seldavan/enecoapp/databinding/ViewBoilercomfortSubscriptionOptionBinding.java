/*
 * Holds typed references to the views of a subscription option layout. The root LinearLayout is
 * itself the card, and it contains a checkbox, body text and price texts. bind is the only place
 * views are looked up: both inflate overloads end in it. getRoot returns the same LinearLayout
 * that card points to.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.seldavan.enecoapp.R;

public final class ViewBoilercomfortSubscriptionOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricePeriod;

  private ViewBoilercomfortSubscriptionOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView body, @NonNull LinearLayout card, @NonNull AppCompatCheckBox checkbox,
      @NonNull TextView price, @NonNull TextView pricePeriod) {
    this.rootView = rootView;
    this.body = body;
    this.card = card;
    this.checkbox = checkbox;
    this.price = price;
    this.pricePeriod = pricePeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoilercomfortSubscriptionOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource ID in id. When a required child is absent, the break
    // lands below with id still naming that child, so the exception message can report its
    // resource name.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // No lookup is done for card: the root view is cast and used as both card and rootView. A
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout card = (LinearLayout) rootView;

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pricePeriod;
      TextView pricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (pricePeriod == null) {
        break missingId;
      }

      return new ViewBoilercomfortSubscriptionOptionBinding((LinearLayout) rootView, body, card,
          checkbox, price, pricePeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewBoilercomfortSubscriptionOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoilercomfortSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout parameters while inflating.
    // With attachToParent true, the root is added to parent afterwards. The single-argument
    // overload passes a null parent and false, so nothing is attached.
    View root = inflater.inflate(R.layout.view_boilercomfort_subscription_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
