/*
 * Wraps the view_intro_page layout. Its title, body and ScaleFromTopImageView are added into a
 * parent supplied by the caller, and that parent then acts as the binding's root. bind looks up
 * the three children in the order body, image, title, and throws an exception naming the first one
 * missing.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ScaleFromTopImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewIntroPageBinding implements ViewBinding {
  private final View rootView;

  public final MaterialTextView body;

  public final ScaleFromTopImageView image;

  public final MaterialTextView title;

  private ViewIntroPageBinding(View rootView, MaterialTextView body,
      ScaleFromTopImageView image, MaterialTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.image = image;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewIntroPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent immediately, so bind can find them under parent.
    inflater.inflate(R.layout.view_intro_page, parent);
    return bind(parent);
  }

  public static ViewIntroPageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      MaterialTextView body = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.image;
      ScaleFromTopImageView image = (ScaleFromTopImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewIntroPageBinding(rootView, body, image, title);
    }
    // For example, when body is found but image is not, id is R.id.image, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
