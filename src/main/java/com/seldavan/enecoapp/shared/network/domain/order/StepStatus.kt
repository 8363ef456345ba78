/*
 * Gives a step's progress via lowercase serial names; UNKNOWN has none, so it is serialized under
 * its constant name.
 */
package com.seldavan.enecoapp.shared.network.domain.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StepStatus{
    @SerialName(value = "planned")
    PLANNED,

    @SerialName(value = "active")
    ACTIVE,

    @SerialName(value = "completed")
    COMPLETED,

    UNKNOWN,
}
