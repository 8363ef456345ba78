/*
 * Holds typed references to a period selector: a container frame, a radio group, and radio buttons
 * for hour, day, week, month and year. bind finds all seven views by id under the given root, in
 * alphabetical order of their names, and throws on the first one missing. inflate attaches the
 * layout under a required parent and binds from that parent. Each button is found by its own id,
 * so nothing here links a button to the group; callers read or change the selection through these
 * fields.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.seldavan.enecoapp.R;

public final class ViewUsageGraphPeriodselectionBinding implements ViewBinding {
  private final View rootView;

  public final FrameLayout containerView;

  public final RadioButton day;

  public final RadioGroup group;

  public final RadioButton hour;

  public final RadioButton month;

  public final RadioButton week;

  public final RadioButton year;

  private ViewUsageGraphPeriodselectionBinding(View rootView,
      FrameLayout containerView, RadioButton day, RadioGroup group,
      RadioButton hour, RadioButton month, RadioButton week,
      RadioButton year) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.day = day;
    this.group = group;
    this.hour = hour;
    this.month = month;
    this.week = week;
    this.year = year;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewUsageGraphPeriodselectionBinding bind(View rootView) {
    int id;
    // The lookups go alphabetically rather than by period length: containerView, day, group, hour,
    // month, week, year; with only hour and year absent the error names hour, because id is set
    // before each lookup.
    missingId: {
      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.day;
      RadioButton day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.hour;
      RadioButton hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.month;
      RadioButton month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.week;
      RadioButton week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.year;
      RadioButton year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // All seven views exist at this point; each final field keeps its view for the life of the
      // binding.
      return new ViewUsageGraphPeriodselectionBinding(rootView, containerView, day, group, hour,
          month, week, year);
    }
    // Turns the id from the failed step into its resource name, of the form package:id/name, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewUsageGraphPeriodselectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Null is rejected because the inflated views are attached under parent and bind then searches
    // from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_usage_graph_periodselection, parent);
    // Binds from parent, so getRoot returns the parent the caller passed in.
    return bind(parent);
  }
}
