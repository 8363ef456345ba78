/*
 * A single View.OnTouchListener dispatches to one of six touch handlers by the kind set at
 * construction, casting the untyped target to the type that handler expects. Kinds 0, 1, 2, 4 and
 * 5 delegate to static methods and return their result, while kind 3 handles the event inline. A
 * target of the wrong type for its kind fails with ClassCastException on the first touch.
 */
package com.seldavan.enecoapp.common.views;

import android.view.MotionEvent;
import android.view.View;

import com.seldavan.enecoapp.meterreadings.submit.adhoc.view.LongPressIncDecButton;
import com.google.android.material.search.SearchView;
import com.skydoves.balloon.Balloon;
import com.urbanairship.android.layout.view.TextInputView;

import kotlin.jvm.functions.Function2;

public final class MultiTouchListener implements View.OnTouchListener {
    // Selects which touch handler this instance runs.
    public final int kind;
    public final Object target;

    public MultiTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return PaddedEditText.onTextTouch((PaddedEditText) this.target, view, motionEvent);
            case 1:
                return LongPressIncDecButton.onButtonTouch((LongPressIncDecButton) this.target, view, motionEvent);
            case 2:
                return SearchView.c((SearchView) this.target, view, motionEvent);
            case 3:
                {
                    com.google.android.material.textfield.i_2 delegate = (com.google.android.material.textfield.i_2) this.target;
                    // Only ACTION_UP is acted on; down, move and cancel events skip the block and
                    // still return false.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // Clear the flag when the last toggle lies outside the 0..300 ms window, then toggle.
                        long elapsed = System.currentTimeMillis() - delegate.o;
                        // With o at 1000 and the clock at 1250, elapsed is 250 and m keeps its
                        // value. At 1400 elapsed is 400 and m is cleared before u runs. A negative
                        // elapsed time, from the clock moving backwards, also clears it.
                        if (elapsed < 0L || elapsed > 300L) {
                            delegate.m = false;
                        }
                        delegate.u();
                        delegate.m = true;
                        // The timestamp is taken after u returns, so the next 300 ms window is
                        // measured from the end of this call.
                        delegate.o = System.currentTimeMillis();
                    }
                    // Returning false leaves the event unconsumed, so the view's own touch
                    // handling still runs.
                    return false;
                }
            case 4:
                return Balloon.m((Function2) this.target, view, motionEvent);
            // Kind 5 and any unlisted value go to the TextInputView handler.
            default:
                return TextInputView.a((TextInputView) this.target, view, motionEvent);
        }
    }
}
