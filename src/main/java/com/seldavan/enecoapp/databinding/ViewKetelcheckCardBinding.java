/*
 * Binds a card layout to typed references for its button, header, info box, link row and link
 * text, three text views and toggle image. Callers either inflate the layout through one of the
 * two inflate methods or hand an already inflated view to bind, and both paths end in bind. bind
 * resolves every child by id and only then builds the binding through the private constructor.
 * Each field keeps the view found at bind time, and getRoot returns the layout's top-level
 * LinearLayout.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public final class ViewKetelcheckCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout infoBox;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toggle;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * views is null.
   */
  private ViewKetelcheckCardBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull RelativeLayout header, @NonNull LinearLayout infoBox,
      @NonNull LinearLayout linkLayout, @NonNull TextView linkText, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView title, @NonNull ImageView toggle) {
    this.rootView = rootView;
    this.button = button;
    this.header = header;
    this.infoBox = infoBox;
    this.linkLayout = linkLayout;
    this.linkText = linkText;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKetelcheckCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKetelcheckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card's own root rather than the parent, and a
    // given parent still supplies layout params. The root is then added by hand; with
    // attachToParent true, a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_ketelcheck_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKetelcheckCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.infoBox;
      LinearLayout infoBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.linkLayout;
      LinearLayout linkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.linkText;
      TextView linkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewKetelcheckCardBinding((LinearLayout) rootView, button, header, infoBox,
          linkLayout, linkText, text1, text2, title, toggle);
    }
    // Reached only after a break, when id still holds the first id whose lookup returned null. For
    // example, if infoBox is absent, the button and header lookups pass and the message names the
    // infoBox resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
