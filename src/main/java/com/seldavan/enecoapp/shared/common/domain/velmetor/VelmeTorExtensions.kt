package com.seldavan.enecoapp.shared.common.domain.velmetor

import kotlinx.datetime.Instant as Instant2
import com.seldavan.enecoapp.shared.core.formatting.safeParse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor

/**
 * Null when the date is absent; an unparseable date is left to safeParse.
 */
fun VelmeTor.getNextChargeDate(): Instant2? =
    nextChargeDate?.let { Instant2.safeParse(it) }
