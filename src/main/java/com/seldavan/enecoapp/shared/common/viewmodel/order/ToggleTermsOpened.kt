package com.seldavan.enecoapp.shared.common.viewmodel.order

// State reducer that flips whether the terms are shown opened.
val toggleTermsOpened: suspend (OrderCommonViewModelImpl.State) -> OrderCommonViewModelImpl.State = { state ->
    state.copy(termsOpened = !state.termsOpened)
}
