/*
 * Maps a mark reason code string to an enum constant.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

enum class MarkReasonEnum(val type: String){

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

    companion object{
        /**
         * Matching is exact and case-sensitive, so "ADH" yields ADH while "adh" or any unlisted
         * code yields UNKNOWN.
         */
        fun create(type: String) : MarkReasonEnum = values().firstOrNull { it.type == type }
                ?: UNKNOWN
    }

}
