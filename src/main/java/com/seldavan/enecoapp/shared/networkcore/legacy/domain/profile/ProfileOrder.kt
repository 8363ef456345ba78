/*
 * Models a serializable profile order whose absent fields decode to null or an UNKNOWN default.
 * Action reasons are kept as raw strings under the actionReasons key and are converted to
 * ActionReason only when read.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

@Serializable
data class ProfileOrder(
    val orderId: String? = null,
    val orderState: State = State.UNKNOWN,
    val address: ProfileAddress? = null,
    val startDate: Instant? = null,
    val customerProfileType: CustomerProfileType = CustomerProfileType.UNKNOWN,
    val relocationId: Int? = null,
    @SerialName("actionReasons")
    @Suppress("PropertyName")
    val actionReasonsList: List<String>? = null,
    val hasDynamicPricing: Boolean? = null,
) {
    // Reasons that cannot be decoded are reported as UNKNOWN
    val actionReasons: List<ActionReason>
        get() = actionReasonsList?.map {
            try {
                jsonParser.decodeFromString(ActionReason.serializer(), it)
            } catch (e: SerializationException) {
                ActionReason.UNKNOWN
            }
        }.orEmpty()

    @Serializable
    enum class State {
        // Only the wire value open maps to OPEN; UNKNOWN is what orderState holds when the field
        // is absent.
        @SerialName("open")
        OPEN,
        UNKNOWN,
    }

    @Serializable
    enum class ActionReason {
        @SerialName("switch")
        SWITCH,
        UNKNOWN,
    }
}
