/*
 * Builds randomized fake TeldeLix price data for a request, so the client can run without the
 * network. provide waits 1.5 seconds, then assembles one network model holding an electricity
 * product and a gas product, each made by createProduct. createProduct yields 24 hourly slices for
 * the requested day, each with a total, a rating and three price components, plus an average VAT
 * pair. Values come from the unseeded Random, so every call differs.
 */
package com.seldavan.enecoapp.shared.network.client.teldelix.mock

import com.seldavan.enecoapp.shared.core.formatting.atStartOfDay
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLixNetworkModel
import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLixProductNetworkModel
import com.seldavan.enecoapp.shared.core.model.teldelix.PriceComponentNetworkModel
import com.seldavan.enecoapp.shared.core.model.teldelix.PriceComponentTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.teldelix.PriceNetworkModel
import com.seldavan.enecoapp.shared.core.model.teldelix.RatingNetworkModel
import com.seldavan.enecoapp.shared.core.model.teldelix.SliceNetworkModel
import com.seldavan.enecoapp.shared.core.model.teldelix.VatNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.DenotationTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.ProductTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

import kotlinx.coroutines.delay
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

import kotlin.random.Random

/**
 * Holds the request so that both the overall start and end and each slice's hour come from its
 * dates.
 */
class TeldeLixMockDataProvider(private val request: TeldeLixRequest) : MockDataProvider<TeldeLixNetworkModel> {

    /**
     * Throws IllegalStateException via error() for any product type other than electricity or gas,
     * in both the slice branch and the VAT branch.
     */
    private fun createProduct(
        productType: ProductTypeNetworkModel,
        denotationType: DenotationTypeNetworkModel,
    ): TeldeLixProductNetworkModel {

        // Hours 0 to 23 inclusive map one-to-one to slices, and the lambda's it is the hour of
        // day.
        val slices = (0..23).map {
            val (currencyRelative, rating) = when (productType) {
                ProductTypeNetworkModel.electricity -> {
                    // The upper bound of nextInt is exclusive, so amounts run from -12000 to
                    // 48999, negatives included.
                    val amount = Random.nextInt(-12000, 49000).toLong()
                    // Rating thresholds by example: 48500 is EXPENSIVE, 35000 and 48000 are
                    // AVERAGE, and 29999 or -500 is CHEAP.
                    CurrencyAmount(amount, 5) to when {
                        amount > 48000 -> RatingNetworkModel.EXPENSIVE
                        amount < 30000 -> RatingNetworkModel.CHEAP
                        else -> RatingNetworkModel.AVERAGE
                    }
                }

                ProductTypeNetworkModel.gas -> {
                    // Gas is flat within two bands: hours 0 to 5 get 183473 and hours 6 to 23 get
                    // 223962, always rated AVERAGE.
                    val amount = if (it < 6) 183473L else 223962L
                    CurrencyAmount(amount, 5) to RatingNetworkModel.AVERAGE
                }

                else -> error("$productType not supported")
            }

            // The requested day at the given hour in the local time zone
            val time = request.dateTime.let { dateTime ->
                LocalDateTime(
                    year = dateTime.year,
                    monthNumber = dateTime.monthNumber,
                    dayOfMonth = dateTime.dayOfMonth,
                    hour = it,
                    minute = 0,
                ).toInstant(localTimeZone)
            }

            // Each component cost divides the slice total by 4.0, 5.0 and 5.0 in turn. The three
            // costs are not adjusted to add up to the total.
            SliceNetworkModel(
                startDate = time,
                price = PriceNetworkModel(
                    total = currencyRelative.toNetworkModel(),
                    rating = rating,
                    components = listOf(
                        PriceComponentNetworkModel(
                            type = PriceComponentTypeNetworkModel.WHOLESALE,
                            cost = (currencyRelative / 4.0).toNetworkModel(),
                        ),
                        PriceComponentNetworkModel(
                            type = PriceComponentTypeNetworkModel.COMMERCIAL,
                            cost = (currencyRelative / 5.0).toNetworkModel(),
                        ),
                        PriceComponentNetworkModel(
                            type = PriceComponentTypeNetworkModel.ENERGY_TAX,
                            cost = (currencyRelative / 5.0).toNetworkModel(),
                        ),
                    ),
                ),
            )
        }

        val vat = when (productType) {
            ProductTypeNetworkModel.electricity -> {
                // The electricity VAT base ranges from -36000 to 35999. inclVat multiplies it by
                // 1.21 and toLong truncates toward zero, so 10000 gives 12100 and -1001 gives
                // -1211.
                val amount = Random.nextInt(-36000, 36000)
                VatNetworkModel(
                    inclVat = CurrencyAmountNetworkModel((1.21 * amount).toLong(), 5),
                    exclVat = CurrencyAmountNetworkModel(amount.toLong(), 5),
                )
            }

            ProductTypeNetworkModel.gas -> {
                // The gas VAT base is never negative and runs from 0 to 223961, with the same
                // truncating 1.21 step.
                val amount = Random.nextInt(0, 223962)
                VatNetworkModel(
                    inclVat = CurrencyAmountNetworkModel((1.21 * amount).toLong(), 5),
                    exclVat = CurrencyAmountNetworkModel(amount.toLong(), 5),
                )
            }

            else -> error("$productType not supported")
        }

        return TeldeLixProductNetworkModel(
            productType = productType,
            denotationType = denotationType,
            slices = slices,
            averagePriceVat = vat
        )
    }

    /**
     * Always returns Success after the delay, with a fresh random product pair on every call.
     */
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ): Success<TeldeLixNetworkModel> {
        // Simulated network latency
        delay(1500)
        val dateTime = request.dateTime
        // endDateTime may be null, and then the model's end is null too.
        val endDateTime = request.endDateTime

        // Start and end are midnight of the requested dates in UTC, while slice start dates use
        // the local time zone, so the two can differ by the zone offset.
        val networkModel = TeldeLixNetworkModel(
            start = dateTime.atStartOfDay.toInstant(
                timeZone = TimeZone.UTC
            ),
            end = endDateTime?.atStartOfDay?.toInstant(
                timeZone = TimeZone.UTC
            ),
            products = listOf(
                createProduct(
                    productType = ProductTypeNetworkModel.electricity,
                    denotationType = DenotationTypeNetworkModel.kWh
                ),
                createProduct(
                    productType = ProductTypeNetworkModel.gas,
                    denotationType = DenotationTypeNetworkModel.m3,
                )
            ),
        )
        return Success(
            data = networkModel
        )
    }
}
