/*
 * Binds the period and title texts of a layout that is inflated straight into a caller-supplied
 * parent, which then serves as the binding's root. inflate adds the views to parent and calls bind
 * on it. bind looks up period first and then title, and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class ViewUsageInformationNoDataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView title;

  private ViewUsageInformationNoDataBinding(@NonNull View rootView, @NonNull TextView period,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.period = period;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsageInformationNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before inflation, because the views can
    // only be added into an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_usage_information_no_data, parent);
    // parent, not the inflated result, is bound, so getRoot returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static ViewUsageInformationNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When both views are missing, the exception names period because it is checked first.
      id = R.id.period;
      TextView period = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewUsageInformationNoDataBinding(rootView, period, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
