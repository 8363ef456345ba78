package com.seldavan.enecoapp.shared.common.domain.messages

/**
 * @property [code] Represents code of the message
 */
enum class ServiceMessageLevel(val code: String) {
    /**
     * Codes are matched case-insensitively, so "WARNING" and "warning" both map here.
     */
    WARNING("warning"),
    INFO("info"),
    DEFAULT("default");

    companion object {

        /**
         * Looks for a valid enum value based on the input code.
         * Returns the corresponding enum value if found or defaults to [DEFAULT] if not found.
         *
         * @param code the string value used to identify the enum value
         */
        fun create(code: String?): ServiceMessageLevel =
            values().firstOrNull { code.equals(it.code, ignoreCase = true) } ?: DEFAULT
    }
}
