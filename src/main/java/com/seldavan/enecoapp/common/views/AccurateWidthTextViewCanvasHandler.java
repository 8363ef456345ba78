/*
 * Adapts a Kotlin one-argument function to one of two static canvas-drawing routines on
 * AccurateWidthTextView. The kind fixed at construction picks the routine, which receives the
 * stored view and the Canvas passed to invoke.
 */
package com.seldavan.enecoapp.common.views;

import android.graphics.Canvas;

import kotlin.jvm.functions.Function1;

public final class AccurateWidthTextViewCanvasHandler implements Function1 {
    // Selects which canvas callback this instance runs.
    public final int kind;
    public final AccurateWidthTextView view;

    public AccurateWidthTextViewCanvasHandler(AccurateWidthTextView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only kind 0 selects the scrollable renderer; any other value falls to the measured
        // renderer. In both cases a non-Canvas argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AccurateWidthTextView.renderScrollablePositionedText(this.view, (Canvas) obj);
            default:
                return AccurateWidthTextView.renderMeasuredText(this.view, (Canvas) obj);
        }
    }
}
