/*
 * Holds the seven child views of the breakdown overview tile, such as the pie chart, amount,
 * category, empty view and loader, found once by id. inflate adds the layout's children straight
 * into the caller's container and binds against that container, so the container itself becomes
 * the root. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AmountView;
import com.seldavan.enecoapp.common.views.charts.pie.PieChart;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderView;
import com.seldavan.enecoapp.home.dynamicwidgets.BreakdownOverviewEmptyView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewBreakdownOverviewTileBinding implements ViewBinding {
  /**
   * This is a plain View because it is whatever view bind was given, which is the parent container
   * when the binding is created through inflate.
   */
  private final View rootView;

  @NonNull
  public final AmountView amount;

  @NonNull
  public final MaterialTextView category;

  @NonNull
  public final BreakdownOverviewEmptyView emptyView;

  @NonNull
  public final RelativeLayout homeWidgetCard;

  @NonNull
  public final ModalLoaderView loader;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final LinearLayout pieDataHolder;

  private ViewBreakdownOverviewTileBinding(@NonNull View rootView, @NonNull AmountView amount,
      @NonNull MaterialTextView category, @NonNull BreakdownOverviewEmptyView emptyView,
      @NonNull RelativeLayout homeWidgetCard, @NonNull ModalLoaderView loader,
      @NonNull PieChart pieChart, @NonNull LinearLayout pieDataHolder) {
    this.rootView = rootView;
    this.amount = amount;
    this.category = category;
    this.emptyView = emptyView;
    this.homeWidgetCard = homeWidgetCard;
    this.loader = loader;
    this.pieChart = pieChart;
    this.pieDataHolder = pieDataHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBreakdownOverviewTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so a null parent is rejected here before
    // the inflater would attach to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, and bind then searches parent, so
    // the views are found among the container's descendants.
    inflater.inflate(R.layout.view_breakdown_overview_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBreakdownOverviewTileBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it at the id of the missing view, which
    // the message below reports.
    missingId: {
      id = R.id.amount;
      AmountView amount = (AmountView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.category;
      MaterialTextView category = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.emptyView;
      BreakdownOverviewEmptyView emptyView = (BreakdownOverviewEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.homeWidgetCard;
      RelativeLayout homeWidgetCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetCard == null) {
        break missingId;
      }

      id = R.id.loader;
      ModalLoaderView loader = (ModalLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pieDataHolder;
      LinearLayout pieDataHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pieDataHolder == null) {
        break missingId;
      }

      // Reached only when all seven views were found. rootView is kept as given, with no cast.
      return new ViewBreakdownOverviewTileBinding(rootView, amount, category, emptyView,
          homeWidgetCard, loader, pieChart, pieDataHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
