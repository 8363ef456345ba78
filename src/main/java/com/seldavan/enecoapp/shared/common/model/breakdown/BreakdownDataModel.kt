package com.seldavan.enecoapp.shared.common.model.breakdown

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.PeriodsData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ApplianceTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import kotlin.random.Random

data class BreakdownDataModel(
    val breakdownAdvices: List<BreakdownAdvice>,
    private val elmeVel: ElmeVel?,
    private val breakdowns: PeriodsData<List<Breakdowns>>?,
) {
    /**
     * Picked once when the model is built, so it stays the same for this instance; a new instance
     * from filtered() may pick a different advice. Null when there are no advices.
     */
    val random: BreakdownAdvice? =
        if (breakdownAdvices.isEmpty()) null else breakdownAdvices[Random.nextInt(breakdownAdvices.size)]
    val adviceCategories: Set<BreakdownCategoryType> = breakdownAdvices.map { it.breakdownCategoryType }.toSet()

    private fun filterByAppliancesInElmeVel(advice: BreakdownAdvice): Boolean {
        // It is possible that the advice apply to an appliance which the user didn't provide
        // We need to make sure that the appliance is part of the users energy profile so
        // if the user didn't provide any appliances that match with the ones of the given advice,
        // the advice can be filtered.

        if (elmeVel == null || advice.appliances.isEmpty()) {
            return true
        }
        // first check if the advice appliance is for the selected energy profile
        val adviceAppliancesEnergy = advice.appliances.map { it.applianceType }
        // Only advices whose appliances all belong to the energy-type set are checked against the
        // profile; any other advice is kept.
        if (ApplianceTypeEnum.getEnergyTypeAppliances().containsAll(adviceAppliancesEnergy)) {
            // then check if any of the advice appliances is in the profile
            return elmeVel.appliances.applicableAdviceAppliances.intersect(advice.appliances.map { it.applianceType }
                .toSet()).isNotEmpty()
        }
        return true
    }

    /**
     * The three filters are combined with AND; a null category or energy type lets every advice
     * through that filter.
     */
    private fun filteredAdvices(category: BreakdownCategoryType?, energyType: EnergyType?): List<BreakdownAdvice> =
        breakdownAdvices.filter { filterCategory(category, it) }
            .filter { filterEnergyType(energyType, it) }
            .filter { filterByAppliancesInElmeVel(it) }
            .map { it.copy() }

    /**
     * Profile and breakdowns carry over unchanged, so getAllCategories on the result still sees
     * every month.
     */
    fun filtered(category: BreakdownCategoryType?, energyType: EnergyType?): BreakdownDataModel =
        BreakdownDataModel(filteredAdvices(category, energyType), elmeVel, breakdowns)

    /**
     * The result is adviceCategories plus the categories of the first month that has entries;
     * later months are ignored. With no breakdowns, or no month with entries, it is just
     * adviceCategories.
     */
    fun getAllCategories(): Set<BreakdownCategoryType> {
        breakdowns?.months?.forEach { breakdown ->
            breakdown.data.flatMap {
                // Get breakdown entries
                it.getAllNonEmptyBreakdownEntries(false)
            }.takeUnless {
                // Skip months without entries
                it.isEmpty()
            }?.map {
                // map to BreakdownCategoryType
                it.breakdownCategoryType
            }?.let { collectedCategories ->
                // add to existing set of categories
                return adviceCategories + collectedCategories
            }
        }
        return adviceCategories
    }
}
