/*
 * Holds a day id and an optional slot id for adding a time slot.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot

import kotlinx.serialization.Serializable

@Serializable
data class AddTimeSlotModel(
    val dayOfWeekId: Int,
    val timeSlotIdAfterNew: Int?,
) : java.io.Serializable
