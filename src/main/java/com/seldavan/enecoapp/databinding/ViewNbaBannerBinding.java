/*
 * Abstract data binding for the view_nba_banner layout, holding eleven of its views and the
 * NbaBannerViewModel variable, with inflate and bind factories for that resource. setViewModel is
 * left to the concrete subclass. getViewModel returns mViewModel, which is null until a subclass
 * stores one.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.RoundedCornerImageView;

public abstract class ViewNbaBannerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout button;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeButton;

  @NonNull
  public final android.widget.TextView commonText;

  @NonNull
  public final android.widget.LinearLayout contentWithoutImage;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat contetWithImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout holder;

  @NonNull
  public final com.seldavan.enecoapp.common.views.RoundedCornerImageView image;

  @NonNull
  public final android.widget.Button readingButton;

  @NonNull
  public final android.widget.LinearLayout readingItems;

  @NonNull
  public final android.widget.LinearLayout standardButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textInPil;

  /**
   * Protected so the subclass's setViewModel can store the model that its bindings read.
   */
  protected com.seldavan.enecoapp.home.nba.NbaBannerViewModel mViewModel;

  public ViewNbaBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, AppCompatImageView closeButton, TextView commonText,
      LinearLayout contentWithoutImage, LinearLayoutCompat contetWithImage,
      ConstraintLayout holder, RoundedCornerImageView image, Button readingButton,
      LinearLayout readingItems, LinearLayout standardButton, AppCompatTextView textInPil) {
    // The local field count comes from the subclass and sizes the observable slots for the view
    // model's data.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.closeButton = closeButton;
    this.commonText = commonText;
    this.contentWithoutImage = contentWithoutImage;
    this.contetWithImage = contetWithImage;
    this.holder = holder;
    this.image = image;
    this.readingButton = readingButton;
    this.readingItems = readingItems;
    this.standardButton = standardButton;
    this.textInPil = textInPil;
  }

  /**
   * Each subclass defines how storing the model leads to a rebind.
   */
  public abstract void setViewModel(
      @Nullable com.seldavan.enecoapp.home.nba.NbaBannerViewModel ViewModel);

  @Nullable
  public com.seldavan.enecoapp.home.nba.NbaBannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewNbaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and then a null component, so the root is created detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewNbaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewNbaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on view_nba_banner mapping to this binding type.
    return (ViewNbaBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_nba_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNbaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller has to add the root view itself.
    return (ViewNbaBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_nba_banner, null, false, component);
  }

  public static ViewNbaBannerBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, null);
  }

  @Deprecated
  public static ViewNbaBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to view_nba_banner; a view from another layout would not
    // produce this type.
    return (ViewNbaBannerBinding)bind(component, view, R.layout.view_nba_banner);
  }
}
