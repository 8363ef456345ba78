/*
 * Holds a contract extension offer and resolves which offer products belong to a product
 * combination. Each product lookup runs through getProductCombination with a combination, which
 * filters that combination's products and pairs each marketingProductCode with an offer product's
 * internalDcMarketingProductCode, dropping unmatched ones. The discount-code overloads first
 * select a combination, and the companion supplies the filters.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.Label
import com.seldavan.enecoapp.shared.core.model.shared.ProductType

data class ContractExtension(
        val isMkb: Boolean?,
        val currentContracts: List<CurrentContract> = listOf(),
        val usages: Usages?,
        val configuration: Configuration?,
        val products: List<OfferProduct> = listOf(),
        val productCombinations: List<OfferProductCombination> = listOf(),
        val content: List<Label>?,
        val productsWithDefaultUsage: List<ProductType> = listOf(),
        val contractStartDate: kotlinx.datetime.Instant?
) {

    /**
     * Yields the first cashback product that has a matching offer product, or null when the
     * combination is null or nothing matches.
     */
    fun getCashbackProduct(combination: OfferProductCombination?): OfferProduct? = combination?.let {
        getProductCombination(combination, ::isCashBackProduct).firstOrNull()
    }

    // Maps the combination's products that pass the filter to the matching offer products
    fun getProductCombination(combination: OfferProductCombination?, filter: (AfcoProduct) -> Boolean = ::includeEveryProduct): List<OfferProduct> {
        // A null combination gives an empty list, not null.
        if (combination != null) {
            return combination.products
                    .filter(filter)
                    .mapNotNull { product ->
                        products.find { it.internalDcMarketingProductCode == product.marketingProductCode }
                    }
        }

        return listOf()
    }

    /**
     * Gathers terms from every combination with this discount code, so duplicate codes contribute
     * all their terms, and a null code matches combinations whose code is null.
     */
    fun getProductCombinationTerms(discountCode: String?): List<Terms> = productCombinations
            .filter { it.discountCode == discountCode }
            .flatMap { it.terms }

    fun getProductCombination(discountCode: String?, filter: (AfcoProduct) -> Boolean = ::includeAllProducts): List<OfferProduct> {
        // Only the first combination with the code is used; if none is found the result is empty.
        val combination = productCombinations.find { it.discountCode == discountCode }
        return getProductCombination(combination, filter)
    }

    // A product with a contract span of zero duration counts as dynamic
    fun hasDynamicProduct(
            combination: OfferProductCombination?,
            filter: (AfcoProduct) -> Boolean = ::includeAnyProduct
    ): Boolean {
        // Products without a contract span never count as dynamic.
        return getProductCombination(combination, filter)
                .any { it.contractSpan?.duration == 0 }
    }

    /**
     * Three of these filters accept everything; only isCashBackProduct excludes products.
     */
    companion object {

        private fun includeAllProducts(product: AfcoProduct): Boolean = true

        private fun includeAnyProduct(product: AfcoProduct): Boolean = true

        private fun isCashBackProduct(product: AfcoProduct): Boolean = product.productType == ProductType.cashBack

        private fun includeEveryProduct(product: AfcoProduct): Boolean = true
    }
}
