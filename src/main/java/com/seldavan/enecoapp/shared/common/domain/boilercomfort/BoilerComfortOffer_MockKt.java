/*
 * Builds fixed sample boiler comfort offers, one for each promotion tier: standard, standard plus,
 * top and top plus. Each getter is called on BoilerComfortOffer.Companion and rejects a null
 * receiver. Every call constructs a new offer from two labels, several identifier strings, three
 * amounts and a shared promotion text.
 */
package com.seldavan.enecoapp.shared.common.domain.boilercomfort;

import com.seldavan.enecoapp.shared.common.domain.common.CurrencyAmount;
import com.seldavan.enecoapp.shared.common.domain.common.Label;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.r;

public final class BoilerComfortOffer_MockKt {

	public static final @NotNull BoilerComfortOffer getStandard(@NotNull BoilerComfortOffer.Companion companion) {
		Intrinsics.checkNotNullParameter(companion, "<this>");
		// In each tier the second amount is twelve times the first and the third is three quarters
		// of the second: 895 × 12 = 10740 and 10740 × 0.75 = 8055, matching the 25% first-year
		// reduction in the promotion text.
		return new BoilerComfortOffer(
			r.f(new Label[] {
				new Label("KetelComfort_ProductName", "KetelComfort Standaard", null, null, 12, null),
				new Label("KetelComfort_ProductDescription", "Iedere 2 jaar onderhoud", null, null, 12, null)
			}),
			"PxxxxxAAxxBxxAK03xx",
			"Standaard",
			"ketelComfort",
			new CurrencyAmount(895L, 2, null, 4, null),
			new CurrencyAmount(10740L, 2, null, 4, null),
			new CurrencyAmount(8055L, 2, null, 4, null),
			"Eerste jaar -25% op abonnementskosten",
			"SO210"
		);
	}

	public static final @NotNull BoilerComfortOffer getStandardPlus(
		@NotNull BoilerComfortOffer.Companion companion
	) {
		Intrinsics.checkNotNullParameter(companion, "<this>");
		// The tier name strings equal PromotionType codes when compared ignoring case, as
		// PromotionType.Companion.fromCode does; for example "StandaardPlus" matches
		// "standaardPlus".
		return new BoilerComfortOffer(
			r.f(new Label[]{
				new Label("KetelComfort_ProductName", "KetelComfort Standaard +", null, null, 12, null),
				new Label("KetelComfort_ProductDescription", "Jaarlijks onderhoud", null, null, 12, null)
			}),
			"PxxxxxAAxxCxxAK03xy",
			"StandaardPlus",
			"ketelComfort",
			new CurrencyAmount(1195L, 2, null, 4, null),
			new CurrencyAmount(14340L, 2, null, 4, null),
			new CurrencyAmount(10755L, 2, null, 4, null),
			"Eerste jaar -25% op abonnementskosten",
			"SO220"
		);
	}

	public static final @NotNull BoilerComfortOffer getTop(@NotNull BoilerComfortOffer.Companion companion) {
		Intrinsics.checkNotNullParameter(companion, "<this>");
		// Same layout as the standard offers: 1345 × 12 = 16140 and 16140 × 0.75 = 12105.
		return new BoilerComfortOffer(
			r.f(new Label[]{
				new Label("KetelComfort_ProductName", "KetelComfort Top", null, null, 12, null),
				new Label(
					"KetelComfort_ProductDescription",
					"Iedere 2 jaar onderhoud incl. 250,- Materiaalskosten",
					null,
					null,
					12,
					null
				)
			}), "PxxxxxAAxxBxxAK03tx", 
			"Top",
			"ketelComfort",
			new CurrencyAmount(1345L, 2, null, 4, null),
			new CurrencyAmount(16140L, 2, null, 4, null),
			new CurrencyAmount(12105L, 2, null, 4, null),
			"Eerste jaar -25% op abonnementskosten", 
			"SO310");
	}

	public static final @NotNull BoilerComfortOffer getTopPlus(
		@NotNull BoilerComfortOffer.Companion companion
	) {
		Intrinsics.checkNotNullParameter(companion, "<this>");
		// Highest-priced tier: 1645 × 12 = 19740 and 19740 × 0.75 = 14805.
		return new BoilerComfortOffer(
			r.f(new Label[] {
				new Label("KetelComfort_ProductName", "KetelComfort Top +", null, null, 12, null),
				new Label(
					"KetelComfort_ProductDescription",
					"Jaarlijks onderhoud incl. 250,- Materiaalskosten",
					null,
					null,
					12,
					null
				)
			}), 
			"PxxxxxAAxxBxxAK03ty",
			"TopPlus",
			"ketelComfort",
			new CurrencyAmount(1645L, 2, null, 4, null),
			new CurrencyAmount(19740L, 2, null, 4, null),
			new CurrencyAmount(14805L, 2, null, 4, null),
			"Eerste jaar -25% op abonnementskosten",
			"SO320");
	}
}
