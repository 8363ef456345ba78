/*
 * Binds the single ImageView button of the view_longpress_inc_dec_button layout. inflate adds the
 * layout's views directly into the caller's parent, and that parent then serves as the binding's
 * root, so getRoot returns it.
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

public final class ViewLongpressIncDecButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView button;

  private ViewLongpressIncDecButtonBinding(@NonNull View rootView, @NonNull ImageView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLongpressIncDecButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, then binds parent itself, so the button is searched
    // for among parent's descendants.
    inflater.inflate(R.layout.view_longpress_inc_dec_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLongpressIncDecButtonBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.button;
      ImageView button = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // No cast of rootView is needed because the root field is typed as a plain View.
      return new ViewLongpressIncDecButtonBinding(rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
