/*
 * Supplies a fixed set of four sample breakdown advices as an extension on
 * BreakdownAdvice.Companion, so callers reach them through the companion instead of a live source.
 * The entries span the STANDBY, COLD_APPLIANCES and HEATING categories; the first three use
 * electricity and the last uses gas.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown.advices;

import com.seldavan.enecoapp.shared.common.domain.breakdown.BreakdownCategoryType;
import com.seldavan.enecoapp.shared.common.util.EnergyType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Mock breakdown advices.
 */
public final class BreakdownAdvice_MockKt {
	/**
	 * Builds a new list on each call; the ids are 1, 2, 10 and 19, which are not consecutive, so
	 * code that looks advices up by id should not assume that list positions match ids.
	 */
	@NotNull
	public static final List<BreakdownAdvice> getAdvices(@NotNull final BreakdownAdvice.Companion companion) {
		// The companion is only checked for null and is otherwise unused; it exists so this can be
		// called as an extension on the companion.
		Intrinsics.checkNotNullParameter(companion, "<this>");
		// Only advice 19 passes true for its boolean argument; entries 1 and 19 repeat the same
		// text in both description strings, while entry 2's second string repeats its sentence
		// three times.
		return CollectionsKt.listOf(new BreakdownAdvice[]{
				new BreakdownAdvice(1, "Uit is niet altijd uit",
						"Elektrische apparaten gebruiken vaak ook energie als je het apparaat niet gebruikt of het \u2018uit\u2019 lijkt te staan.",
						"Elektrische apparaten gebruiken vaak ook energie als je het apparaat niet gebruikt of het \u2018uit\u2019 lijkt te staan.",
						BreakdownCategoryType.STANDBY, EnergyType.ELECTRICITY, null, false, null, null, null, null, 3904, null),
				new BreakdownAdvice(2, "Alle apparatuur in \u00e9\u00e9n keer uit",
						"Met een stekkerdoos met schakelaar voor apparaten die bij elkaar staan. Zoals computerapparatuur.",
						"Apparatuur in \u00e9\u00e9n keer uitzetten na gebruik, kan met een stekkerdoos met schakelaar voor apparaten die bij elkaar staan. Zoals computerapparatuur. Apparatuur in \u00e9\u00e9n keer uitzetten na gebruik, kan met een stekkerdoos met schakelaar voor apparaten die bij elkaar staan. Zoals computerapparatuur. Apparatuur in \u00e9\u00e9n keer uitzetten na gebruik, kan met een stekkerdoos met schakelaar voor apparaten die bij elkaar staan. Zoals computerapparatuur.",
						BreakdownCategoryType.STANDBY, EnergyType.ELECTRICITY, null, false, null, null, null, null, 3904, null),
				new BreakdownAdvice(10, "Ontdooi je vrieskast regelmatig",
						"Ontdooi je vrieskast regelmatig om een teveel aan ijsgroei te voorkomen.",
						"Ontdooi je vrieskast regelmatig om een teveel aan ijsgroei te voorkomen. IJsgroei is nadelig voor het energiegebruik en de constantheid van de temperatuur.",
						BreakdownCategoryType.COLD_APPLIANCES, EnergyType.ELECTRICITY, null, false, null, null, null, null, 3904, null),
				new BreakdownAdvice(19, "Temperatuur in huis eerder lager zetten",
						"Zet de thermostaat niet pas bij vertrek of voor het slapengaan op 15 graden, maar al een uur eerder. ",
						"Zet de thermostaat niet pas bij vertrek of voor het slapengaan op 15 graden, maar al een uur eerder. ",
						BreakdownCategoryType.HEATING, EnergyType.GAS, null, true, null, null, null, null, 3904, null)});
	}
}
