/*
 * Defines the four energy types of the report detail. Each one bundles the card, bar and pill
 * drawables, a title string and the UsageEnergyType used to draw that section. textColor is a
 * function of Context because the color depends on the current theme. It returns a color resource
 * id rather than a resolved color, so callers still resolve it, as
 * EnergyReportDetailEnergyTypeView does with ContextCompat.getColor.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType

enum class EnergyReportDetailEnergyTypeEnum(
    @DrawableRes val cardDrawable: Int,
    val textColor: (Context) -> Int,
    @DrawableRes val barLastWeek: Int,
    @DrawableRes val barThisWeek: Int,
    @DrawableRes val percentagePilBackground: Int,
    val usageType: UsageEnergyType,
    @StringRes val title: Int,
) {
    /**
     * In every type, dark theme uses seldavan_zwart for the text color. Only the light theme color
     * differs between types.
     */
    GAS(
        R.drawable.mer_card_gas,
        { if (it.isDarkTheme()) R.color.seldavan_zwart else R.color.seldavan_paars_e },
        R.drawable.mer_bar_gas_last_week,
        R.drawable.mer_bar_gas_this_week,
        R.drawable.mer_pil_gas,
        UsageEnergyType.GAS,
        R.string.l_consumption_type_gas,
    ),
    /**
     * ELECTRICITY is the only entry whose usageType differs in name: it maps to
     * UsageEnergyType.ENERGY.
     */
    ELECTRICITY(
        R.drawable.mer_card_electricity,
        { if (it.isDarkTheme()) R.color.seldavan_zwart else R.color.seldavan_groen_e },
        R.drawable.mer_bar_electricity_last_week,
        R.drawable.mer_bar_electricity_this_week,
        R.drawable.mer_pil_electricity,
        UsageEnergyType.ENERGY,
        R.string.l_consumption_type_power,
    ),
    /**
     * WARMTH and TAPWATER get no bottom card, because EnergyReportDetailEnergyTypeView handles
     * only GAS and ELECTRICITY.
     */
    WARMTH(
        R.drawable.mer_card_warmth,
        { if (it.isDarkTheme()) R.color.seldavan_zwart else R.color.seldavan_roze_e },
        R.drawable.mer_bar_warmth_last_week,
        R.drawable.mer_bar_warmth_this_week,
        R.drawable.mer_pil_warmth,
        UsageEnergyType.WARMTH,
        R.string.l_consumption_type_warmth,
    ),
    TAPWATER(
        R.drawable.mer_card_tapwater,
        { if (it.isDarkTheme()) R.color.seldavan_zwart else R.color.seldavan_blauwgrijs_e },
        R.drawable.mer_bar_tapwater_last_week,
        R.drawable.mer_bar_tapwater_this_week,
        R.drawable.mer_pil_tapwater,
        UsageEnergyType.TAPWATER,
        R.string.l_consumption_type_tapwater,
    );
}
