/*
 * Holds a serializable boiler comfort check result whose status is kept as its raw string, so
 * unrecognised codes still deserialize; the typed status and the apply decision are derived from
 * that string on each read.
 */
package com.seldavan.enecoapp.shared.common.domain.boilercomfort

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BoilerComfortCheck(
        @SerialName("status") val statusString: String,
        val boilerBuildYear: Int?,
        val productProperties: List<OrderRequest.ProductOffer.ProductProperty>
) {
    /**
     * Builds from a typed status by storing its code, so NOT_POSSIBLE is stored as "NotPossible".
     */
    constructor(
            status: Status,
            boilerBuildYear: Int? = null,
            productProperties: List<OrderRequest.ProductOffer.ProductProperty> = emptyList()
    ) : this(statusString = status.code,
            boilerBuildYear = boilerBuildYear,
            productProperties = productProperties)

    enum class Status(val code: String) {
        ACCEPTED("Accepted"),
        DECLINED("Declined"),
        NOT_POSSIBLE("NotPossible")
        ;

        companion object {
            /**
             * Matches case-insensitively, so "accepted" yields ACCEPTED; returns null when no code
             * matches.
             */
            fun create(code: String) = entries.find { it.code.equals(other = code, ignoreCase = true) }
        }

        val canApply: Boolean get() = this.equals(ACCEPTED)
    }

    val status: Status? get() = Status.create(statusString)

    // An unknown status does not block applying
    val canApply: Boolean get() = status?.canApply ?: true
}
