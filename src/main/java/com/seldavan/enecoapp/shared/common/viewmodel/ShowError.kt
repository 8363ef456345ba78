/*
 * Three named choices for when an error is shown: on error only, also on empty, or never.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

enum class ShowError {
    ERROR_ONLY,
    ERROR_AND_EMPTY,
    NEVER
}
