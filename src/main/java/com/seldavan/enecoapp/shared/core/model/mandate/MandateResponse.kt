/*
 * Holds one optional success flag, null when no value is given.
 */
package com.seldavan.enecoapp.shared.core.model.mandate

data class MandateResponse(
    val isGiftMitaNexSuccess: Boolean? = null
)
