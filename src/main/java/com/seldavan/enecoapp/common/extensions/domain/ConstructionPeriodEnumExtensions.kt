/*
 * Turns a construction period into a spinner entry for the breakdown profile. stringResource picks
 * the label resource, and createSpinnerItem resolves it through a Context and pairs it with one
 * shared icon.
 */
package com.seldavan.enecoapp.common.extensions.domain

import android.content.Context
import androidx.annotation.StringRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.breakdown.profile.view.SpinnerItem
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.ConstructionPeriodEnum

fun ConstructionPeriodEnum.createSpinnerItem(context: Context): SpinnerItem<ConstructionPeriodEnum> {
    // Every period gets the same construction year drawable, so entries differ only by label; the
    // enum constant is kept as the item's value.
    return SpinnerItem(context.getString(stringResource()), R.drawable.constructionyear, this)
}

@StringRes
fun ConstructionPeriodEnum.stringResource(): Int {
    // The seven periods map in order to the labels one through seven; for example,
    // BETWEEN_1976_1988 is the fourth period and gets the four label.
    return when (this) {
        ConstructionPeriodEnum.BEFORE_1946 -> {
            R.string.l_breakdown_elmevel_construction_one
        }
        ConstructionPeriodEnum.BETWEEN_1946_1965 -> {
            R.string.l_breakdown_elmevel_construction_two
        }
        ConstructionPeriodEnum.BETWEEN_1966_1975 -> {
            R.string.l_breakdown_elmevel_construction_three
        }
        ConstructionPeriodEnum.BETWEEN_1976_1988 -> {
            R.string.l_breakdown_elmevel_construction_four
        }
        ConstructionPeriodEnum.BETWEEN_1989_2000 -> {
            R.string.l_breakdown_elmevel_construction_five
        }
        ConstructionPeriodEnum.BETWEEN_2001_2010 -> {
            R.string.l_breakdown_elmevel_construction_six
        }
        ConstructionPeriodEnum.AFTER_2010 -> {
            R.string.l_breakdown_elmevel_construction_seven
        }
    }
}
