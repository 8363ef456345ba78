/*
 * Wraps a font callback so that a retrieved font is first applied to a text paint's measurement
 * state through the text appearance. Only then is the font passed on with its original synchronous
 * flag. Failures are forwarded untouched, and the four references are set once and reused for
 * every callback.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontCallbackWrapper extends TextAppearanceFontCallback {
    public final TextAppearanceFontCallback callback;
    public final Context context;
    public final TextAppearance appearance;
    public final TextPaint paint;

    public FontCallbackWrapper(
            final TextAppearance appearance,
            final Context context,
            final TextPaint paint,
            final TextAppearanceFontCallback callback
    ) {
        super();
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(final int reason) {
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(final Typeface font, final boolean fontResolvedSynchronously) {
        // Runs before the forward so the wrapped callback already sees the paint measured with the
        // new font.
        appearance.updateTextPaintMeasureState(context, paint, font);
        callback.onFontRetrieved(font, fontResolvedSynchronously);
    }
}
