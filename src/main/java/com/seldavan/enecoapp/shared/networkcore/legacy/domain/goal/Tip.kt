package com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal

import kotlinx.serialization.Serializable

/**
 * A saving tip of a goal; the calls that take or return tips carry it whole.
 */
@Serializable
class Tip
