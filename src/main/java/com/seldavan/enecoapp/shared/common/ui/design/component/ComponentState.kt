/*
 * Lists the visual states a component can take.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

enum class ComponentState {
    ACTIVE,
    PRESSED,
    DISABLED,
    HOVER,
    FOCUSED,
    SELECTED,
    ERROR,
    LOADING;

    companion object {
        /**
         * Loading wins over enabled, so create(true, false) returns LOADING, not DISABLED.
         */
        fun create(isLoading: Boolean, isEnabled: Boolean) = if (isLoading) {
            LOADING
        } else if (isEnabled) {
            ACTIVE
        } else {
            DISABLED
        }
    }
}
