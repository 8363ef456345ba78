/*
 * Defines the two offer types that can be chosen: BOILER_COMFORT and STUKJE_ZON.
 */
package com.seldavan.enecoapp.afco

enum class ChosenOfferType {
    BOILER_COMFORT,
    STUKJE_ZON
}
