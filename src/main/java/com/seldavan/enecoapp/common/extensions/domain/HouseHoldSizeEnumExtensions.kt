/*
 * Provides the household size text and icon for the breakdown profile.
 */
package com.seldavan.enecoapp.common.extensions.domain

import android.content.Context
import androidx.annotation.DrawableRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.HouseHoldSizeEnum

/**
 * ONE uses its own singular string. TWO to FIVE share one format string filled with the count as
 * text, so THREE gives getString(persons_n, "3"). MORE_THAN_FIVE uses a separate string with "6"
 * as its argument.
 */
fun HouseHoldSizeEnum.stringResource(context: Context): String {
    return when (this) {
        HouseHoldSizeEnum.ONE -> context.getString(R.string.l_breakdown_elmevel_persons_one)
        HouseHoldSizeEnum.TWO -> context.getString(R.string.l_breakdown_elmevel_persons_n, "2")
        HouseHoldSizeEnum.THREE -> context.getString(R.string.l_breakdown_elmevel_persons_n, "3")
        HouseHoldSizeEnum.FOUR -> context.getString(R.string.l_breakdown_elmevel_persons_n, "4")
        HouseHoldSizeEnum.FIVE -> context.getString(R.string.l_breakdown_elmevel_persons_n, "5")
        HouseHoldSizeEnum.MORE_THAN_FIVE -> context.getString(R.string.l_breakdown_elmevel_persons_more, "6")
    }
}

@DrawableRes
fun HouseHoldSizeEnum.drawableResource(): Int {
    return when (this) {
        HouseHoldSizeEnum.ONE -> R.drawable.energy_profile_icon_1pers
        HouseHoldSizeEnum.TWO -> R.drawable.energy_profile_icon_2pers
        HouseHoldSizeEnum.THREE -> R.drawable.energy_profile_icon_3pers
        HouseHoldSizeEnum.FOUR -> R.drawable.energy_profile_icon_4pers
        HouseHoldSizeEnum.FIVE -> R.drawable.energy_profile_icon_5pers
        // More than five people reuses the five person icon, so only the label distinguishes it.
        HouseHoldSizeEnum.MORE_THAN_FIVE -> R.drawable.energy_profile_icon_5pers
    }
}
