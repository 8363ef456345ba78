/*
 * Declares typed handles for the views of the activity_breakdown_details layout and the static
 * methods that create or attach them. Each inflate or bind overload without a component argument
 * forwards null as the component to its deprecated counterpart. That counterpart calls the
 * library's inflateInternal or bind with R.layout.activity_breakdown_details. The concrete
 * subclass finds the views and passes them to the constructor, which only stores them. There are
 * no data variables and no fields are observed.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AmountView;
import com.seldavan.enecoapp.common.views.CompareToOtherView;
import com.seldavan.enecoapp.common.views.charts.pie.PieChart;
import com.seldavan.enecoapp.consumption.informationcard.UsageInformationRowView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The fields are final and set once in the constructor, so each keeps the view it was built with
 * for the whole life of the binding.
 */
public abstract class ActivityBreakdownDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView category;

  @NonNull
  public final MaterialTextView chartCategory;

  @NonNull
  public final AmountView chartCategoryTotal;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CompareToOtherView compareLastMonth;

  @NonNull
  public final CompareToOtherView compareOtherHouseholds;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final AmountView electricityUsage;

  @NonNull
  public final AmountView gasUsage;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout pieChartHolder;

  @NonNull
  public final UsageInformationRowView rowView;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final LinearLayout usageHolder;

  /**
   * The view arguments are assigned by position to the fields of the same name. Two arguments of
   * the same type, such as the three AmountView ones, could be swapped without a compile error and
   * would then point the fields at the wrong views.
   */
  public ActivityBreakdownDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView category, MaterialTextView chartCategory,
      AmountView chartCategoryTotal, ImageView close, CompareToOtherView compareLastMonth,
      CompareToOtherView compareOtherHouseholds, RelativeLayout container,
      RelativeLayout contentHolder, MaterialTextView date, AmountView electricityUsage,
      AmountView gasUsage, PieChart pieChart, RelativeLayout pieChartHolder,
      UsageInformationRowView rowView, NestedScrollView scrollview, LinearLayout usageHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.chartCategory = chartCategory;
    this.chartCategoryTotal = chartCategoryTotal;
    this.close = close;
    this.compareLastMonth = compareLastMonth;
    this.compareOtherHouseholds = compareOtherHouseholds;
    this.container = container;
    this.contentHolder = contentHolder;
    this.date = date;
    this.electricityUsage = electricityUsage;
    this.gasUsage = gasUsage;
    this.pieChart = pieChart;
    this.pieChartHolder = pieChartHolder;
    this.rowView = rowView;
    this.scrollview = scrollview;
    this.usageHolder = usageHolder;
  }

  @NonNull
  public static ActivityBreakdownDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The null component makes this call behave exactly like the four-argument form called with
    // null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityBreakdownDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the two-argument overload passes a null root and false
    // for attachToRoot.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityBreakdownDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view by forwarding a null component to the two-argument bind.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityBreakdownDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. inflateInternal returns the binding that the
    // library resolves for this layout id.
    return ViewDataBinding.<ActivityBreakdownDetailsBinding>inflateInternal(inflater, R.layout.activity_breakdown_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBreakdownDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBreakdownDetailsBinding>inflateInternal(inflater, R.layout.activity_breakdown_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBreakdownDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base type. It throws
    // ClassCastException if the binding found for the view is of another class.
    return (ActivityBreakdownDetailsBinding)bind(component, view, R.layout.activity_breakdown_details);
  }
}
