/*
 * Wraps a card and its CardView as a no-argument callback that calls one of two static handlers on
 * CardView and returns that handler's result. The constructor used decides which handler runs,
 * because both constructors take the same two objects in swapped order.
 */
package com.seldavan.enecoapp.ketelcheck;

import com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck.Card;

import kotlin.jvm.functions.Function0;

public final class CardInvokable implements Function0 {
    public final Card card;
    public final CardView cardView;
    // Selects which callback to dispatch to, set by the chosen constructor
    public final int mode;

    /**
     * The card-then-view argument order sets mode 1, so invoke goes to the button-click handler.
     */
    public CardInvokable(Card card, CardView cardView) {
        this.mode = 1;
        this.card = card;
        this.cardView = cardView;
    }

    /**
     * The view-then-card argument order sets mode 0, so invoke goes to the link-click handler.
     */
    public CardInvokable(CardView cardView, Card card) {
        this.mode = 0;
        this.cardView = cardView;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return CardView.onLinkClicked$lambda$1$lambda$0(this.cardView, this.card);
            default:
                return CardView.onButtonClicked$lambda$4$lambda$3(this.cardView, this.card);
        }
    }
}
