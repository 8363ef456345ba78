/*
 * Takes the String delivered to this ValueCallback, joins it to a fixed label through b_2.p and
 * hands the result to Ui.c_2.a.d.
 */
package com.seldavan.enecoapp.more.customercare;

import android.webkit.ValueCallback;

public final class JavascriptReturnValueLogger implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        Ui.c_2.a.d(androidx.appcompat.widget.b_2.p("evaluateJavascript return value ", str));
    }
}
