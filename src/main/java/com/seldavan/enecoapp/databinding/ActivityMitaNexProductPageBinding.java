/*
 * Declares the typed handle for R.layout.activity_happy_power_product_page, exposing the app bar,
 * toolbar, hero image, content container, bottom container and loader frame as final fields. It
 * has no bindable variable, so callers configure those views themselves. New trees come from the
 * inflate overloads and existing ones are wrapped by bind; each path ends in a ViewDataBinding
 * call carrying the layout id.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMitaNexProductPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is stored once in a final field; _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  public ActivityMitaNexProductPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LinearLayoutCompat bottomContainer,
      ConstraintLayout contentContainer, ImageView heroImage, FrameLayout loader,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomContainer = bottomContainer;
    this.contentContainer = contentContainer;
    this.heroImage = heroImage;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMitaNexProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMitaNexProductPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller places the root.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMitaNexProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<ActivityMitaNexProductPageBinding>inflateInternal(inflater, R.layout.activity_happy_power_product_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMitaNexProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMitaNexProductPageBinding>inflateInternal(inflater, R.layout.activity_happy_power_product_page, null, false, component);
  }

  public static ActivityMitaNexProductPageBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMitaNexProductPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of a tree inflated from this layout, since the layout
    // id is what bind matches it against.
    return (ActivityMitaNexProductPageBinding)bind(component, view, R.layout.activity_happy_power_product_page);
  }
}
