/*
 * Wraps a shared flow in ImmutableSharedFlow, exposing it only as a read-only SharedFlow.
 */
package com.seldavan.enecoapp.shared.common.runtime

import kotlinx.coroutines.flow.SharedFlow

fun <T> SharedFlow<T>.asImmutable(): ImmutableSharedFlow<T> {
	return ImmutableSharedFlow(this)
}
