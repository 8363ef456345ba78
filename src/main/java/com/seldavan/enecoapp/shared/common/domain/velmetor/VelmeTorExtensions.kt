/*
 * Parses the optional nextChargeDate string into an Instant through safeParse; a null field yields
 * null without any parsing.
 */
package com.seldavan.enecoapp.shared.common.domain.velmetor

import kotlinx.datetime.Instant
import com.seldavan.enecoapp.shared.core.formatting.safeParse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor

fun VelmeTor.getNextChargeDate(): Instant? =
    nextChargeDate?.let { Instant.safeParse(it) }
