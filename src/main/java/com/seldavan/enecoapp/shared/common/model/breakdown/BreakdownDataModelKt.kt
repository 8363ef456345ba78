/*
 * Supplies the per-advice checks that BreakdownDataModel filters with, and builds that model from
 * a ModelData's selected account.
 */
@file:JvmName("BreakdownDataModelKt")

package com.seldavan.enecoapp.shared.common.model.breakdown

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice

/**
 * A null category keeps every advice.
 */
internal fun filterCategory(categoryType: BreakdownCategoryType?, advice: BreakdownAdvice) =
    categoryType == null || advice.breakdownCategoryType == categoryType

/**
 * Same rule: a null energy type keeps every advice.
 */
internal fun filterEnergyType(energyType: EnergyType?, advice: BreakdownAdvice) =
    energyType == null || advice.getEnergyTypeEnum() == energyType

/**
 * With no selected account, this gives no advices and a null profile and breakdowns.
 */
fun ModelData.getBreakdownDataModel() = BreakdownDataModel(
    selectedAccountData?.breakdownAdvices ?: emptyList(),
    selectedAccountData?.elmeVel,
    selectedAccountData?.breakdowns
)
