/*
 * Wraps the base preview-widget layout, a RelativeLayout card whose FrameLayout content child is
 * looked up by id. inflate creates the tree, attaches it only on request and then calls bind. bind
 * throws a NullPointerException naming the id when content is absent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public final class ViewPreviewWidgetBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Holds the same view object as the private root, exposed under the card's name.
   */
  @NonNull
  public final RelativeLayout homeWidgetCard;

  private ViewPreviewWidgetBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout content, @NonNull RelativeLayout homeWidgetCard) {
    this.rootView = rootView;
    this.content = content;
    this.homeWidgetCard = homeWidgetCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewWidgetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewWidgetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attachment happens through addView
    // below.
    View root = inflater.inflate(R.layout.view_preview_widget_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewWidgetBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken from the root by cast rather than lookup, so only content can trigger the missing-id
      // path.
      RelativeLayout homeWidgetCard = (RelativeLayout) rootView;

      return new ViewPreviewWidgetBaseBinding((RelativeLayout) rootView, content, homeWidgetCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
