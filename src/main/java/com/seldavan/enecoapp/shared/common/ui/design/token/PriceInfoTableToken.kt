/*
 * Names the two price info table variants, a default one and one for usage.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class PriceInfoTableToken {
    DEFAULT,
    USAGE
}
