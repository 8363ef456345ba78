/*
 * Binds the text_input_edit_text_formfield_custom layout, which is inflated straight into a
 * caller's ViewGroup, so the binding's root is that parent. It exposes seven required views: an
 * error text inside a card wrapper, a label, a link text, a frame for the text field, an image and
 * a Triangle. bind checks them in a fixed order and throws NullPointerException naming the first
 * missing id.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.Triangle;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class TextInputEditTextFormfieldCustomBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class because it is whatever parent was passed to inflate or
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final MaterialCardView errorTextWrapper;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final MaterialTextView linkTextView;

  @NonNull
  public final FrameLayout textLayout;

  @NonNull
  public final Triangle triangle;

  private TextInputEditTextFormfieldCustomBinding(@NonNull View rootView,
      @NonNull MaterialTextView errorText, @NonNull MaterialCardView errorTextWrapper,
      @NonNull ImageView imageView, @NonNull MaterialTextView labelText,
      @NonNull MaterialTextView linkTextView, @NonNull FrameLayout textLayout,
      @NonNull Triangle triangle) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.errorTextWrapper = errorTextWrapper;
    this.imageView = imageView;
    this.labelText = labelText;
    this.linkTextView = linkTextView;
    this.textLayout = textLayout;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputEditTextFormfieldCustomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are inflated into it and the binding is built on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views become its descendants and
    // bind(parent) can find them.
    inflater.inflate(R.layout.text_input_edit_text_formfield_custom, parent);
    return bind(parent);
  }

  @NonNull
  public static TextInputEditTextFormfieldCustomBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on failure, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.errorText;
      MaterialTextView errorText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.errorTextWrapper;
      MaterialCardView errorTextWrapper = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextWrapper == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelText;
      MaterialTextView labelText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      MaterialTextView linkTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.textLayout;
      FrameLayout textLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.triangle;
      Triangle triangle = (Triangle) ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      // rootView stays uncast, so any View holding all seven descendants is accepted.
      return new TextInputEditTextFormfieldCustomBinding(rootView, errorText, errorTextWrapper,
          imageView, labelText, linkTextView, textLayout, triangle);
    }
    // getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
