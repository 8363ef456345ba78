/*
 * Holds the single web view of the customer-care layout. inflate adds the layout to a parent and
 * binds that parent, while bind works on an existing hierarchy. Either way, a missing web view
 * raises an error rather than producing a holder with a null field.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class ViewCustomercareBinding implements ViewBinding {

  @NonNull
  public final WebView webView;

  @NonNull
  private final View rootView;

  private ViewCustomercareBinding(@NonNull View rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only one lookup is needed. If it fails, the labelled block exits to the error path with the
   * web view's id.
   */
  @NonNull
  public static ViewCustomercareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ViewCustomercareBinding(rootView, webView);
    }
    // Turns the id into a resource name so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCustomercareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit run-time guard, because @NonNull alone does not reject null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's children join parent, so parent becomes the root this binding returns.
    inflater.inflate(R.layout.view_customercare, parent);
    return ViewCustomercareBinding.bind(parent);
  }
}
