/*
 * Holds whether the offer details are hidden, which they are by default.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco

data class AfcoState(
    val isDetailsHidden: Boolean = true,
)
