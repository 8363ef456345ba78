/*
 * Declares a single lookup from elevation token to ElevationStyle. As a KoinComponent, an
 * implementation can fetch its own dependencies from Koin.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.ElevationStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import org.koin.core.component.KoinComponent

/**
 * Maps an ElevationToken to its elevation style.
 */
interface ElevationProvider : KoinComponent {
    fun elevationStyle(token: ElevationToken): ElevationStyle
}
