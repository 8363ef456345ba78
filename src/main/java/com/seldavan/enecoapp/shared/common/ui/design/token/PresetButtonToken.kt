/*
 * Names the single preset button variant that callers can style.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class PresetButtonToken {
    DEFAULT
}
