/*
 * Carries one optional success flag that can be serialized through both kotlinx.serialization and
 * Java serialization.
 */
package com.seldavan.enecoapp.shared.network.domain.mandate

import java.io.Serializable
import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class MandateResponse(
    val isGiftMitaNexSuccess: Boolean? = null
) : Serializable
