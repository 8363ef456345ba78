/*
 * Gives typed access to the views of a breakdown advice panel. These are a title, an image, a long
 * text, a question title with positive and negative images, and a content link made of a
 * LinearLayout and a text. inflate adds the layout's views directly into the given parent, then
 * bind looks them up under that parent. That parent becomes the root that getRoot returns, and
 * every lookup in bind must succeed or the whole bind fails.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class ViewBreakdownAdviceBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the caller passes to inflate or
   * bind, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView contentButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView longText;

  @NonNull
  public final ImageView negative;

  @NonNull
  public final ImageView positive;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toContentPage;

  private ViewBreakdownAdviceBinding(@NonNull View rootView, @NonNull TextView contentButton,
      @NonNull ImageView image, @NonNull TextView longText, @NonNull ImageView negative,
      @NonNull ImageView positive, @NonNull TextView questionTitle, @NonNull TextView title,
      @NonNull LinearLayout toContentPage) {
    this.rootView = rootView;
    this.contentButton = contentButton;
    this.image = image;
    this.longText = longText;
    this.negative = negative;
    this.positive = positive;
    this.questionTitle = questionTitle;
    this.title = title;
    this.toContentPage = toContentPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBreakdownAdviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id always holds the ID being searched. On the first missing
    // view the block is left and the error names that ID; later views are not checked. For
    // example, if image and negative were both missing, the message would name only image.
    missingId: {
      id = R.id.contentButton;
      TextView contentButton = ViewBindings.findChildViewById(rootView, id);
      if (contentButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.longText;
      TextView longText = ViewBindings.findChildViewById(rootView, id);
      if (longText == null) {
        break missingId;
      }

      id = R.id.negative;
      ImageView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      ImageView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toContentPage;
      LinearLayout toContentPage = ViewBindings.findChildViewById(rootView, id);
      if (toContentPage == null) {
        break missingId;
      }

      return new ViewBreakdownAdviceBinding(rootView, contentButton, image, longText, negative, positive, questionTitle, title, toContentPage);
    }
    // getResourceName turns the integer ID into its package-qualified name for the message. The
    // failure surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewBreakdownAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added into it rather than returned as
    // a standalone view; a null parent stops here with the message "parent".
    if (parent == null) {
        throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the views to parent, so bind then searches
    // parent's descendants for them.
    inflater.inflate(R.layout.view_breakdown_advice, parent);
    return bind(parent);
  }
}
