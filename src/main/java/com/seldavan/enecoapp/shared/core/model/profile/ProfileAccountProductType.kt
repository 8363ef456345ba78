/*
 * Lists the product kinds a profile account can have, including an UNKNOWN fallback.
 */
package com.seldavan.enecoapp.shared.core.model.profile

enum class ProfileAccountProductType {
    ELECTRICITY,
    GAS,
    WARMTH,
    TAPWATER,
    WARMTEWISSELAAR,
    REDELIVERY,
    PRODUCED,
    UNKNOWN,
}
