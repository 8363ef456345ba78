/*
 * Builds canned breakdown data for a mock API. getBreakdowns expands a PeriodRequest into a list
 * of dates and then, for each date, checks the MockConfig's energy products. It attaches the fixed
 * electricity breakdown only when some product is smart-metered electricity, and the fixed gas
 * breakdown only when some product is smart-metered gas. breakdownElectricity and breakdownGas
 * return the same figures whatever date they get; only the date text changes. Requests for
 * unsupported periods throw NotImplementedError rather than producing an ApiResponse.
 */
package com.seldavan.enecoapp.shared.common.mock;

import com.seldavan.enecoapp.shared.common.domain.breakdown.Breakdown;
import com.seldavan.enecoapp.shared.common.domain.breakdown.BreakdownCategoryType;
import com.seldavan.enecoapp.shared.common.domain.breakdown.BreakdownEntry;
import com.seldavan.enecoapp.shared.common.domain.breakdown.Breakdowns;
import com.seldavan.enecoapp.shared.common.domain.breakdown.PeriodEnum;
import com.seldavan.enecoapp.shared.common.domain.common.CurrencyAmount;
import com.seldavan.enecoapp.shared.common.domain.common.DecimalAmount;
import com.seldavan.enecoapp.shared.common.domain.meterreadings.ProductTypeEnum;
import com.seldavan.enecoapp.shared.common.domain.mock.MockConfig;
import com.seldavan.enecoapp.shared.common.domain.period.Period;
import com.seldavan.enecoapp.shared.common.domain.period.PeriodRequest;
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse;
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success;
import com.seldavan.enecoapp.shared.common.util.DateTimeUtilsKt;

import fm.b_2;
import fm.q_2;

import kotlinx.datetime.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

import kotlin.NotImplementedError;
import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

public final class CyriTiaBreakdownApiMock {

	@NotNull
	public final Breakdown breakdownElectricity(@NotNull LocalDate date) {
		// Rejects a null date. Otherwise the date serves only as the breakdown's text, via
		// LocalDate.toString, which gives the ISO-8601 year-month-day form.
		Intrinsics.checkNotNullParameter(date, "date");

		// Six categories, each with a decimal amount, a currency amount, two more decimal amounts
		// and the unit kWh. The figures are constants, so every month and every week gets
		// identical electricity data.
		return new Breakdown(PeriodEnum.MONTH
			, date.toString()
			, ""
			, CollectionsKt.listOf(new BreakdownEntry[] {
				new BreakdownEntry(BreakdownCategoryType.LIGHT_HOME_ENTERTAINMENT
					, new DecimalAmount(3640L, 2)
					, new CurrencyAmount(804L, 2, null, 4, null)
					, new DecimalAmount(36L, 0)
					, new DecimalAmount(64L, 0)
					, "kWh"),
				new BreakdownEntry(BreakdownCategoryType.STANDBY
					, new DecimalAmount(2737L, 2)
					, new CurrencyAmount(606L, 2, null, 4, null)
					, new DecimalAmount(28L, 0)
					, new DecimalAmount(85L, 0)
					, "kWh"),
				new BreakdownEntry(BreakdownCategoryType.KITCHEN_APPLIANCE
					, new DecimalAmount(798L, 2)
					, new CurrencyAmount(177L, 2, null, 4, null)
					, new DecimalAmount(8L, 0)
					, new DecimalAmount(31L, 0)
					, "kWh"),
				new BreakdownEntry(BreakdownCategoryType.WHITEGOODS
					, new DecimalAmount(616L, 2)
					, new CurrencyAmount(136L, 2, null, 4, null)
					, new DecimalAmount(6L, 0)
					, new DecimalAmount(34L, 0)
					, "kWh"),
				new BreakdownEntry(BreakdownCategoryType.COLD_APPLIANCES
					, new DecimalAmount(1139L, 2)
					, new CurrencyAmount(252L, 2, null, 4, null)
					, new DecimalAmount(12L, 0)
					, new DecimalAmount(28L, 0)
					, "kWh"),
				new BreakdownEntry(BreakdownCategoryType.OTHERS
					, new DecimalAmount(1070L, 2)
					, new CurrencyAmount(237L, 2, null, 4, null)
					, new DecimalAmount(11L, 0)
					, new DecimalAmount(71L, 0)
					, "kWh")
			}));
	}

	@NotNull
	public final Breakdown breakdownGas(@NotNull LocalDate date) {
		Intrinsics.checkNotNullParameter(date, "date");

		// Same shape as the electricity breakdown, but with three categories in m3. COOKING
		// carries zero in every amount.
		return new Breakdown(PeriodEnum.MONTH
			, date.toString()
			, ""
			, CollectionsKt.listOf(new BreakdownEntry[] {
				new BreakdownEntry(BreakdownCategoryType.HEATING
					, new DecimalAmount(8249L, 2)
					, new CurrencyAmount(6678L, 2, null, 4, null)
					, new DecimalAmount(83L, 0)
					, new DecimalAmount(163L, 0)
					, "m3"),
				new BreakdownEntry(BreakdownCategoryType.HOT_WATER
					, new DecimalAmount(1751L, 2)
					, new CurrencyAmount(1418L, 2, null, 4, null)
					, new DecimalAmount(18L, 0)
					, new DecimalAmount(21L, 0)
					, "m3"),
				new BreakdownEntry(BreakdownCategoryType.COOKING
					, new DecimalAmount(0L, 2)
					, new CurrencyAmount(0L, 2, null, 4, null)
					, new DecimalAmount(0L, 0)
					, new DecimalAmount(0L, 0)
					, "m3")
			}));
	}


	/**
	 * Returns the breakdowns for the given [PeriodRequest] and [MockConfig].
	 *
	 * @param periodRequest a [PeriodRequest] with the period and year of the breakdowns
	 */
	@NotNull
	public final ApiResponse<List<Breakdowns>> getBreakdowns(
		@NotNull PeriodRequest periodRequest
		, @NotNull MockConfig config) {
		Intrinsics.checkNotNullParameter(periodRequest, "periodRequest");
		Intrinsics.checkNotNullParameter(config, "config");

		b_2.a(DateTimeUtilsKt.getLocalTimeZone());

		// Only YEAR, WEEK and YEAR_BY_WEEK produce data; ALL_TIME, DECADE, MONTH and DAY throw
		// NotImplementedError. A constant not listed throws NoWhenBranchMatchedException, and a
		// null period throws NullPointerException at the switch.
		Period period = periodRequest.getPeriod();
		List dates;
		switch (period) {
			case ALL_TIME:
			case DECADE:
				throw new NotImplementedError("An operation is not implemented: Alltime and decade are not supported yet for breakdown");
			case YEAR: {
				// Twelve dates: the first day of each month of the requested year, in calendar
				// order.
				IntProgression months = new IntRange(1, 12);
				// IntRange is not a Collection, so collectionSizeOrDefault falls back to 10. The
				// list then grows when the 11th and 12th dates are added.
				dates = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)months, 10));

				// The loop body is empty. Each add runs in the update clause, where nextInt is
				// also read, so every iteration adds exactly one date.
				for(IntIterator monthIterator = months.iterator(); monthIterator.hasNext(); dates.add(new LocalDate(periodRequest.getYear(), monthIterator.nextInt(), 1))) {
				}

				break;
			}
			case MONTH:
				throw new NotImplementedError("An operation is not implemented: Month is not supported yet for breakdown");
			case DAY:
				throw new NotImplementedError("An operation is not implemented: Day is not supported yet for breakdown");
			case WEEK:
			case YEAR_BY_WEEK: {
				// Fifty-two dates, one for each week number from 1 to 52. Each is computed through
				// q_2.g from the start of the week that holds the year's first day and the value
				// that fm.i_2.d.b returns for that week number.
				IntProgression weeks = new IntRange(1, 52);
				dates = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)weeks, 10));

				// Same empty-body pattern as the yearly loop: the week number is read from the
				// iterator inside the update clause, so it advances once per added date.
				for(IntIterator weekIterator = weeks.iterator(); weekIterator.hasNext(); dates.add(q_2.g(DateTimeUtilsKt.getAtStartOfWeek(new LocalDate(periodRequest.getYear(), 1, 1)), fm.i_2.d.b(weekIterator.nextInt())))) {
				}

				break;
			}
			default:
				throw new NoWhenBranchMatchedException();
		}

		// dates is an ArrayList, which is a Collection, so this time the capacity is its exact
		// size: 12 for a yearly request and 52 for a weekly one.
		List result = (List)(new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)dates, 10)));
		Iterator dateIterator = ((Iterable)dates).iterator();

		// The outer loop runs only once: the inner loop drains every date, and then the return
		// leaves the method.
		while(true) {
			while(dateIterator.hasNext()) {
				Object element = dateIterator.next();
				LocalDate it = (LocalDate)element;
				Breakdowns breakdowns;
				// Both branches compute electricity and gas the same way and differ only in how
				// they fill Breakdowns. This one passes the month number and no week; the weekly
				// one passes no month and a week of the year.
				if (period != Period.WEEK && period != Period.YEAR_BY_WEEK) {
					Object electricityProducts = config.getEnergyProducts();
					boolean matches;
					// An empty product collection short-cuts to false, the same result the scan
					// would give. The scan stops at the first smart-metered electricity product.
					if (electricityProducts instanceof Collection && ((Collection)electricityProducts).isEmpty()) {
						matches = false;
					} else {
						// Only a Collection can take the empty shortcut; any other Iterable goes
						// straight to this scan.
						Iterator electricityIterator = ((Iterable)electricityProducts).iterator();

						do {
							if (!electricityIterator.hasNext()) {
								matches = false;
								break;
							}

							Object next = electricityIterator.next();
							MockConfig.EnergyProduct product = (MockConfig.EnergyProduct)next;
							boolean isSmartElectricity;
							if (product.getProductType() == ProductTypeEnum.ELECTRICITY && product.getMeterType().isSmart()) {
								isSmartElectricity = true;
							} else {
								isSmartElectricity = false;
							}

							if (isSmartElectricity) {
								matches = true;
								break;
							}
						} while(true);
					}

					Breakdown electricity;
					// With no matching product, electricity stays null rather than becoming an
					// empty breakdown. A config with only gas products therefore yields entries
					// whose electricity part is null.
					if (matches) {
						electricity = this.breakdownElectricity(it);
					} else {
						electricity = null;
					}

					// The product list is read again from config and scanned separately for
					// smart-metered gas. matches is reassigned on every path, so the electricity
					// result does not carry over.
					Object gasProducts = config.getEnergyProducts();
					if (gasProducts instanceof Collection && ((Collection)gasProducts).isEmpty()) {
						matches = false;
					} else {
						Iterator gasIterator = ((Iterable)gasProducts).iterator();

						do {
							if (!gasIterator.hasNext()) {
								matches = false;
								break;
							}

							Object next = gasIterator.next();
							MockConfig.EnergyProduct product = (MockConfig.EnergyProduct)next;
							boolean isSmartGas;
							if (product.getProductType() == ProductTypeEnum.GAS && product.getMeterType().isSmart()) {
								isSmartGas = true;
							} else {
								isSmartGas = false;
							}

							if (isSmartGas) {
								matches = true;
								break;
							}
						} while(true);
					}

					Breakdown gas;
					if (matches) {
						gas = this.breakdownGas(it);
					} else {
						gas = null;
					}

					// Example: for a YEAR request the third date gets month number 3 and a null
					// week. The start and end of that month are rendered with toString as the
					// period bounds.
					breakdowns = new Breakdowns(electricity, gas, it.getMonthNumber(), (Integer)null
						, DateTimeUtilsKt.getAtStartOfMonth(it).toString(), DateTimeUtilsKt.getAtEndOfMonth(it).toString(), 8, null);
				} else {
					// Weekly entries repeat the same smart-meter checks, so a week gets the same
					// electricity and gas parts that a month would.
					Object electricityProducts = config.getEnergyProducts();
					boolean matches;
					if (electricityProducts instanceof Collection && ((Collection)electricityProducts).isEmpty()) {
						matches = false;
					} else {
						Iterator electricityIterator = ((Iterable)electricityProducts).iterator();

						do {
							if (!electricityIterator.hasNext()) {
								matches = false;
								break;
							}

							Object next = electricityIterator.next();
							MockConfig.EnergyProduct product = (MockConfig.EnergyProduct)next;
							boolean isSmartElectricity;
							if (product.getProductType() == ProductTypeEnum.ELECTRICITY && product.getMeterType().isSmart()) {
								isSmartElectricity = true;
							} else {
								isSmartElectricity = false;
							}

							if (isSmartElectricity) {
								matches = true;
								break;
							}
						} while(true);
					}

					Breakdown electricity;
					if (matches) {
						electricity = this.breakdownElectricity(it);
					} else {
						electricity = null;
					}

					Object gasProducts = config.getEnergyProducts();
					if (gasProducts instanceof Collection && ((Collection)gasProducts).isEmpty()) {
						matches = false;
					} else {
						Iterator gasIterator = ((Iterable)gasProducts).iterator();

						do {
							if (!gasIterator.hasNext()) {
								matches = false;
								break;
							}

							Object next = gasIterator.next();
							MockConfig.EnergyProduct product = (MockConfig.EnergyProduct)next;
							boolean isSmartGas;
							if (product.getProductType() == ProductTypeEnum.GAS && product.getMeterType().isSmart()) {
								isSmartGas = true;
							} else {
								isSmartGas = false;
							}

							if (isSmartGas) {
								matches = true;
								break;
							}
						} while(true);
					}

					Breakdown gas;
					if (matches) {
						gas = this.breakdownGas(it);
					} else {
						gas = null;
					}

					// The week number comes from getWeekOfYear1 on the date. The period bounds
					// still come from the start and end of the month that contains that date.
					breakdowns = new Breakdowns(electricity, gas, (Integer)null, DateTimeUtilsKt.getWeekOfYear1(it), DateTimeUtilsKt.getAtStartOfMonth(it).toString(), DateTimeUtilsKt.getAtEndOfMonth(it).toString(), 4, null);
				}

				// Entries are added in date order, so the result has the same order and length as
				// dates.
				result.add(breakdowns);
			}

			// The only ApiResponse this method builds is Success wrapping the full list; every
			// other outcome leaves by an exception.
			return new Success((Object)result);
		}
	}
}
