/*
 * Binds a rate row whose two text views, paymentUnit and tariff, are inflated straight into a
 * parent the caller supplies. inflate attaches the layout, then bind looks both views up under
 * that parent and throws when either is absent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;

public final class ViewOtherRateRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView paymentUnit;

  @NonNull
  public final TextView tariff;

  private ViewOtherRateRowBinding(@NonNull View rootView, @NonNull TextView paymentUnit,
      @NonNull TextView tariff) {
    this.rootView = rootView;
    this.paymentUnit = paymentUnit;
    this.tariff = tariff;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherRateRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the two-argument inflate attaches the inflated views to it,
    // and the parent itself then serves as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_other_rate_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOtherRateRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the exception after the block names the first view not
    // found.
    missingId: {
      id = R.id.paymentUnit;
      TextView paymentUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentUnit != null) {
        id = R.id.tariff;
        TextView tariff = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tariff != null) {
          return new ViewOtherRateRowBinding((View) rootView, paymentUnit, tariff);
        }
      }
      break missingId;
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
