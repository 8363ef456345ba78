/*
 * Maps each roof type to its display string; UNKNOWN reuses the general unknown label, while flat
 * and slanted use breakdown-specific strings.
 */
package com.seldavan.enecoapp.common.extensions.domain

import androidx.annotation.StringRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.RoofType

@StringRes
fun RoofType.stringResource(): Int {
    return when (this) {
        RoofType.UNKNOWN -> R.string.l_general_unknown
        RoofType.FLAT -> R.string.l_breakdown_root_type_flat
        RoofType.SLANTED -> R.string.l_breakdown_root_type_slanted
    }
}
