package com.seldavan.enecoapp.shared.networklegacy.util.flow

/**
 * The canceller of shared.network, under the name the legacy callers import.
 */
typealias Canceller = com.seldavan.enecoapp.shared.network.util.flow.Canceller
