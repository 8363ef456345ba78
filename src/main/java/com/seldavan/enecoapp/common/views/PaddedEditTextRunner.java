/*
 * Runnable that performs one of three static padding updates on a stored PaddedEditText, selected
 * by the kind fixed at construction.
 */
package com.seldavan.enecoapp.common.views;

public final class PaddedEditTextRunner implements Runnable {
    // Selects which padding update this instance runs.
    public final int kind;
    public final PaddedEditText text;

    public PaddedEditTextRunner(PaddedEditText text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PaddedEditText.updateStartPadding(this.text);
                return;
            case 1:
                PaddedEditText.updateEndPadding(this.text);
                return;
            // Kind 2 and any other unlisted value run the general updatePadding rather than a
            // single-side update.
            default:
                PaddedEditText.updatePadding(this.text);
                return;
        }
    }
}
