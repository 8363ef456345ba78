/*
 * Two states, BELOW or ABOVE, with no stored code or lookup.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

enum class AlertStatus {

    BELOW,
    ABOVE
}
