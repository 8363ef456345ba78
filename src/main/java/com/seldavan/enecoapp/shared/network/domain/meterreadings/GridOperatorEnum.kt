/*
 * Maps free text naming a grid operator to an enum constant.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

enum class GridOperatorEnum(val type: String) {

    COTEQ("coteq"),
    ENDURIS("unduris"),
    ENEXIS("enexis"),
    LIANDER("liander"),
    RENDO("rendo"),
    STEDIN("stedin"),
    SELDAVAN("seldavan"),
    UNKNOWN("");

    companion object {
        /**
         * Returns the first constant, in declaration order, whose code appears anywhere in the
         * input ignoring case, so "Liander N.V." gives LIANDER; a null input or no match gives
         * UNKNOWN.
         */
        fun create(type: String?): GridOperatorEnum {
            return values().firstOrNull { (type != null) && type.contains(it.type, ignoreCase = true) } ?: UNKNOWN
        }
    }

}
