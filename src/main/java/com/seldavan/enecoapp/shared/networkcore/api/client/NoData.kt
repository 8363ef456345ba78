package com.seldavan.enecoapp.shared.networkcore.api.client

import kotlinx.serialization.Serializable

/**
 * Payload of a call that answers without a body.
 */
@Serializable
class NoData
