/*
 * Callable that requests an account's top electricity usage dates from last week.
 */
package com.seldavan.enecoapp.shared.common.model.mitanex

private class LastWeekTopElectricityDatesLambda(private val model: MitaNexModelImpl) {
    suspend operator fun invoke(accountId: String) =
        model.root.api.getLastWeekTopElectricityDates(accountId)
}
