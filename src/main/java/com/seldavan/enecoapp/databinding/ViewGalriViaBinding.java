/*
 * Abstract data binding for R.layout.view_cynevia_widget that exposes its button, close and icon
 * images and title as non-null fields. Every static inflate and bind factory passes that layout to
 * ViewDataBinding's inflateInternal or bind. The generated subclass supplies the resolved views
 * and implements setViewModel, which stores its value in mViewModel.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.home.galrivia.GalriViaViewModel;

public abstract class ViewGalriViaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Null until setViewModel runs; the subclass writes this field and reads it again on every
   * rebind.
   */
  @Bindable
  protected GalriViaViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the four views
   * arrive already looked up.
   */
  public ViewGalriViaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ImageView close, ImageView icon, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule a rebind; they do not update views directly.
   */
  public abstract void setViewModel(@Nullable GalriViaViewModel viewModel);

  @Nullable
  public GalriViaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewGalriViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewGalriViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewGalriViaBinding>inflateInternal(inflater, R.layout.view_cynevia_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGalriViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewGalriViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, because root is null and attachToRoot is false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ViewGalriViaBinding>inflateInternal(inflater, R.layout.view_cynevia_widget, null, false, component);
  }

  public static ViewGalriViaBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewGalriViaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ViewGalriViaBinding)bind(component, view, R.layout.view_cynevia_widget);
  }
}
