/*
 * Each constant carries a value string identical to its own name.
 */
package com.seldavan.enecoapp.shared.core.model.shared

enum class UsagesByPeriod(val value: String) {
    Y("Y"),
    M("M"),
    D("D"),
    H("H"),
    W("W")
}
