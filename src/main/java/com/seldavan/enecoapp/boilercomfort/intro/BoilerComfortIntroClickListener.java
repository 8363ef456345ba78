/*
 * Click listener for the card details on the boiler comfort intro screen. Each click passes the
 * activity, the two texts stored at construction and the clicked view to one of two static
 * activity handlers, chosen by caseIndex.
 */
package com.seldavan.enecoapp.boilercomfort.intro;

import android.view.View;

public final class BoilerComfortIntroClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final BoilerComfortIntroActivity activity;
    public final String primaryText;
    public final String secondaryText;

    public BoilerComfortIntroClickListener(BoilerComfortIntroActivity boilerComfortIntroActivity, String str, String str2, int i) {
        this.caseIndex = i;
        this.activity = boilerComfortIntroActivity;
        this.primaryText = str;
        this.secondaryText = str2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 runs lambda$1 and any other index runs lambda$0, so index numbers and handler
        // suffixes do not match.
        switch (this.caseIndex) {
            case 0:
                BoilerComfortIntroActivity.createCardDetails$lambda$1(this.activity, this.primaryText, this.secondaryText, view);
                return;
            default:
                BoilerComfortIntroActivity.createCardDetails$lambda$0(this.activity, this.primaryText, this.secondaryText, view);
                return;
        }
    }
}
