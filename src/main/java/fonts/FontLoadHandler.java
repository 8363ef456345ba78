/*
 * Receives font-load results and routes them to one of two consumers fixed by the constructor: a
 * text appearance with its callback (kind 0), or a task dispatcher waiting on a Font (kind 1). For
 * kind 0 the appearance's font and resolved flag are updated before the callback hears anything.
 * For kind 1 the dispatcher is resumed with the font or with an error.
 */
package fonts;

import tasks.TaskDispatcher;

import app.color2.ColorConstants;
import app.font.Font;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontLoadHandler extends ColorConstants {
    public final int kind;
    /**
     * Holds the TextAppearance for kind 0 or the Font for kind 1, and each callback casts it back
     * according to kind.
     */
    public final Object subject;
    public final Object target;

    public FontLoadHandler(final TextAppearance subject, final TextAppearanceFontCallback callback) {
        kind = 0;
        super();
        this.subject = subject;
        this.target = callback;
    }

    public FontLoadHandler(final TaskDispatcher target, final Font subject) {
        kind = 1;
        super();
        this.target = target;
        this.subject = subject;
    }

    @Override
    public final void onFontRetrievalFailed(final int reason) {
        switch (kind) {
            // Marks the appearance resolved even though loading failed, before the callback is
            // told.
            case 0:
                ((TextAppearance) subject).fontResolved = true;
                ((TextAppearanceFontCallback) target).onFontRetrievalFailed(reason);
                break;
            // The exception message carries the font and the numeric reason code.
            default:
                ((TaskDispatcher) target).resumeWithError(new IllegalStateException("Unable to load font " + (Font) subject + " (reason=" + reason + ")"));
        }
    }

    @Override
    public final void onFontRetrieved(final Typeface font) {
        switch (kind) {
            case 0:
                final TextAppearance textAppearance = (TextAppearance) subject;
                // Applies the appearance's own text style to the retrieved typeface instead of
                // passing the raw one on.
                textAppearance.font = Typeface.create(font, textAppearance.textStyle);
                textAppearance.fontResolved = true;
                // The callback then gets the styled typeface, with fontResolvedSynchronously
                // reported as false.
                final Typeface typeface = textAppearance.font;
                ((TextAppearanceFontCallback) target).onFontRetrieved(typeface, false);
                break;
            default:
                ((TaskDispatcher) target).resumeWith(font);
        }
    }
}
