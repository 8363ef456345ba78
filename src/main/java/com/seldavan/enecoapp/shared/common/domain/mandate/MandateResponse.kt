/*
 * Wraps one optional success flag, which is null when the serialized input omits it.
 */
package com.seldavan.enecoapp.shared.common.domain.mandate

import kotlinx.serialization.Serializable

/**
 * Both the kotlinx annotation and java.io.Serializable apply, so both serialization mechanisms
 * accept instances.
 */
@Serializable
data class MandateResponse(
    val isGiftMitaNexSuccess: Boolean? = null
) : java.io.Serializable
