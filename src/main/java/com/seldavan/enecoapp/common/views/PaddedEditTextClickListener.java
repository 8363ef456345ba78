/*
 * A shared click listener for a PaddedEditText runs either the start-icon or the end-icon handler,
 * chosen by the kind set at construction. The handler receives the field and the clicked view.
 */
package com.seldavan.enecoapp.common.views;

import android.view.View;

public final class PaddedEditTextClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int kind;
    public final PaddedEditText text;

    public PaddedEditTextClickListener(PaddedEditText text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PaddedEditText.onStartIconClick(this.text, view);
                return;
            // Any kind other than 0 is treated as the end icon.
            default:
                PaddedEditText.onEndIconClick(this.text, view);
                return;
        }
    }
}
