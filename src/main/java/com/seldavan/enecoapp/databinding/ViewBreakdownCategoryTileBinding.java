/*
 * Binds the views of a category tile: an AmountView, two text labels, a
 * BreakdownCategoryEmptyView, a card container, an icon and a ModalLoaderView. inflate attaches
 * the tile layout to a required parent and hands that parent to bind. bind either finds all seven
 * children by ID or throws, naming the first one it could not find. Since all seven are required,
 * the empty view and the loader must be present in the layout even when they are not shown.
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
import com.seldavan.enecoapp.common.views.AmountView;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderView;
import com.seldavan.enecoapp.home.dynamicwidgets.BreakdownCategoryEmptyView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewBreakdownCategoryTileBinding implements ViewBinding {
  private final View rootView;

  public final AmountView amount;

  public final MaterialTextView breakdownCategory;

  public final BreakdownCategoryEmptyView emptyView;

  public final RelativeLayout homeWidgetCard;

  public final ImageView icon;

  public final ModalLoaderView loader;

  public final MaterialTextView thisMonth;

  /**
   * The argument order matches the lookup order in bind. Adding a view means extending both
   * places.
   */
  private ViewBreakdownCategoryTileBinding(View rootView, AmountView amount,
      MaterialTextView breakdownCategory, BreakdownCategoryEmptyView emptyView,
      RelativeLayout homeWidgetCard, ImageView icon,
      ModalLoaderView loader, MaterialTextView thisMonth) {
    this.rootView = rootView;
    this.amount = amount;
    this.breakdownCategory = breakdownCategory;
    this.emptyView = emptyView;
    this.homeWidgetCard = homeWidgetCard;
    this.icon = icon;
    this.loader = loader;
    this.thisMonth = thisMonth;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewBreakdownCategoryTileBinding bind(View rootView) {
    int id;
    // For example, if amount, breakdownCategory, emptyView, homeWidgetCard and icon are found but
    // loader is not, id holds R.id.loader when the block exits. thisMonth is never searched and
    // the message names loader.
    missingId: {
      id = R.id.amount;
      AmountView amount = (AmountView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.breakdownCategory;
      MaterialTextView breakdownCategory = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (breakdownCategory == null) {
        break missingId;
      }

      id = R.id.emptyView;
      BreakdownCategoryEmptyView emptyView = (BreakdownCategoryEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.homeWidgetCard;
      RelativeLayout homeWidgetCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetCard == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loader;
      ModalLoaderView loader = (ModalLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.thisMonth;
      MaterialTextView thisMonth = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (thisMonth == null) {
        break missingId;
      }

      return new ViewBreakdownCategoryTileBinding(rootView, amount, breakdownCategory, emptyView,
          homeWidgetCard, icon, loader, thisMonth);
    }
    // The resource name is resolved from the id that was stored just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewBreakdownCategoryTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a non-null parent attaches the views, so bind finds the tile's children under
    // parent and getRoot returns parent.
    inflater.inflate(R.layout.view_breakdown_category_tile, parent);
    return bind(parent);
  }
}
