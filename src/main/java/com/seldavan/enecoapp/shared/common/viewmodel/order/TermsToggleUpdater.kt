/*
 * Returns a copy of the state with the terms agreement inverted, so each call toggles it.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

val TermsToggleUpdater: suspend (OrderCommonViewModelImpl.State) -> OrderCommonViewModelImpl.State = { state ->
    state.copy(agreedToTerms = !state.agreedToTerms)
}
