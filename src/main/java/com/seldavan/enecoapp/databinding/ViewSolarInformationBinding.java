/*
 * Gives typed access to a solar information card: an info icon, a divider line, a title and three
 * UsageRedeliveryInformationRowView rows named low, normal and total. inflate requires a parent,
 * inflates the layout into it and binds against that parent, so getRoot returns the parent. bind
 * finds the six views by id in a fixed order and throws a NullPointerException naming the first
 * missing one. The casts are unchecked, so a view with the right id but another type fails with
 * ClassCastException instead.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.consumption.informationcard.UsageRedeliveryInformationRowView;

public final class ViewSolarInformationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView info;

  @NonNull
  public final View line;

  /**
   * low, normal and total share one row view type, and only their ids tell them apart.
   */
  @NonNull
  public final UsageRedeliveryInformationRowView low;

  @NonNull
  public final UsageRedeliveryInformationRowView normal;

  @NonNull
  public final TextView title;

  @NonNull
  public final UsageRedeliveryInformationRowView total;

  private ViewSolarInformationBinding(@NonNull View rootView, @NonNull ImageView info,
      @NonNull View line, @NonNull UsageRedeliveryInformationRowView low,
      @NonNull UsageRedeliveryInformationRowView normal, @NonNull TextView title,
      @NonNull UsageRedeliveryInformationRowView total) {
    this.rootView = rootView;
    this.info = info;
    this.line = line;
    this.low = low;
    this.normal = normal;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSolarInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is only an annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's content to the parent itself rather than returning a separate root.
    inflater.inflate(R.layout.view_solar_information, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSolarInformationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.info;
      ImageView info = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.low;
      UsageRedeliveryInformationRowView low = (UsageRedeliveryInformationRowView) ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.normal;
      UsageRedeliveryInformationRowView normal = (UsageRedeliveryInformationRowView) ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      UsageRedeliveryInformationRowView total = (UsageRedeliveryInformationRowView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ViewSolarInformationBinding(rootView, info, line, low, normal, title, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
