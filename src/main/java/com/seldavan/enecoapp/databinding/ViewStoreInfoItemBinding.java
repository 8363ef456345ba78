/*
 * Binds a store-info item layout directly into a caller-supplied parent. inflate attaches the
 * layout's views under that parent, then bind searches beneath it for the image, link, link holder
 * and title views by ID. The binding keeps the parent as its root and exposes the four children as
 * final fields. If a child is missing, bind throws rather than returning a partial binding.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.RoundedCornerImageView;

public final class ViewStoreInfoItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedCornerImageView image;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout linkHolder;

  @NonNull
  public final TextView title;

  private ViewStoreInfoItemBinding(@NonNull View rootView, @NonNull RoundedCornerImageView image,
      @NonNull TextView link, @NonNull LinearLayout linkHolder, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.link = link;
    this.linkHolder = linkHolder;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's views are attached to it and the parent itself
    // becomes the binding's root; no detached inflate exists here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so its return value is not
    // needed; bind then looks for the child IDs under parent.
    inflater.inflate(R.layout.view_store_info_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoreInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching. On the first null result the break leaves id
    // naming the missing view, so the code after the block can report it.
    missingId: {
      id = R.id.image;
      RoundedCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.linkHolder;
      LinearLayout linkHolder = ViewBindings.findChildViewById(rootView, id);
      if (linkHolder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewStoreInfoItemBinding((View) rootView, image, link, linkHolder, title);
    }
    // Only reached through a break. For example, if image is found but link is not, id still holds
    // the link ID and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
