/*
 * Holds the single CardView button of the chat view layout. inflate adds the layout into a
 * required parent, and bind finds the button under the given view or throws a NullPointerException
 * naming its id.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.seldavan.enecoapp.R;

public final class ViewChatviewBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final CardView button;

  private ViewChatviewBinding(@NonNull View rootView, @NonNull CardView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached into parent, and parent becomes the binding's root, which getRoot
    // returns.
    inflater.inflate(R.layout.view_chatview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChatviewBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button;
      CardView button = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ViewChatviewBinding(rootView, button);
    }
    // Reachable only when the button lookup failed, so id is always R.id.button here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
