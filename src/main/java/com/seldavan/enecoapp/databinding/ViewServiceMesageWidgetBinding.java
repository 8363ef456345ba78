/*
 * View binding for view_service_mesage_widget, a merge layout whose views land directly in a
 * parent supplied by the caller. inflate rejects a null parent, inflates into it and binds the
 * parent itself, so getRoot returns that parent rather than a view from the layout. bind looks up
 * body, cardView, closeButton, readMore and title in that order. It throws a NullPointerException
 * naming the first one that is missing.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public final class ViewServiceMesageWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView body;
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;
  @NonNull
  public final android.widget.ImageView closeButton;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView readMore;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView title;

  private ViewServiceMesageWidgetBinding(
      @NonNull View rootView,
      @NonNull com.google.android.material.textview.MaterialTextView body,
      @NonNull com.google.android.material.card.MaterialCardView cardView,
      @NonNull android.widget.ImageView closeButton,
      @NonNull com.google.android.material.textview.MaterialTextView readMore,
      @NonNull com.google.android.material.textview.MaterialTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.readMore = readMore;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewServiceMesageWidgetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root) {
    // A merge layout has no root of its own, so a parent is required; a null root fails here with
    // the message parent before any inflating.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // the layout is a merge layout, so it is inflated straight into the parent
    inflater.inflate(R.layout.view_service_mesage_widget, root);
    // The parent is bound, so the lookups below search the views just added to it along with any
    // it held before.
    return bind(root);
  }
  @NonNull
  public static ViewServiceMesageWidgetBinding bind(@NonNull final View root) {
    // id of the view being looked up, reported if it is missing
    int id;
    // The id variable is set before each lookup. When a lookup returns null and the block is left,
    // the failing id is the one reported, and later views are not searched.
    missingId: {
      id = R.id.body;
      com.google.android.material.textview.MaterialTextView body = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cardView;
      com.google.android.material.card.MaterialCardView cardView = (com.google.android.material.card.MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      android.widget.ImageView closeButton = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.readMore;
      com.google.android.material.textview.MaterialTextView readMore = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.title;
      com.google.android.material.textview.MaterialTextView title = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // All five views were found, so the binding is built with the parent as its root.
      return new ViewServiceMesageWidgetBinding(
                                                 root,
                                                 body,
                                                 cardView,
                                                 closeButton,
                                                 readMore,
                                                 title);
    }

    // getResourceName turns the numeric id into its resource name for the message.
    final String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException(
        "Missing required view with ID: ".concat(resourceName));
  }

}
