/*
 * Describes a screen's loading status as idle, loading, or an error with text, and merges two
 * states with plus.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

sealed class CommonLoadingState {
    object Idle : CommonLoadingState()
    object Loading : CommonLoadingState()
    data class Error(val error: String) : CommonLoadingState()

    val isError
        get() = this is Error

    val isLoading
        get() = this == Loading

    /**
     * Error outranks Loading, which outranks Idle. For example, Loading + Error("x") gives
     * Error("x"), and Error("a") + Error("b") keeps "a".
     */
    operator fun plus(other: CommonLoadingState): CommonLoadingState = when (this) {
        Idle -> other
        Loading -> if (other is Error) other else this
        is Error -> this
    }
}
