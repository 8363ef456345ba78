/*
 * A closed set of navigation targets, each carrying its offer id.
 */
package com.seldavan.enecoapp.afco

sealed class NextView(val offerId: String) {
    class CrossSell(offerId: String): NextView(offerId)
    class CheckOrder(offerId: String): NextView(offerId)
}
