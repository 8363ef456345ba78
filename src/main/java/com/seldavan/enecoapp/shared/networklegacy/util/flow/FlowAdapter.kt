package com.seldavan.enecoapp.shared.networklegacy.util.flow

/**
 * The flow adapter of shared.network, under the name the legacy callers import.
 */
typealias FlowAdapter<T> = com.seldavan.enecoapp.shared.network.util.flow.FlowAdapter<T>
