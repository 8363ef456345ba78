/*
 * Binds the views of a padded edit-text layout by looking them up by id. bind searches the given
 * root for four required children and returns a holder of direct references, or throws naming the
 * first id it could not find. inflate adds the layout into a parent and then binds against that
 * parent, so the parent becomes the binding's root.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class ViewPaddedEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView leftPad;

  @NonNull
  public final TextView rightPad;

  @NonNull
  public final FrameLayout rightPadHolder;

  @NonNull
  public final EditText value;

  private ViewPaddedEditTextBinding(@NonNull View rootView, @NonNull TextView leftPad,
      @NonNull TextView rightPad, @NonNull FrameLayout rightPadHolder, @NonNull EditText value) {
    this.rootView = rootView;
    this.leftPad = leftPad;
    this.rightPad = rightPad;
    this.rightPadHolder = rightPadHolder;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaddedEditTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed. Only a full set of four views reaches the return. For example,
    // if leftPad is found but rightPad is null, id is R.id.rightPad when the block exits, and that
    // name goes into the message.
    missingId: {
      id = R.id.leftPad;
      TextView leftPad = ViewBindings.findChildViewById(rootView, id);
      if (leftPad == null) {
        break missingId;
      }

      id = R.id.rightPad;
      TextView rightPad = ViewBindings.findChildViewById(rootView, id);
      if (rightPad == null) {
        break missingId;
      }

      id = R.id.rightPadHolder;
      FrameLayout rightPadHolder = ViewBindings.findChildViewById(rootView, id);
      if (rightPadHolder == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewPaddedEditTextBinding((View) rootView, leftPad, rightPad, rightPadHolder,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPaddedEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated directly into it, so a null parent is
    // rejected before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so bind then searches parent and
    // getRoot returns parent rather than a separate layout root.
    inflater.inflate(R.layout.view_padded_edit_text, parent);
    return bind(parent);
  }
}
