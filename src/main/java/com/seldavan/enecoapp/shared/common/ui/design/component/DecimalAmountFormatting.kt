package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.util.DecimalAmountFormatter

/**
 * A preset temperature as the preset cards show it (Dutch notation, at most two decimals), through
 * the same formatter as DecimalAmountTextMapper.
 */
fun DecimalAmount.formatted(): String = DecimalAmountFormatter().format(this)
