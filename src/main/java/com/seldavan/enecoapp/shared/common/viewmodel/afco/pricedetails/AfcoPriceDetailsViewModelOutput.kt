/*
 * Holds the display state for a price details list: a screen header and a flat list of rows. Every
 * row carries an id and a background color. Header rows hold a title, an amount and a collapsed
 * flag, while PriceDetails rows hold sections of fixed, tax or variable price lines.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.pricedetails

import com.seldavan.enecoapp.shared.common.util.SharedColor

data class AfcoPriceDetailsViewModelOutput(
    val header: String,
    val items: List<Item>
) {
    sealed class Item(
        val id: String,
        val backgroundColor: SharedColor
    ) {
        /**
         * The row id is the product type itself.
         */
        data class Header(
            private val productType: String,
            private val backgroundSharedColor: SharedColor,
            val header: String,
            val amount: String,
            val isCollapsed: Boolean
        ) : Item(productType, backgroundSharedColor)

        /**
         * The id gets a suffix, so product type "gas" yields "gas_details" here but "gas" for its
         * Header, keeping the two rows' ids distinct.
         */
        data class PriceDetails(
            private val productType: String,
            private val backgroundSharedColor: SharedColor,
            val sections: List<Section>
        ) : Item("${productType}_details", backgroundSharedColor) {

            data class Section(
                val title: String,
                val subDetails: List<PriceSubDetails>
            ) {
                data class Price(
                    val amount: String,
                    val label: String
                )

                sealed class PriceSubDetails {

                    /**
                     * Both totals are nullable, so a section can list prices with no total line.
                     */
                    data class Fixed(
                        val prices: List<Price>,
                        val totalDescription: String?,
                        val totalAmount: String?
                    ) : PriceSubDetails()

                    data class TaxDetails(
                        val taxBrackets: List<Price>,
                        val totalDescription: String?,
                        val totalAmount: String?
                    ) : PriceSubDetails()

                    /**
                     * Unlike Fixed and TaxDetails, this type adds a title, and its totals are
                     * non-null.
                     */
                    data class Variable(
                        val title: String,
                        val prices: List<Price>,
                        val totalDescription: String,
                        val totalAmount: String
                    ) : PriceSubDetails()
                }
            }
        }
    }
}
