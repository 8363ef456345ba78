/*
 * Edits a container's data through a lambda; when data is null the lambda is skipped and null is
 * assigned again.
 */
package com.seldavan.enecoapp.shared.networklegacy.model

inline fun <T> DataContainer<T>.updateData(update: T?.() -> T?) {
    data = data?.let { update(it) }
}
