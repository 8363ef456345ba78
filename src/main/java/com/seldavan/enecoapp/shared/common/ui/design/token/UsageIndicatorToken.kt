/*
 * Names the utility kinds that a usage indicator can represent.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class UsageIndicatorToken {
    ELECTRICITY,
    GAS,
    HEAT,
    WATER
}
