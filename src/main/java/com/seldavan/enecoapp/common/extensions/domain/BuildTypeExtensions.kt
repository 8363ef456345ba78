/*
 * Maps each building type to the icon and label that the breakdown profile spinner shows.
 * createSpinnerItem combines the localized name, that icon and the type itself into one
 * SpinnerItem.
 */
package com.seldavan.enecoapp.common.extensions.domain

import androidx.annotation.DrawableRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.breakdown.profile.view.SpinnerItem
import com.seldavan.enecoapp.shared.common.domain.elmevel.localizedName
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.BuildingType

@DrawableRes
fun BuildingType.drawableResource(): Int = when (this) {
    BuildingType.APARTMENT -> R.drawable.ic_house_appartement
    BuildingType.DETACHED_HOUSE -> R.drawable.ic_house_vrijstaand
    BuildingType.SEMI_DETACHED_HOUSE -> R.drawable.ic_house_2_onder_1_kap
    BuildingType.CORNER_HOUSE -> R.drawable.ic_house_hoekwoning
    BuildingType.TERRACED_HOUSE -> R.drawable.ic_house_tussenwoning
    // OTHER has no icon of its own and reuses the detached house drawable.
    BuildingType.OTHER -> R.drawable.ic_house_vrijstaand
}

fun BuildingType.createSpinnerItem() = SpinnerItem(localizedName, drawableResource(), this)
