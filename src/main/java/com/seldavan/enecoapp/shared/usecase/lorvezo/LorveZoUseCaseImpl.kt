/*
 * Turns the repository's order status flow into display-ready LorveZoUseCaseModel values. Each
 * emitted container is mapped through createUseCaseModel, which builds the address line and
 * formats dates with SimpleDateFormatter. It also works out whether the contract was renewed.
 */
package com.seldavan.enecoapp.shared.usecase.lorvezo

import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.core.formatting.tryParseLocalDateTime
import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatus
import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatusState
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.lorvezo.LorveZoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Single

/**
 * Koin's Single keeps one shared instance for the whole container.
 */
@Single
internal class LorveZoUseCaseImpl(
    private val repository: LorveZoRepository,
    private val simpleDateFormatter: SimpleDateFormatter
) : LorveZoUseCase {

    /**
     * The start date comes from the first non-null startDate and the end date from the last
     * non-null endDate across orders. A null parse result leaves that date null. Product types
     * drop nulls and duplicates.
     */
    fun createUseCaseModel(status: LorveZoOrderStatus) = LorveZoUseCaseModel(
        contractId = status.contractId,
        productType = status.orders?.mapNotNull { it.productType }?.distinct(),
        fullStreetHouse = status.address?.let { address ->
            val street = address.street?.takeUnless { it.isEmpty() }?.replaceFirstChar { char ->
                char.uppercase()
            }
            // Negative house numbers are dropped, so -1 counts as absent.
            val houseNumber = address.houseNumber.takeIf { it != null && it >= 0 }
            // Example: street "main" with number 12 gives "Main 12"; an empty street with 12 gives
            // "12"; neither gives null.
            if (street != null || houseNumber != null) {
                listOfNotNull(street, houseNumber?.toString()).joinToString(" ")
            } else null
        },
        startDate = status.orders
            ?.mapNotNull { it.startDate }?.firstOrNull()
            ?.let { it.tryParseLocalDateTime() }?.date
            ?.let(simpleDateFormatter::monthDayYear),
        endDate = status.orders
            ?.mapNotNull { it.endDate }?.lastOrNull()
            ?.let { it.tryParseLocalDateTime() }?.date
            ?.let(simpleDateFormatter::monthDayYear),
        // Only an open or completed order whose orders are all renewals counts as a contract renewal
        hasRenewedContract = status.orderState.let { state ->
            state == LorveZoOrderStatusState.Open || state == LorveZoOrderStatusState.Completed
        } && status.orders?.takeIf { it.isNotEmpty() }?.all { it.isContractRenewal == true } == true
    )

    /**
     * The refresh flag goes to the repository unchanged, and each container is mapped with
     * createUseCaseModel.
     */
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<LorveZoUseCaseModel>> =
        repository.getOrderStatus(forceRefresh).map { it.map(::createUseCaseModel) }
}
