/*
 * Gives typed access to the happy_power_product_page_already_subscribed_bottom layout. The layout
 * has a LinearLayoutCompat root containing a LinearLayoutCompat button, an AppCompatTextView gift
 * label and a plain shadow view. The inflate overloads inflate the layout unattached, optionally
 * add it to a parent, then call bind. bind checks the three children in a fixed order: button,
 * gift, shadow. It throws a NullPointerException naming the first one not found, so a layout
 * missing both gift and shadow reports only gift.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.seldavan.enecoapp.R;

public final class MitaNexProductPageAlreadySubscribedBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The button is a LinearLayoutCompat, not a Button, so the layout's own children make up its
   * content.
   */
  @NonNull
  public final LinearLayoutCompat mitaNexProductPageBottomAlreadySubscribedButton;

  @NonNull
  public final AppCompatTextView mitaNexProductPageBottomGift;

  /**
   * The shadow is typed as a plain View, so its lookup needs no cast and cannot fail on type.
   */
  @NonNull
  public final View shadow;

  private MitaNexProductPageAlreadySubscribedBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat mitaNexProductPageBottomAlreadySubscribedButton,
      @NonNull AppCompatTextView mitaNexProductPageBottomGift, @NonNull View shadow) {
    this.rootView = rootView;
    this.mitaNexProductPageBottomAlreadySubscribedButton = mitaNexProductPageBottomAlreadySubscribedButton;
    this.mitaNexProductPageBottomGift = mitaNexProductPageBottomGift;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MitaNexProductPageAlreadySubscribedBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the view has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MitaNexProductPageAlreadySubscribedBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, parent must be
    // non-null, because the addView below is called on it.
    View root = inflater.inflate(R.layout.happy_power_product_page_already_subscribed_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitaNexProductPageAlreadySubscribedBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break leaves it pointing at the view that was not
      // found.
      id = R.id.happy_power_product_page_bottom_already_subscribed_button;
      // The cast throws ClassCastException if the view with this id is a different type.
      LinearLayoutCompat mitaNexProductPageBottomAlreadySubscribedButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexProductPageBottomAlreadySubscribedButton == null) {
        break missingId;
      }

      id = R.id.happy_power_product_page_bottom_gift;
      AppCompatTextView mitaNexProductPageBottomGift = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexProductPageBottomGift == null) {
        break missingId;
      }

      // R.id.shadow is a shared id name. The lookup only searches this root's descendants, so a
      // shadow elsewhere in the app does not count.
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // This runs only after all three lookups succeed. The root cast requires the layout root to
      // be a LinearLayoutCompat.
      return new MitaNexProductPageAlreadySubscribedBottomBinding((LinearLayoutCompat) rootView,
          mitaNexProductPageBottomAlreadySubscribedButton, mitaNexProductPageBottomGift,
          shadow);
    }
    // The resource name of the failed id, in package:type/entry form, becomes the message of the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
