/*
 * Abstract data-binding base for the download layout. It exposes a progress bar, status text,
 * icon, icon holder, PDF label and PDF icon. The public factories without a component argument
 * touch the default component and then delegate to the deprecated overloads. Those overloads pass
 * this layout's id to ViewDataBinding, which builds and returns the binding. No model variable is
 * declared, so the class only carries the views.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final MaterialTextView downloadText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconHolder;

  @NonNull
  public final MaterialTextView pdf;

  @NonNull
  public final ImageView pdfIcon;

  /**
   * The six views arrive already located, in layout order, and are only stored. _localFieldCount
   * goes to the base class unchanged.
   */
  public ViewDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar downloadProgress, MaterialTextView downloadText, ImageView icon,
      FrameLayout iconHolder, MaterialTextView pdf, ImageView pdfIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgress = downloadProgress;
    this.downloadText = downloadText;
    this.icon = icon;
    this.iconHolder = iconHolder;
    this.pdf = pdf;
    this.pdfIcon = pdfIcon;
  }

  /**
   * Delegates with a null component, so the library default is used.
   */
  @NonNull
  public static ViewDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure data binding is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * No parent and no attachment, so the returned root is detached.
   */
  @NonNull
  public static ViewDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure data binding is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Nullable
  public static ViewDownloadBinding bind(@NonNull View view) {
    // reading the mapper makes sure data binding is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ViewDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here. The layout id, parent, attach flag and component
    // go to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the overload above, but with a null parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_download, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ViewDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against this layout id, and the result is cast to this type.
    return (ViewDownloadBinding)ViewDataBinding.bind(component, view, R.layout.view_download);
  }
}
