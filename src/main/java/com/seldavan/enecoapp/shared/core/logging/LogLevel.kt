/*
 * Severity levels that LogProviderImpl maps to the matching log function.
 */
package com.seldavan.enecoapp.shared.core.logging

enum class LogLevel {
    DEBUG,
    ERROR,
    INFO,
    WARNING,
}
