/*
 * Supplies the per-argument configuration blocks for NavigationRoutes: each instance wraps a fixed
 * classId, and invoke hands the incoming builder to the matching static NavigationRoutes method
 * and returns its Unit. No field besides classId exists, so instances carry no navigator or
 * context and can be reused for any route needing the same argument block. Further
 * NavigationRoutes argument blocks are dispatched in cases 0 to 11 of
 * NavigationRouteResultHandler.
 */
package com.seldavan.enecoapp.ui.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1, so a wrong argument type only shows up as a ClassCastException at
 * the cast inside invoke, not at compile time.
 */
public final class NavigationRouteArgHandler implements Function1 {
    // Selects which argument builder invoke() dispatches to.
    public final int classId;

    /**
     * The only input, and it is not range-checked, so a negative value also falls into the default
     * branch; for example classId 13 configures the time-slot id argument, while 40 or -1 both end
     * in the term-amount build-up success block.
     */
    public NavigationRouteArgHandler(int i) {
        this.classId = i;
    }

    /**
     * Every branch returns the target's result directly and does no other work, so the builder is
     * changed only by the NavigationRoutes method.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The case numbers are fixed by the call sites that create this class. Cases 0 to 16 and
        // 18 to 29 take an androidx.navigation.NavArgumentBuilder builder. Case 17 is the only one that casts to androidx.navigation.NavOptionsBuilder, so
        // passing it a different builder type throws a ClassCastException. Any value above 28
        // falls into the default branch.
        switch (this.classId) {
            case 0:
                Unit redeliveryInfoSelectedIntervalArgument$lambda$9$lambda$8;
                // Cases 0 to 2 configure the three redelivery-info arguments: selected interval,
                // selected date day and selected date hour, in that order.
                redeliveryInfoSelectedIntervalArgument$lambda$9$lambda$8 = NavigationRoutes.redeliveryInfoSelectedIntervalArgument$lambda$9$lambda$8((androidx.navigation.NavArgumentBuilder) obj);
                return redeliveryInfoSelectedIntervalArgument$lambda$9$lambda$8;
            case 1:
                Unit redeliveryInfoSelectedDateDayArgument$lambda$12$lambda$11;
                // Cases 1 and 2 split the selected date into separate day and hour blocks, so a
                // route using both needs two instances.
                redeliveryInfoSelectedDateDayArgument$lambda$12$lambda$11 = NavigationRoutes.redeliveryInfoSelectedDateDayArgument$lambda$12$lambda$11((androidx.navigation.NavArgumentBuilder) obj);
                return redeliveryInfoSelectedDateDayArgument$lambda$12$lambda$11;
            case 2:
                Unit redeliveryInfoSelectedDateHourArgument$lambda$15$lambda$14;
                redeliveryInfoSelectedDateHourArgument$lambda$15$lambda$14 = NavigationRoutes.redeliveryInfoSelectedDateHourArgument$lambda$15$lambda$14((androidx.navigation.NavArgumentBuilder) obj);
                return redeliveryInfoSelectedDateHourArgument$lambda$15$lambda$14;
            case 3:
                Unit energyBreakdownTypeArgument$lambda$18$lambda$17;
                // Cases 3 and 4 cover the energy-breakdown type and month arguments.
                energyBreakdownTypeArgument$lambda$18$lambda$17 = NavigationRoutes.energyBreakdownTypeArgument$lambda$18$lambda$17((androidx.navigation.NavArgumentBuilder) obj);
                return energyBreakdownTypeArgument$lambda$18$lambda$17;
            case 4:
                Unit energyBreakdownMonthArgument$lambda$21$lambda$20;
                energyBreakdownMonthArgument$lambda$21$lambda$20 = NavigationRoutes.energyBreakdownMonthArgument$lambda$21$lambda$20((androidx.navigation.NavArgumentBuilder) obj);
                return energyBreakdownMonthArgument$lambda$21$lambda$20;
            case 5:
                Unit teldaDorIsOnBoardingPresetsArgument$lambda$24$lambda$23;
                // Case 5 configures the presets on-boarding flag; case 8 sets the matching flag
                // for the edit-day route and case 11 for the copy-day route, so each route has its
                // own argument block.
                teldaDorIsOnBoardingPresetsArgument$lambda$24$lambda$23 = NavigationRoutes.teldaDorIsOnBoardingPresetsArgument$lambda$24$lambda$23((androidx.navigation.NavArgumentBuilder) obj);
                return teldaDorIsOnBoardingPresetsArgument$lambda$24$lambda$23;
            case 6:
                Unit changeAdvancePaymentReadMoreAmountArgument$lambda$27$lambda$26;
                // Case 6 handles the read-more amount of the change-advance-payment flow; its
                // alert-status counterpart is case 5 of NavigationRouteResultHandler.
                changeAdvancePaymentReadMoreAmountArgument$lambda$27$lambda$26 = NavigationRoutes.changeAdvancePaymentReadMoreAmountArgument$lambda$27$lambda$26((androidx.navigation.NavArgumentBuilder) obj);
                return changeAdvancePaymentReadMoreAmountArgument$lambda$27$lambda$26;
            case 7:
                Unit teldaDorEditDayIdArgument$lambda$30$lambda$29;
                // Cases 7 and 10 configure the day id for edit-day and the schedule id for
                // copy-day.
                teldaDorEditDayIdArgument$lambda$30$lambda$29 = NavigationRoutes.teldaDorEditDayIdArgument$lambda$30$lambda$29((androidx.navigation.NavArgumentBuilder) obj);
                return teldaDorEditDayIdArgument$lambda$30$lambda$29;
            case 8:
                Unit teldaDorEditDayOnBoardingArgument$lambda$33$lambda$32;
                teldaDorEditDayOnBoardingArgument$lambda$33$lambda$32 = NavigationRoutes.teldaDorEditDayOnBoardingArgument$lambda$33$lambda$32((androidx.navigation.NavArgumentBuilder) obj);
                return teldaDorEditDayOnBoardingArgument$lambda$33$lambda$32;
            case 9:
                Unit afcoExplanationInfoDescriptionArgument$lambda$36$lambda$35;
                // Case 9 configures the afco explanation description argument; the afco
                // product-combination argument is case 21.
                afcoExplanationInfoDescriptionArgument$lambda$36$lambda$35 = NavigationRoutes.afcoExplanationInfoDescriptionArgument$lambda$36$lambda$35((androidx.navigation.NavArgumentBuilder) obj);
                return afcoExplanationInfoDescriptionArgument$lambda$36$lambda$35;
            case 10:
                Unit teldaDorCopyDayScheduleIdArgument$lambda$39$lambda$38;
                teldaDorCopyDayScheduleIdArgument$lambda$39$lambda$38 = NavigationRoutes.teldaDorCopyDayScheduleIdArgument$lambda$39$lambda$38((androidx.navigation.NavArgumentBuilder) obj);
                return teldaDorCopyDayScheduleIdArgument$lambda$39$lambda$38;
            case 11:
                Unit teldaDorCopyDayOnBoardingArgument$lambda$42$lambda$41;
                teldaDorCopyDayOnBoardingArgument$lambda$42$lambda$41 = NavigationRoutes.teldaDorCopyDayOnBoardingArgument$lambda$42$lambda$41((androidx.navigation.NavArgumentBuilder) obj);
                return teldaDorCopyDayOnBoardingArgument$lambda$42$lambda$41;
            case 12:
                Unit teldaDorTimeSlotDayOfWeekArgument$lambda$45$lambda$44;
                // Cases 12 to 15 together describe the TeldaDor time-slot route: day of week, slot
                // id, action and on-boarding flag. TeldaDorTimeSlotRoute reads four values back
                // from its arguments: dayOfWeekId, timeSlotId, timeSlotAction and isOnBoarding.
                teldaDorTimeSlotDayOfWeekArgument$lambda$45$lambda$44 = NavigationRoutes.teldaDorTimeSlotDayOfWeekArgument$lambda$45$lambda$44((androidx.navigation.NavArgumentBuilder) obj);
                return teldaDorTimeSlotDayOfWeekArgument$lambda$45$lambda$44;
            case 13:
                Unit teldaDorTimeSlotIdArgument$lambda$48$lambda$47;
                teldaDorTimeSlotIdArgument$lambda$48$lambda$47 = NavigationRoutes.teldaDorTimeSlotIdArgument$lambda$48$lambda$47((androidx.navigation.NavArgumentBuilder) obj);
                return teldaDorTimeSlotIdArgument$lambda$48$lambda$47;
            case 14:
                Unit teldaDorTimeSlotActionArgument$lambda$51$lambda$50;
                teldaDorTimeSlotActionArgument$lambda$51$lambda$50 = NavigationRoutes.teldaDorTimeSlotActionArgument$lambda$51$lambda$50((androidx.navigation.NavArgumentBuilder) obj);
                return teldaDorTimeSlotActionArgument$lambda$51$lambda$50;
            case 15:
                Unit teldaDorTimeSlotIsOnBoardingArgument$lambda$54$lambda$53;
                teldaDorTimeSlotIsOnBoardingArgument$lambda$54$lambda$53 = NavigationRoutes.teldaDorTimeSlotIsOnBoardingArgument$lambda$54$lambda$53((androidx.navigation.NavArgumentBuilder) obj);
                return teldaDorTimeSlotIsOnBoardingArgument$lambda$54$lambda$53;
            case 16:
                Unit nbtDetailActionIdArgument$lambda$57$lambda$56;
                // Case 16 configures the action id argument for the nbt detail route.
                nbtDetailActionIdArgument$lambda$57$lambda$56 = NavigationRoutes.nbtDetailActionIdArgument$lambda$57$lambda$56((androidx.navigation.NavArgumentBuilder) obj);
                return nbtDetailActionIdArgument$lambda$57$lambda$56;
            case 17:
                // This is the only case here that casts its argument to androidx.navigation.NavOptionsBuilder rather than androidx.navigation.NavArgumentBuilder.
                Unit changeAdvancePaymentSuccessLink$lambda$62$lambda$61;
                // Its result is returned like those of the argument cases, so callers receive a
                // Unit here too.
                changeAdvancePaymentSuccessLink$lambda$62$lambda$61 = NavigationRoutes.changeAdvancePaymentSuccessLink$lambda$62$lambda$61((androidx.navigation.NavOptionsBuilder) obj);
                return changeAdvancePaymentSuccessLink$lambda$62$lambda$61;
            case 18:
                Unit energyRadarProductDetailDateArgument$lambda$65$lambda$64;
                // Case 18 configures the energy-radar product-detail date argument.
                energyRadarProductDetailDateArgument$lambda$65$lambda$64 = NavigationRoutes.energyRadarProductDetailDateArgument$lambda$65$lambda$64((androidx.navigation.NavArgumentBuilder) obj);
                return energyRadarProductDetailDateArgument$lambda$65$lambda$64;
            case 19:
                Unit dynamicPricingUsageExplanationProductArgument$lambda$68$lambda$67;
                // Cases 19, 26 and 27 cover the dynamic-pricing usage arguments: explanation
                // product, usage type and usage period.
                dynamicPricingUsageExplanationProductArgument$lambda$68$lambda$67 = NavigationRoutes.dynamicPricingUsageExplanationProductArgument$lambda$68$lambda$67((androidx.navigation.NavArgumentBuilder) obj);
                return dynamicPricingUsageExplanationProductArgument$lambda$68$lambda$67;
            case 20:
                Unit teldeLixOverviewSelectedProductArgument$lambda$71$lambda$70;
                // Cases 20, 22, 23 and 24 cover the TeldeLix overview: selected product, interval,
                // show-tomorrow-prices flag and info product.
                teldeLixOverviewSelectedProductArgument$lambda$71$lambda$70 = NavigationRoutes.teldeLixOverviewSelectedProductArgument$lambda$71$lambda$70((androidx.navigation.NavArgumentBuilder) obj);
                return teldeLixOverviewSelectedProductArgument$lambda$71$lambda$70;
            case 21:
                Unit afcoPriceBreakdownProductCombinationArgument$lambda$74$lambda$73;
                // Case 21 is the afco price-breakdown product-combination argument.
                afcoPriceBreakdownProductCombinationArgument$lambda$74$lambda$73 = NavigationRoutes.afcoPriceBreakdownProductCombinationArgument$lambda$74$lambda$73((androidx.navigation.NavArgumentBuilder) obj);
                return afcoPriceBreakdownProductCombinationArgument$lambda$74$lambda$73;
            case 22:
                Unit teldeLixOverviewIntervalArgument$lambda$77$lambda$76;
                teldeLixOverviewIntervalArgument$lambda$77$lambda$76 = NavigationRoutes.teldeLixOverviewIntervalArgument$lambda$77$lambda$76((androidx.navigation.NavArgumentBuilder) obj);
                return teldeLixOverviewIntervalArgument$lambda$77$lambda$76;
            case 23:
                Unit teldeLixOverviewShowTomorrowPricesArgument$lambda$80$lambda$79;
                teldeLixOverviewShowTomorrowPricesArgument$lambda$80$lambda$79 = NavigationRoutes.teldeLixOverviewShowTomorrowPricesArgument$lambda$80$lambda$79((androidx.navigation.NavArgumentBuilder) obj);
                return teldeLixOverviewShowTomorrowPricesArgument$lambda$80$lambda$79;
            case 24:
                Unit teldeLixOverviewInfoProductArgument$lambda$83$lambda$82;
                teldeLixOverviewInfoProductArgument$lambda$83$lambda$82 = NavigationRoutes.teldeLixOverviewInfoProductArgument$lambda$83$lambda$82((androidx.navigation.NavArgumentBuilder) obj);
                return teldeLixOverviewInfoProductArgument$lambda$83$lambda$82;
            case 25:
                Unit productSwitchStatusArgument$lambda$86$lambda$85;
                // Case 25 configures the product-switch status argument.
                productSwitchStatusArgument$lambda$86$lambda$85 = NavigationRoutes.productSwitchStatusArgument$lambda$86$lambda$85((androidx.navigation.NavArgumentBuilder) obj);
                return productSwitchStatusArgument$lambda$86$lambda$85;
            case 26:
                Unit dynamicPricingUsageTypeArgument$lambda$89$lambda$88;
                dynamicPricingUsageTypeArgument$lambda$89$lambda$88 = NavigationRoutes.dynamicPricingUsageTypeArgument$lambda$89$lambda$88((androidx.navigation.NavArgumentBuilder) obj);
                return dynamicPricingUsageTypeArgument$lambda$89$lambda$88;
            case 27:
                Unit dynamicPricingUsagePeriodArgument$lambda$92$lambda$91;
                dynamicPricingUsagePeriodArgument$lambda$92$lambda$91 = NavigationRoutes.dynamicPricingUsagePeriodArgument$lambda$92$lambda$91((androidx.navigation.NavArgumentBuilder) obj);
                return dynamicPricingUsagePeriodArgument$lambda$92$lambda$91;
            case 28:
                Unit customerCareEnumTypeArgument$lambda$9$lambda$8;
                // Case 28 configures the customer-care enum type argument.
                customerCareEnumTypeArgument$lambda$9$lambda$8 = NavigationRoutes.customerCareEnumTypeArgument$lambda$9$lambda$8((androidx.navigation.NavArgumentBuilder) obj);
                return customerCareEnumTypeArgument$lambda$9$lambda$8;
            default:
                // Reached by 29 and by every other value outside 0 to 28, so a mistyped classId
                // silently configures the term-amount build-up success argument instead of
                // failing.
                Unit termAmountBuildUpSuccessScreenArgument$lambda$8$lambda$7;
                termAmountBuildUpSuccessScreenArgument$lambda$8$lambda$7 = NavigationRoutes.termAmountBuildUpSuccessScreenArgument$lambda$8$lambda$7((androidx.navigation.NavArgumentBuilder) obj);
                return termAmountBuildUpSuccessScreenArgument$lambda$8$lambda$7;
        }
    }
}
