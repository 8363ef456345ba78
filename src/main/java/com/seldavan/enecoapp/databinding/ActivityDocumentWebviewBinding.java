/*
 * Holds typed references to the views of the activity_document_webview layout: a WebView, a
 * toolbar, and a loading FrameLayout with a ProgressBar. The abstract class stores only what its
 * constructor receives, and ActivityDocumentWebviewBindingImpl supplies the views it locates.
 * Every static factory resolves to ViewDataBinding.inflateInternal or the static bind with
 * R.layout.activity_document_webview. The non-deprecated forms add
 * DataBindingUtil.getDefaultComponent().
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public abstract class ActivityDocumentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The views arrive positionally in this order, so the parameter list and the implementing
   * constructor's cast list must change together.
   */
  public ActivityDocumentWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout loadingContainer, ProgressBar progressIndicator,
      Toolbar toolbar, WebView webView) {
    // The subclass passes 0 as the local field count, because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityDocumentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, or null when none is set, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentWebviewBinding bind(@NonNull View view) {
    // Wraps an existing root of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true, and in either case
    // returns the binding.
    return ViewDataBinding.<ActivityDocumentWebviewBinding>inflateInternal(inflater, R.layout.activity_document_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null root and false, so the result is always detached.
    return ViewDataBinding.<ActivityDocumentWebviewBinding>inflateInternal(inflater, R.layout.activity_document_webview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding that bind returns to this type.
    return (ActivityDocumentWebviewBinding)bind(component, view, R.layout.activity_document_webview);
  }
}
