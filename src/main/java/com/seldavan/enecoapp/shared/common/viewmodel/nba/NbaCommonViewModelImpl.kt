package com.seldavan.enecoapp.shared.common.viewmodel.nba

import com.seldavan.enecoapp.shared.common.configuration.*
import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * Private to this file, so callers elsewhere cannot depend on it.
 */
private fun getButtonColor(): SharedColor = colorDefinition.buttonTextTint()
