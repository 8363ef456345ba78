/*
 * Domain enum of marketing product code kinds, each value string equal to its constant's name.
 */
package com.seldavan.enecoapp.shared.core.model.afco

enum class MarketingProductCodeType(val value: String) {
    unknown("unknown"),
    required("required"),
    optionalSingle("optionalSingle"),
    optional("optional")
}
