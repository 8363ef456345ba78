/*
 * Wraps the breakdown-category preview layout: a LinearLayout root that also serves as the
 * container field, with three icons, an icon holder and a name text view. bind looks up each child
 * in a fixed order inside a labeled block and returns a binding once all five are found. The first
 * lookup that yields null breaks out, and the id still held in id names the missing view in the
 * thrown NullPointerException.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewPreviewBreakdownCatergoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final LinearLayout iconHolder;

  @NonNull
  public final MaterialTextView widgetName;

  private ViewPreviewBreakdownCatergoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull LinearLayout iconHolder,
      @NonNull MaterialTextView widgetName) {
    this.rootView = rootView;
    this.container = container;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.iconHolder = iconHolder;
    this.widgetName = widgetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewBreakdownCatergoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewBreakdownCatergoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_preview_breakdown_catergory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewBreakdownCatergoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root cast directly, so it is taken before any lookup and never leads to
      // the missing-id path.
      LinearLayout container = (LinearLayout) rootView;

      // id is set just before each lookup so that at a break it holds the failing view's id. For
      // example, if icon1 is found and icon2 is not, id equals R.id.icon2, and icon3, iconHolder
      // and widgetName are never searched.
      id = R.id.icon1;
      ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.iconHolder;
      LinearLayout iconHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconHolder == null) {
        break missingId;
      }

      id = R.id.widgetName;
      MaterialTextView widgetName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetName == null) {
        break missingId;
      }

      return new ViewPreviewBreakdownCatergoryBinding((LinearLayout) rootView, container, icon1,
          icon2, icon3, iconHolder, widgetName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
