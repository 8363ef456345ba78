/*
 * Bridges a WebView ValueCallback to the web client's JavaScript result handler, casting each
 * received value to String and passing it along with the stored Kotlin callback.
 */
package com.seldavan.enecoapp.mitanex.onboarding;

import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function1;

public final class WebValueCallback implements ValueCallback {
   public final Function1 callback;

   public WebValueCallback(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void onReceiveValue(Object value) {
      DocumentWebViewActivity.WebClient.onJavascriptResult((String)value, this.callback);
   }
}
