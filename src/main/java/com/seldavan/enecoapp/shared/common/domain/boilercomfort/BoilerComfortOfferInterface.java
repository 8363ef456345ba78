/*
 * Read-only view of a boiler comfort offer: its monthly and yearly costs including VAT, plus
 * optional promotion text, discount code, promotional yearly cost and promotion type.
 */
package com.seldavan.enecoapp.shared.common.domain.boilercomfort;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BoilerComfortOfferInterface {

	@Nullable String getPromotionText();

	@Nullable String getOfferDiscountCode();

	@NotNull CurrencyAmount getMonthlyCostsIncVat();

	@NotNull CurrencyAmount getYearlyCostsIncVat();

	@Nullable CurrencyAmount getYearlyCostsIncVatPromotion();

	@Nullable PromotionType getPromotionType();

}
