/*
 * Binds a store item layout into a caller-supplied parent. inflate attaches the layout's views
 * under the parent, and bind finds the image, image holder, promotion, subtitle and title views
 * beneath it. The parent, typed only as View, becomes the binding's root. Any missing child aborts
 * the bind with an exception naming that child's resource.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.RoundedCornerImageView;

public final class ViewStoreItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedCornerImageView image;

  @NonNull
  public final RelativeLayout imageHolder;

  @NonNull
  public final TextView promotion;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ViewStoreItemBinding(@NonNull View rootView, @NonNull RoundedCornerImageView image,
      @NonNull RelativeLayout imageHolder, @NonNull TextView promotion,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageHolder = imageHolder;
    this.promotion = promotion;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached to it and it is then passed
    // to bind as the root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside this call, so the return value is ignored; bind works on parent
    // afterwards.
    inflater.inflate(R.layout.view_store_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoreItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order: image, imageHolder, promotion, subTitle, title. Only the first
    // missing view is reported, because the break skips every later check.
    missingId: {
      id = R.id.image;
      RoundedCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageHolder;
      RelativeLayout imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.promotion;
      TextView promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any ViewGroup can serve as the parent.
      return new ViewStoreItemBinding((View) rootView, image, imageHolder, promotion, subTitle,
          title);
    }
    // id still holds the ID that failed, so the message names exactly that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
