/*
 * Supplies two sample time slots for previewing the component, one per alignment, built with the
 * string-based constructor from formatted times and preset colour-family primary colours.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.common.formatted
import com.seldavan.enecoapp.shared.common.ui.design.provider.colorFamily
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorFamilyToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time

class TimeSlotDefinitionPreview : PreviewProvider<TimeSlotDefinition>() {
    /**
     * Builds a new list on each read, naming the two samples Top and Bottom.
     */
    override val previews: List<Preview<TimeSlotDefinition>>
        get() = listOf(Preview("Top", top), Preview("Bottom", bottom))

    /**
     * Runs from Time(0, 0) to Time(2, 0) with changes and TOP alignment, so the end time is strong
     * and the label is aligned to the bottom.
     */
    val top =
        TimeSlotDefinition(
            Time(0, 0).formatted(),
            Time(2, 0).formatted(),
            appStyling.componentColorProvider.teldaDorColorFamilyProvider.colorFamily(
                TeldaDorColorFamilyToken.PURPLE
            ).presetColor.primaryColor,
            "Weg",
            true,
            TimeSlotDefinition.Alignment.TOP,
            CardToken.DEFAULT.style
        )

    /**
     * Has no changes and BOTTOM alignment, so both times use the default font and the label is
     * aligned to the top.
     */
    val bottom =
        TimeSlotDefinition(
            Time(20, 0).formatted(),
            Time(22, 0).formatted(),
            appStyling.componentColorProvider.teldaDorColorFamilyProvider.colorFamily(
                TeldaDorColorFamilyToken.RED
            ).presetColor.primaryColor,
            "Comfort",
            false,
            TimeSlotDefinition.Alignment.BOTTOM,
            CardToken.DEFAULT.style
        )
}
