/*
 * Looks up the logo drawable for a grid operator and returns null for any operator without a
 * listed logo.
 */
package com.seldavan.enecoapp.common.extensions.domain

import androidx.annotation.DrawableRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.GridOperatorEnum

@DrawableRes
fun GridOperatorEnum.getDrawable(): Int? = when (this) {
    GridOperatorEnum.ENEXIS -> R.drawable.logo_enexis
    GridOperatorEnum.COTEQ -> R.drawable.logo_coteq
    GridOperatorEnum.ENDURIS -> R.drawable.logo_enduris
    GridOperatorEnum.LIANDER -> R.drawable.logo_liander
    GridOperatorEnum.RENDO -> R.drawable.logo_rendo
    GridOperatorEnum.STEDIN -> R.drawable.logo_stedin
    // SELDAVAN uses the app's own brand logo instead of an operator-specific one.
    GridOperatorEnum.SELDAVAN -> R.drawable.logo_brand
    else -> null
}
