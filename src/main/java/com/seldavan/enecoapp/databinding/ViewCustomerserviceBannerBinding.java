/*
 * Binds the customer-service banner layout: a clickable container plus its image, text and title.
 * All four children must be present; otherwise bind throws and names the first one missing.
 * inflate adds the layout's children to a parent and then binds that parent, so the holder's root
 * is the caller's parent. Callers reach the views through the public fields and the root through
 * getRoot.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewCustomerserviceBannerBinding implements ViewBinding {

  @NonNull
  public final LinearLayout chatWidgetButton;

  @NonNull
  public final ImageView chatWidgetImage;

  @NonNull
  public final MaterialTextView chatWidgetText;

  @NonNull
  public final MaterialTextView chatWidgetTitle;

  @NonNull
  private final View rootView;

  private ViewCustomerserviceBannerBinding(@NonNull View rootView,
      @NonNull LinearLayout chatWidgetButton, @NonNull ImageView chatWidgetImage,
      @NonNull MaterialTextView chatWidgetText, @NonNull MaterialTextView chatWidgetTitle) {
    this.rootView = rootView;
    this.chatWidgetButton = chatWidgetButton;
    this.chatWidgetImage = chatWidgetImage;
    this.chatWidgetText = chatWidgetText;
    this.chatWidgetTitle = chatWidgetTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the button, image, text and title in that order. Each failure breaks out with id set
   * to the view just searched. For example, if the text view is missing, the title is never
   * searched and the error names the text id.
   */
  @NonNull
  public static ViewCustomerserviceBannerBinding bind(@NonNull View rootView) {
    int id;
    // One exit for all failed lookups keeps the error reporting in a single place below.
    missingId: {
      id = R.id.chatWidgetButton;
      LinearLayout chatWidgetButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatWidgetButton == null) {
        break missingId;
      }

      id = R.id.chatWidgetImage;
      ImageView chatWidgetImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatWidgetImage == null) {
        break missingId;
      }

      id = R.id.chatWidgetText;
      MaterialTextView chatWidgetText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatWidgetText == null) {
        break missingId;
      }

      id = R.id.chatWidgetTitle;
      MaterialTextView chatWidgetTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatWidgetTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so no field of the holder is null.
      return new ViewCustomerserviceBannerBinding(rootView, chatWidgetButton, chatWidgetImage,
          chatWidgetText, chatWidgetTitle);
    }
    // Maps the failed id back to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCustomerserviceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops a null parent before inflation, since the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are attached to parent, and parent is then searched and kept as root.
    inflater.inflate(R.layout.view_customerservice_banner, parent);
    return ViewCustomerserviceBannerBinding.bind(parent);
  }
}
