/*
 * Meter reading mark reasons keyed by exact uppercase codes, with UNKNOWN as the fallback.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

enum class MarkReasonEnum(val type: String) {

  ADH("ADH"),

  AMR("AMR"),

  DSP("DSP"),

  EOS("EOS"),

  INV("INV"),

  PER("PER"),

  SWI("SWI"),

  TME("TME"),

  UIT("UIT"),

  UNKNOWN("UNKNOWN");

  companion object {

    /**
     * Matching is exact and case-sensitive: "ADH" gives ADH, while "adh" or any unlisted code
     * gives UNKNOWN.
     */
    fun create(type: String): MarkReasonEnum = values().firstOrNull { value -> value.type == type } ?: UNKNOWN
  }
}
