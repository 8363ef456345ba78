/*
 * Models a serializable boiler comfort check whose status stays as the raw string from the
 * "status" field and is parsed into Status on every read. Applying is allowed only for ACCEPTED,
 * or when the string matches no status.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BoilerComfortCheck(
    @SerialName("status")
    val statusString: String,
    val boilerBuildYear: Int?,
    val productProperties: List<OrderRequest.ProductOffer.ProductProperty>
) {
    constructor(status: Status, boilerBuildYear: Int? = null, productProperties: List<OrderRequest.ProductOffer.ProductProperty> = listOf())
        : this(status.code, boilerBuildYear, productProperties)

    val status: Status?
        get() = Status.create(statusString)

    val canApply: Boolean get() = status?.canApply ?: true

    enum class Status(val code: String) {
        ACCEPTED("Accepted"),
        DECLINED("Declined"),
        NOT_POSSIBLE("NotPossible");

        val canApply get() = this == ACCEPTED

        companion object {
            /**
             * Matching ignores case, so "accepted" yields ACCEPTED; an unmatched code yields null.
             */
            fun create(code: String) = values().firstOrNull { it.code.equals(code, true) }
        }
    }
}
