package com.seldavan.enecoapp.ui.components.card;

public abstract class CardStateToggler {

    /**
     * Always returns false, whatever the composer's state after the three calls.
     */
    public static boolean refreshState(Y.m_2 composer) {
        ((Y.q_2) composer).p(false);
        Y.q_2 composerImpl = (Y.q_2) composer;
        composerImpl.p(true);
        composerImpl.p(true);
        return false;
    }
}
