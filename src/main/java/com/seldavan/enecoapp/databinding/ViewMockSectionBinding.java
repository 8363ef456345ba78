/*
 * Binds the header text and the items container of a section layout under a given root. A missing
 * child fails with a NullPointerException naming the first absent ID. inflate adds the layout's
 * views to a required parent and binds that parent, which becomes the root.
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
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public final class ViewMockSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout items;

  private ViewMockSectionBinding(@NonNull View rootView, @NonNull TextView header,
      @NonNull LinearLayout items) {
    this.rootView = rootView;
    this.header = header;
    this.items = items;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMockSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error path after the block reports whichever ID failed;
    // header is checked before items.
    missingId: {
      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.items;
      // A view with this ID that is not a LinearLayout throws ClassCastException here rather than
      // the missing-view error.
      LinearLayout items = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      return new ViewMockSectionBinding((View) rootView, header, items);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMockSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_mock_section, parent);
    return bind(parent);
  }
}
