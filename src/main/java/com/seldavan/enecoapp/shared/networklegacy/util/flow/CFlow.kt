package com.seldavan.enecoapp.shared.networklegacy.util.flow

/**
 * The callback flow of shared.network, under the name the legacy callers import.
 */
typealias CFlow<T> = com.seldavan.enecoapp.shared.network.util.flow.CFlow<T>
