/*
 * Picks one offer out of a list of boiler comfort offers by matching the maintenance and material
 * type of each offer's PromotionType. cheapest filters on maintenance type and then keeps the
 * lowest monthly cost, while find returns the first offer that matches both types. Offers without
 * a promotion type never match, because both methods compare against a non-null type.
 */
package com.seldavan.enecoapp.shared.common.domain.boilercomfort;

import com.seldavan.enecoapp.shared.common.domain.common.CurrencyAmount;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lookup helpers for lists of boiler comfort offers.
 */
public final class BoilerComfortOfferKt {

	/**
	 * Returns the offer with the lowest monthlyCostsIncVat among those with the given maintenance type,
	 * or null if there is none.
	 */
	public static final @Nullable <T extends BoilerComfortOfferInterface> T cheapest(
		@NotNull List<? extends T> offers,
		@NotNull PromotionType.MaintenanceType maintenanceType
	) {
		Intrinsics.checkNotNullParameter(offers, "<this>");
		Intrinsics.checkNotNullParameter(maintenanceType, "maintenanceType");
		// An offer whose promotion type is null yields null here, which can never equal the
		// non-null maintenanceType, so that offer is dropped.
		ArrayList filtered = new ArrayList();
        for (Object element : offers) {
            PromotionType promotionType = ((BoilerComfortOfferInterface) element).getPromotionType();
            if ((promotionType != null ? promotionType.getMaintenanceType() : null) == maintenanceType) {
                filtered.add(element);
            }
        }
		Iterator iterator = filtered.iterator();
		if(iterator.hasNext()) {
			Object result = iterator.next();
			// A single match is returned without reading any cost; with more matches, a linear
			// scan keeps the lowest cost seen so far.
			if(iterator.hasNext()) {
				CurrencyAmount minCost = ((BoilerComfortOfferInterface)result).getMonthlyCostsIncVat();
				do {
					Object obj = iterator.next();
					CurrencyAmount cost = ((BoilerComfortOfferInterface)obj).getMonthlyCostsIncVat();
					// The comparison is strictly greater, so on a tie the earlier offer stays:
					// monthly costs 1195, 895, 895 pick the second offer.
					if(minCost.compareTo(cost) > 0) {
						result = obj;
						minCost = cost;
					}
				} while(iterator.hasNext());
			}
			return (T)result;
		}
		return null;
	}

	public static final @Nullable <T extends BoilerComfortOfferInterface> T find(
		@NotNull List<? extends T> offers,
		@NotNull PromotionType.MaintenanceType maintenanceType,
		@NotNull PromotionType.MaterialType materialType
	) {
		Intrinsics.checkNotNullParameter(offers, "<this>");
		Intrinsics.checkNotNullParameter(maintenanceType, "maintenanceType");
		Intrinsics.checkNotNullParameter(materialType, "materialType");
		// Scans in list order and returns the first hit, so later duplicates are never reached;
		// the material type is read only once the maintenance type has matched.
		Iterator iterator = offers.iterator();
		while(iterator.hasNext()) {
			Object item = iterator.next();
			BoilerComfortOfferInterface boilerComfortOffer = (BoilerComfortOfferInterface)item;
            PromotionType promotionType = boilerComfortOffer.getPromotionType();
            boolean matches = (promotionType != null ? promotionType.getMaintenanceType() : null) == maintenanceType;
            if (matches) {
                PromotionType promotionType1 = boilerComfortOffer.getPromotionType();
                matches = (promotionType1 != null ? promotionType1.getMaterialType() : null) == materialType;
            }
			if(matches) {
				return (T)item;
			}
		}
		return null;
	}
}
