/*
 * Binds six child views of one inflated layout to public final fields: two text views, an image
 * holder, an overlay, an image and a button. Callers can then reach these views without looking
 * them up again. inflate attaches the layout to a required parent and passes that parent to bind.
 * bind looks up each child by ID in a fixed order and either returns a fully populated instance or
 * throws an exception that names the first missing ID. The private constructor means every
 * instance comes from bind.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldavan.enecoapp.R;

public final class ViewBreakdownCategoryContentKetelComfortItemBinding implements ViewBinding {
  private final View rootView;

  public final TextView body;

  public final RelativeLayout imageHolder;

  public final FrameLayout imageOverlay;

  public final ImageView ketelComfortImage;

  public final TextView title;

  public final Button toKetelComfort;

  /**
   * Receives only views that bind has already checked for null, so no field of a built instance is
   * ever null.
   */
  private ViewBreakdownCategoryContentKetelComfortItemBinding(View rootView,
      TextView body, RelativeLayout imageHolder,
      FrameLayout imageOverlay, ImageView ketelComfortImage,
      TextView title, Button toKetelComfort) {
    this.rootView = rootView;
    this.body = body;
    this.imageHolder = imageHolder;
    this.imageOverlay = imageOverlay;
    this.ketelComfortImage = ketelComfortImage;
    this.title = title;
    this.toKetelComfort = toKetelComfort;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewBreakdownCategoryContentKetelComfortItemBinding bind(View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a null result that breaks out of this
    // block leaves id naming the view that was missing. For example, if body and imageHolder are
    // found but imageOverlay is not, the message names imageOverlay and the later lookups never
    // run.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.imageHolder;
      RelativeLayout imageHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.imageOverlay;
      FrameLayout imageOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.ketelComfortImage;
      ImageView ketelComfortImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ketelComfortImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toKetelComfort;
      Button toKetelComfort = (Button) ViewBindings.findChildViewById(rootView, id);
      if (toKetelComfort == null) {
        break missingId;
      }

      return new ViewBreakdownCategoryContentKetelComfortItemBinding(rootView, body, imageHolder,
          imageOverlay, ketelComfortImage, title, toKetelComfort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewBreakdownCategoryContentKetelComfortItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, LayoutInflater attaches the inflated views to parent. bind then
    // searches under parent, so getRoot returns parent rather than the layout's own top view.
    inflater.inflate(R.layout.view_breakdown_category_content_ketel_comfort_item, parent);
    return bind(parent);
  }
}
