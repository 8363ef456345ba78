/*
 * Holds a serializable boiler check result. The status travels as a raw string under the "status"
 * key and is parsed into Status on every read, while the secondary constructor stores a Status by
 * its code. Eligibility follows the parsed status, and a string that matches no code counts as
 * eligible.
 */
package com.seldavan.enecoapp.shared.network.domain.boilercomfort

import com.seldavan.enecoapp.shared.network.domain.OrderRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BoilerComfortCheck(
    @SerialName("status") val statusString: String,
    val boilerBuildYear: Int?,
    val productProperties: List<OrderRequest.ProductOffer.ProductProperty>
) {
    constructor(
        status: Status,
        boilerBuildYear: Int? = null,
        productProperties: List<OrderRequest.ProductOffer.ProductProperty> = listOf()
    ) : this((status.code), boilerBuildYear, productProperties)

    /**
     * Indicates whether all boiler requirements of the user meets the boiler checker service
     */
    val canApply: Boolean
        get() = status?.canApply ?: true

    /**
     * Recomputed on each access: "accepted" yields ACCEPTED, while an unknown string yields null.
     */
    val status: Status?
        get() = Status.create(statusString)

    enum class Status(val code: String) {
        ACCEPTED("Accepted"),
        DECLINED("Declined"),
        NOT_POSSIBLE("NotPossible");

        val canApply: Boolean
            get() = when (this) {
                ACCEPTED -> true
                else -> false
            }

        companion object {
            fun create(code: String): Status? {
                return values().find { it.code.equals(code, ignoreCase = true) }
            }
        }
    }
}
