/*
 * Declares the toolbar and WebView of the login web view screen and the static ways to get its
 * binding. It has no bindable variable, so callers use it only to reach the two views. Every
 * inflate overload ends in inflateInternal with R.layout.activity_okta_login_webview, and bind
 * attaches to a view of that layout that is already inflated.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public abstract class ActivityOktaLoginWebviewBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final WebView webView;

  /**
   * _localFieldCount is passed through unchanged; the Impl subclass passes 0 because it observes
   * nothing.
   */
  public ActivityOktaLoginWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityOktaLoginWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOktaLoginWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOktaLoginWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOktaLoginWebviewBinding>inflateInternal(inflater, R.layout.activity_okta_login_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOktaLoginWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view tree without a parent, which leaves the caller to attach the root.
    return ViewDataBinding.<ActivityOktaLoginWebviewBinding>inflateInternal(inflater, R.layout.activity_okta_login_webview, null, false, component);
  }

  public static ActivityOktaLoginWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOktaLoginWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOktaLoginWebviewBinding)bind(component, view, R.layout.activity_okta_login_webview);
  }
}
