/*
 * Supplies a fixed PaymentPlanNetworkModel for the mock path of the payment plan client.
 * PaymentPlanClientImpl builds one of these per request and passes it to ApiClient.perform as
 * mockDataProvider. The fixture is built once per provider instance as a property. provide waits
 * for a fixed pause and then wraps that same property in Success. The model holds five categories
 * (electricity, gas, heat, subscriptions and other costs, interim adjustment) with one subcategory
 * each, plus a subtotal without the interim adjustment and a total. No call order is needed, and
 * provide can be called repeatedly on one instance.
 */
package com.seldavan.enecoapp.shared.network.client.paymentplan.mock

import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlanAmountNetworkModel
import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlanBreakdownCategoryTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlanDataCategoryNetworkModel
import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlanNetworkModel
import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlanSubCategoryNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlinx.coroutines.delay

/**
 * Implements MockDataProvider for PaymentPlanNetworkModel, so provide yields the same ApiResponse
 * type as a real call to the breakdown endpoint. The class takes no constructor arguments, and its
 * only field is the read-only fixture below. That fixture is initialised eagerly when the provider
 * is constructed, not on the first provide call.
 */
class PaymentPlanMockDataProvider : MockDataProvider<PaymentPlanNetworkModel> {
    /**
     * Every category carries the same three amounts, 565, 684 and 119, and every subcategory
     * carries 1571, 1901 and 330. In both, the first plus the third gives the second: 565 + 119 =
     * 684 and 1571 + 330 = 1901. The subtotal and total follow a different pattern, where the
     * first plus the third is 100 times the second: 29421 + 6179 = 35600 for 356, and 28925 + 6075
     * = 35000 for 350. These totals are literals, not sums of the categories, so editing a
     * category amount leaves them unchanged. A category's categoryType is an enum value, while
     * each subcategory's categoryType is a plain String.
     */
    val mockPaymentPlanNetworkModel =
        PaymentPlanNetworkModel(
            categories = listOf(
                PaymentPlanDataCategoryNetworkModel(
                    amount = PaymentPlanAmountNetworkModel(
                        CurrencyAmountNetworkModel(
                            value = 565,
                        ),
                        CurrencyAmountNetworkModel(
                            value = 684,
                        ),
                        CurrencyAmountNetworkModel(
                            value = 119,
                        ),
                    ),
                    categoryType = PaymentPlanBreakdownCategoryTypeNetworkModel.ELECTRICITY,
                    description = "Electricity",
                    subCategories = listOf(
                        PaymentPlanSubCategoryNetworkModel(
                            amount = PaymentPlanAmountNetworkModel(
                                CurrencyAmountNetworkModel(
                                    value = 1571,
                                ),
                                CurrencyAmountNetworkModel(
                                    value = 1901,
                                ),
                                CurrencyAmountNetworkModel(
                                    value = 330,
                                ),
                            ),
                            categoryType = "Electricity",
                            description = "Supply costs",
                        ),
                    ),
                ),
                PaymentPlanDataCategoryNetworkModel(
                    amount = PaymentPlanAmountNetworkModel(
                        CurrencyAmountNetworkModel(
                            value = 565,
                        ),
                        CurrencyAmountNetworkModel(
                            value = 684,
                        ),
                        CurrencyAmountNetworkModel(
                            value = 119,
                        ),
                    ),
                    categoryType = PaymentPlanBreakdownCategoryTypeNetworkModel.GAS,
                    description = "Gas",
                    subCategories = listOf(
                        PaymentPlanSubCategoryNetworkModel(
                            amount = PaymentPlanAmountNetworkModel(
                                CurrencyAmountNetworkModel(
                                    value = 1571,
                                ),
                                CurrencyAmountNetworkModel(
                                    value = 1901,
                                ),
                                CurrencyAmountNetworkModel(
                                    value = 330,
                                ),
                            ),
                            categoryType = "Gas",
                            description = "Supply costs",
                        ),
                    ),
                ),
                PaymentPlanDataCategoryNetworkModel(
                    amount = PaymentPlanAmountNetworkModel(
                        CurrencyAmountNetworkModel(
                            value = 565,
                        ),
                        CurrencyAmountNetworkModel(
                            value = 684,
                        ),
                        CurrencyAmountNetworkModel(
                            value = 119,
                        ),
                    ),
                    categoryType = PaymentPlanBreakdownCategoryTypeNetworkModel.HEAT,
                    description = "Heat",
                    subCategories = listOf(
                        PaymentPlanSubCategoryNetworkModel(
                            amount = PaymentPlanAmountNetworkModel(
                                CurrencyAmountNetworkModel(
                                    value = 1571,
                                ),
                                CurrencyAmountNetworkModel(
                                    value = 1901,
                                ),
                                CurrencyAmountNetworkModel(
                                    value = 330,
                                ),
                            ),
                            categoryType = "Heat",
                            description = "Supply costs",
                        ),
                    ),
                ),
                PaymentPlanDataCategoryNetworkModel(
                    amount = PaymentPlanAmountNetworkModel(
                        CurrencyAmountNetworkModel(
                            value = 565,
                        ),
                        CurrencyAmountNetworkModel(
                            value = 684,
                        ),
                        CurrencyAmountNetworkModel(
                            value = 119,
                        ),
                    ),
                    categoryType = PaymentPlanBreakdownCategoryTypeNetworkModel.SUBSCRIPTIONS_AND_OTHER_COSTS,
                    description = "Subscriptions and other costs",
                    subCategories = listOf(
                        PaymentPlanSubCategoryNetworkModel(
                            amount = PaymentPlanAmountNetworkModel(
                                CurrencyAmountNetworkModel(
                                    value = 1571,
                                ),
                                CurrencyAmountNetworkModel(
                                    value = 1901,
                                ),
                                CurrencyAmountNetworkModel(
                                    value = 330,
                                ),
                            ),
                            categoryType = "Subscriptions and other costs",
                            description = "Subscription costs",
                        ),
                    ),
                ),
                PaymentPlanDataCategoryNetworkModel(
                    amount = PaymentPlanAmountNetworkModel(
                        CurrencyAmountNetworkModel(
                            value = 565,
                        ),
                        CurrencyAmountNetworkModel(
                            value = 684,
                        ),
                        CurrencyAmountNetworkModel(
                            value = 119,
                        ),
                    ),
                    categoryType = PaymentPlanBreakdownCategoryTypeNetworkModel.INTERIM_ADJUSTMENT_OF_INSTALLMENT_AMOUNT,
                    description = "Interim adjustment of installment amount *",
                    subCategories = listOf(
                        PaymentPlanSubCategoryNetworkModel(
                            amount = PaymentPlanAmountNetworkModel(
                                CurrencyAmountNetworkModel(
                                    value = 1571,
                                ),
                                CurrencyAmountNetworkModel(
                                    value = 1901,
                                ),
                                CurrencyAmountNetworkModel(
                                    value = 330,
                                ),
                            ),
                            categoryType = "Interim adjustment of installment amount",
                            description = "Interim adjustment of installment amount *",
                        ),
                    ),
                ),
            ),
            subTotalWithoutInterimAdjustmentOfInstallmentAmount = PaymentPlanAmountNetworkModel(
                CurrencyAmountNetworkModel(
                    value = 29421,
                ),
                CurrencyAmountNetworkModel(
                    value = 356,
                ),
                CurrencyAmountNetworkModel(
                    value = 6179,
                ),
            ),
            total = PaymentPlanAmountNetworkModel(
                CurrencyAmountNetworkModel(
                    value = 28925,
                ),
                CurrencyAmountNetworkModel(
                    value = 350,
                ),
                CurrencyAmountNetworkModel(
                    value = 6075,
                ),
            ),
        )

    /**
     * Overrides the MockDataProvider entry point for the object that ApiClient.perform receives as
     * mockDataProvider. delay(1500) suspends the coroutine for 1500 milliseconds without blocking
     * a thread. Because kotlinx.coroutines' delay is cancellable, cancelling the caller during
     * that pause throws CancellationException and no Success is produced. Nothing else in this
     * method can fail, so apart from cancellation the result is always a Success.
     */
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): ApiResponse<PaymentPlanNetworkModel> {
        // Simulates network latency before returning the mock data.
        delay(1500)
        // Passes the property built at construction to Success, so repeated calls on one provider
        // hand over that same property rather than building a new model. Because
        // PaymentPlanClientImpl creates a new provider per request, separate requests get
        // separately built fixtures. Changing the mock response only requires editing the property
        // above, since this line just forwards it.
        return Success(mockPaymentPlanNetworkModel)
    }
}
