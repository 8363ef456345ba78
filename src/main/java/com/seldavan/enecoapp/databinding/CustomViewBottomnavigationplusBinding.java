/*
 * Wraps a layout that is inflated straight into a required parent, which then serves as the root.
 * It exposes the badge, the indicator, two shadow views and the BottomNavigationView found beneath
 * that root. bind looks up each id in a fixed order inside a labelled block. The first lookup that
 * returns null breaks out with id still holding that id, and the id's resource name goes into the
 * exception message. The binding is built only when all five views are found.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class CustomViewBottomnavigationplusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final View leftShadow;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final View shadow;

  private CustomViewBottomnavigationplusBinding(@NonNull View rootView, @NonNull TextView badge,
      @NonNull ImageView indicator, @NonNull View leftShadow,
      @NonNull BottomNavigationView navigation, @NonNull View shadow) {
    this.rootView = rootView;
    this.badge = badge;
    this.indicator = indicator;
    this.leftShadow = leftShadow;
    this.navigation = navigation;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewBottomnavigationplusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent is what bind searches
    // and keeps as the root.
    inflater.inflate(R.layout.custom_view_bottomnavigationplus, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewBottomnavigationplusBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that on break it names the first missing view; if
    // indicator is absent, for example, the message carries the resource name of R.id.indicator.
    missingId: {
      id = R.id.badge;
      TextView badge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.leftShadow;
      // Plain View with no cast, so the shadow ids accept any view type.
      View leftShadow = ViewBindings.findChildViewById(rootView, id);
      if (leftShadow == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      return new CustomViewBottomnavigationplusBinding(rootView, badge, indicator, leftShadow,
          navigation, shadow);
    }
    // Converts the numeric id into its full resource name so the message identifies the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
