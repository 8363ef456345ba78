/*
 * Forwards every value it receives, cast to UIState, to the static BaseViewModel.onUiStateChanged.
 */
package com.seldavan.enecoapp.common.viewmodelsupport;

import androidx.lifecycle.W_2;

public final class UiStateObserver implements W_2 {
    @Override
    public final void a(Object obj) {
        BaseViewModel.onUiStateChanged((UIState) obj);
    }
}
