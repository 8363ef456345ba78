/*
 * Binds the button, image, text and title views of a mandate widget laid out inside a
 * caller-supplied parent. inflate adds the layout's views directly to parent and binds parent, so
 * the binding's root is that container rather than a new view. bind resolves button, image, text
 * and title in that order. It throws a NullPointerException naming the first ID it cannot find,
 * which makes the order decide what is reported when several views are missing.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewWidgetMandateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoaderButtonView button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  private ViewWidgetMandateBinding(@NonNull View rootView, @NonNull LoaderButtonView button,
      @NonNull ImageView image, @NonNull MaterialTextView text, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetMandateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails immediately with the message "parent", before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which is why bind receives parent.
    inflater.inflate(R.layout.view_widget_mandate, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWidgetMandateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that after a break it still identifies the view that was
      // not found.
      id = R.id.button;
      LoaderButtonView button = (LoaderButtonView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // For example, if button and image are found but text is not, id remains R.id.text, title is
      // never searched, and the message names text.
      id = R.id.text;
      MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is kept uncast, so any view containing all four IDs can serve as root.
      return new ViewWidgetMandateBinding(rootView, button, image, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
