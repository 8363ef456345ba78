package com.seldavan.enecoapp.databinding;

import util.ListFactory;
import viewbinding.RootViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.seldavan.enecoapp.R;

/**
 * Binding for the period selection merge layout: a container, a radio group and five period
 * buttons.
 */
public final class ViewUsageGraphPeriodselectionBinding implements RootViewBinding {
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

  /**
   * Every period button is required; hiding an option has to be done at runtime, not by removing
   * it from the layout.
   */
  public static ViewUsageGraphPeriodselectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.containerView;
      FrameLayout containerView = ListFactory.findChildViewById(id, rootView);
      if (containerView == null) {
        break missingId;
      }

      id = R.ViewIds.day;
      RadioButton day = ListFactory.findChildViewById(id, rootView);
      if (day == null) {
        break missingId;
      }

      // The group is looked up by id like the buttons; nothing here checks that the buttons are
      // inside it.
      id = R.ViewIds.group;
      RadioGroup group = ListFactory.findChildViewById(id, rootView);
      if (group == null) {
        break missingId;
      }

      id = R.ViewIds.hour;
      RadioButton hour = ListFactory.findChildViewById(id, rootView);
      if (hour == null) {
        break missingId;
      }

      id = R.ViewIds.month;
      RadioButton month = ListFactory.findChildViewById(id, rootView);
      if (month == null) {
        break missingId;
      }

      id = R.ViewIds.week;
      RadioButton week = ListFactory.findChildViewById(id, rootView);
      if (week == null) {
        break missingId;
      }

      id = R.ViewIds.year;
      RadioButton year = ListFactory.findChildViewById(id, rootView);
      if (year == null) {
        break missingId;
      }

      return new ViewUsageGraphPeriodselectionBinding(rootView, containerView, day, group, hour,
          month, week, year);
    }
    // Reached only via break with id still set to the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The parent is required and reused as the root, so getRoot returns the caller's view group.
   */
  public static ViewUsageGraphPeriodselectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_usage_graph_periodselection, parent);
    return bind(parent);
  }
}
