/*
 * Wraps the view_homewidget_conventional layout together with its image and text children. The
 * layout's root RelativeLayout is exposed both as the root and as homeWidgetCard. Inflation always
 * goes through bind, which fails with the resource name of the first child it cannot find.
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
import com.google.android.material.textview.MaterialTextView;

public final class ViewHomewidgetConventionalBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout homeWidgetCard;

  public final ImageView image;

  public final MaterialTextView text;

  private ViewHomewidgetConventionalBinding(RelativeLayout rootView,
      RelativeLayout homeWidgetCard, ImageView image,
      MaterialTextView text) {
    this.rootView = rootView;
    this.homeWidgetCard = homeWidgetCard;
    this.image = image;
    this.text = text;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewHomewidgetConventionalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewHomewidgetConventionalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the view is added by hand and then bound. Passing
    // attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_homewidget_conventional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewHomewidgetConventionalBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself is the card, so no lookup is needed for it.
      RelativeLayout homeWidgetCard = (RelativeLayout) rootView;

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewHomewidgetConventionalBinding((RelativeLayout) rootView, homeWidgetCard,
          image, text);
    }
    // id still holds the id whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
