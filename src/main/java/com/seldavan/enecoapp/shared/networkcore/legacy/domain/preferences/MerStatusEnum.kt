/*
 * Maps preference status code strings to enum constants, falling back to NOTAPPLICABLE.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences

import java.io.Serializable

enum class MerStatusEnum(val code: String) : Serializable {

    NOTAPPLICABLE("NotApplicable"),
    DISABLED("Disabled"),
    ONLINEONLY("OnlineOnly"),
    BYEMAIL("ByEmail"),
    BYPOST("ByPost");

    companion object {

        fun create(code: String?): MerStatusEnum {
            // The match ignores case, so "byemail" gives BYEMAIL; a null or unmatched code gives
            // NOTAPPLICABLE.
            return MerStatusEnum.values().firstOrNull { it.code.equals(code, true) }
                ?: NOTAPPLICABLE
        }

    }
}
