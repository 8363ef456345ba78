/*
 * Holds the six views of the current-usage tile: amount, date text, card container, icon, progress
 * bar and placeholder. The holder is only built once every one of them is found. bind does the
 * lookups on an existing hierarchy. inflate first adds the layout's children to a parent and then
 * binds that parent, so getRoot returns the parent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AmountView;
import com.seldavan.enecoapp.common.views.loaders.StaticPlaceHolderView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewCurrentUsageTileBinding implements ViewBinding {

  @NonNull
  public final AmountView amount;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final RelativeLayout homeWidgetCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final StaticPlaceHolderView placeHolder;

  @NonNull
  private final View rootView;

  private ViewCurrentUsageTileBinding(@NonNull View rootView, @NonNull AmountView amount,
      @NonNull MaterialTextView dateText, @NonNull RelativeLayout homeWidgetCard,
      @NonNull ImageView icon, @NonNull ProgressBar loading,
      @NonNull StaticPlaceHolderView placeHolder) {
    this.rootView = rootView;
    this.amount = amount;
    this.dateText = dateText;
    this.homeWidgetCard = homeWidgetCard;
    this.icon = icon;
    this.loading = loading;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches the six ids in a fixed order and stops at the first miss. For example, if amount,
   * dateText and homeWidgetCard are found but icon is not, then loading and placeHolder are never
   * searched. The exception then names the icon id.
   */
  @NonNull
  public static ViewCurrentUsageTileBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed check share one exit. id still holds the last id tried
    // at that point.
    missingId: {
      id = R.id.amount;
      AmountView amount = (AmountView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.dateText;
      MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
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

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      StaticPlaceHolderView placeHolder = (StaticPlaceHolderView) ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every public field of the
      // holder is set.
      return new ViewCurrentUsageTileBinding(rootView, amount, dateText, homeWidgetCard, icon,
          loading, placeHolder);
    }
    // Resolves the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCurrentUsageTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because the annotation does not stop one at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are inflated into parent, and binding then searches parent for the six ids.
    inflater.inflate(R.layout.view_current_usage_tile, parent);
    return ViewCurrentUsageTileBinding.bind(parent);
  }
}
