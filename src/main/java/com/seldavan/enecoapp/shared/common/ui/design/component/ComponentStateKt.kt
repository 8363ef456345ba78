/*
 * Forces DISABLED when not enabled; otherwise keeps any state, including LOADING.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

fun ComponentState.disableOrContinue(isEnabled: Boolean): ComponentState = if (!isEnabled) {
    ComponentState.DISABLED
} else {
    this
}
