/*
 * Grid operators recognised in free-form operator strings, with UNKNOWN as the catch-all result.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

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
     * Picks the first constant, in declaration order, whose code appears anywhere in the input,
     * ignoring case; a null or unmatched input yields UNKNOWN.
     */
    fun create(type: String?): GridOperatorEnum = values().firstOrNull { value -> (type?.contains(value.type, ignoreCase = true) ?: false) } ?: UNKNOWN
  }
}
