/*
 * Exposes a localized display name for a denotation type identifier, read through the denotation
 * of its enum.
 */
package com.seldavan.enecoapp.shared.common.domain.common

import com.seldavan.enecoapp.shared.common.util.localizedName
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeIdentifier
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.denotation

/**
 * Null whenever the converted enum carries no denotation.
 */
val DenotationTypeIdentifier.localizedName: String?
    get() = toDenotationTypeEnum().denotation?.localizedName
