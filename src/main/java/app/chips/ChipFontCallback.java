/*
 * Refreshes a Chip once an asynchronously loaded font arrives. It sets the text again, taking it
 * from the chip drawable when the drawable draws text and from the view otherwise, then requests
 * layout and invalidates. A failed font retrieval does nothing.
 */
package app.chips;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class ChipFontCallback extends TextAppearanceFontCallback {
    public final Chip chip;

    public ChipFontCallback(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean z) {
        Chip chip = this.chip;
        chip.setText(chip.chipDrawable.shouldDrawText() ? this.chip.chipDrawable.getText() : this.chip.getText());
        this.chip.requestLayout();
        this.chip.invalidate();
    }

    @Override
    public void onFontRetrievalFailed(int i) {
    }
}
