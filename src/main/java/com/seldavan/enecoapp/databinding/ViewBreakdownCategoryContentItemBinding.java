/*
 * Binds a two-text layout, a title and a body, that is inflated into a caller's container rather
 * than as a standalone view. inflate rejects a null parent, adds the views to it, and binds
 * against parent. Parent is therefore both the search scope and the root getRoot returns.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class ViewBreakdownCategoryContentItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  private ViewBreakdownCategoryContentItemBinding(@NonNull View rootView, @NonNull TextView body,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBreakdownCategoryContentItemBinding bind(@NonNull View rootView) {
    int id;
    // Body is looked up before title. When one is missing, id still holds its resource ID, so the
    // exception names the first absent view.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewBreakdownCategoryContentItemBinding(rootView, body, title);
    }
    // A missing view is reported as an unchecked NullPointerException carrying the resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewBreakdownCategoryContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
        throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_breakdown_category_content_item, parent);
    return bind(parent);
  }
}
