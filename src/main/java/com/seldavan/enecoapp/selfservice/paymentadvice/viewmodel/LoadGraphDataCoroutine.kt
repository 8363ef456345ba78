/*
 * Loads two usage requests concurrently, merges the results and sorts them by year and month. It
 * then keeps the months between startMonth of one year and startMonth of the other, and publishes
 * the outcome through budgetUiState, graphData and two visibility flags. If either request fails,
 * both sections are hidden and an error state is set.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel

import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.shared.networkcore.api.client.FailureKind
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun PaymentAdviceViewModel.loadGraphData(usageCopyRequest: UsageV2Request, usageRequest: UsageV2Request, startYear:Int, endYear:Int, startMonth:Int) {

    // coroutineScope returns only after both async calls finish; if one throws, the other is
    // cancelled and the exception propagates.
    val (responseCopy, response) = coroutineScope {
        val responseCopy = async {  // launch a new coroutine and continue
            fetchUsageCopy(usageCopyRequest)
        }
        val response = async {  // launch a new coroutine and continue
            fetchUsage(usageRequest)
        }
        responseCopy.await() to response.await() // wait for result
    }

    // Any non-Success result from either call goes to the error branch below.
    if (responseCopy is Success && response is Success) {
        val usages = arrayListOf<Usage>()
        usages.addAll(response.data)
        usages.addAll(responseCopy.data)

        if (usages.size > 1) {
            usages.sortWith(compareBy({ it.year }, { it.month }))
        }


        // Keep entries from startMonth of the earlier year up to the month before startMonth of the later year
        var filteredUsagesList = arrayListOf<Usage>()
        for (item in usages) {
            // For example, startYear 2022, endYear 2023 and startMonth 4 keep 2022 months 4 to 12
            // and 2023 months 1 to 3. If both years are equal, every month of that year passes one
            // test or the other. A null month counts as 0.
            if (startYear < endYear) {
                if (item.year == startYear && (item.month ?: 0) >= startMonth) {
                    filteredUsagesList.add(item)
                } else if (item.year == endYear && (item.month
                        ?: 0) < startMonth
                ) {
                    filteredUsagesList.add(item)
                }
            }else{
                if (item.year == endYear && (item.month ?: 0) >= startMonth) {
                    filteredUsagesList.add(item)
                } else if (item.year == startYear && (item.month
                        ?: 0) < startMonth
                ) {
                    filteredUsagesList.add(item)
                }
            }
        }
        val graphDataList = filteredUsagesList.toList()

        // Success is set before the budget check, so missing budget entries still report success
        // but hide both sections.
        budgetUiState.value = UIState.Success()

        if(graphDataList.any{it.budgetEntry == null}){
            usagesAndBudgetGraphVisible.value = false
            usagesAndBudgetsVisible.value = false
            return
        }
        graphData.value = graphDataList
        usagesAndBudgetGraphVisible.value = true
        // The graph flag is always true on this path, while the list depends on the inverted
        // remote-config flag.
        usagesAndBudgetsVisible.value = !FirebaseRemoteConfig.getInstance().getBoolean(RemoteConfigKey.PAYMENT_ADVICE_HIDE_GRAPH.key)

    } else {
        // Every failure is reported as SERVER, whatever the cause.
        budgetUiState.value = UIState.Error(failureKind = FailureKind.SERVER)
        usagesAndBudgetGraphVisible.value = false
        usagesAndBudgetsVisible.value = false
    }
}
