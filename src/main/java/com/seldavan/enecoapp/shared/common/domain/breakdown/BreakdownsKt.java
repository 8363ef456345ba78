/*
 * Picks the Breakdown for one energy type out of a Breakdowns holder, and turns standby
 * localization text into a BreakdownCategoryContent. Only electricity and gas have breakdowns
 * here. getContent takes its title, body and more-info text from the content header, and maps each
 * localized category content entry to one BreakdownCategoryContentItem in the same order.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown;

import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.common.util.EnergyType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

public final class BreakdownsKt {
    /**
     * ELECTRICITY and GAS return the holder's matching getter; every other energy type, such as
     * WARMTH or SOLAR_INSIGHT, returns null. Callers must therefore handle null for energy types
     * that do exist in EnergyType.
     */
    @Nullable
    public static final Breakdown breakdown(@NotNull Breakdowns breakdowns, @NotNull EnergyType forEnergyType) {
        Intrinsics.checkNotNullParameter(breakdowns, "<this>");
        Intrinsics.checkNotNullParameter(forEnergyType, "forEnergyType");
        Breakdown breakdown;
        switch(forEnergyType) {
            case ELECTRICITY:
                breakdown = breakdowns.getElectricity();
                break;
            case GAS:
                breakdown = breakdowns.getGas();
                break;
            case WARMTH:
                breakdown = null;
                break;
            case TAPWATER:
                breakdown = null;
                break;
            case REDELIVERY:
                breakdown = null;
                break;
            case PRODUCED:
                breakdown = null;
                break;
            case SOLAR_INSIGHT:
                breakdown = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return breakdown;
    }

    @NotNull
    public static final BreakdownCategoryContent getContent(@NotNull Localization.Breakdown.Categories.Electricity.Standby standby) {
        Intrinsics.checkNotNullParameter(standby, "<this>");
        String title = MultiLocalizationKt.title(standby.getContentHeader());
        String body = MultiLocalizationKt.body(standby.getContentHeader());
        Iterable categoryContent = (Iterable)standby.getCategoryContent();
        // CollectionsKt.collectionSizeOrDefault sizes the list from the source when it can tell
        // the size and uses 10 otherwise; either way the list grows as needed.
        Collection items = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryContent, 10)));
        Iterator iterator = categoryContent.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Localization.Breakdown.Categories.Electricity.Standby.CategoryContent content = (Localization.Breakdown.Categories.Electricity.Standby.CategoryContent)item;
            // Each content entry gives one item built from its localized title, body and type. An
            // empty category content list gives an empty item list, not null.
            items.add(new BreakdownCategoryContentItem(MultiLocalizationKt.title(content), MultiLocalizationKt.body(content), MultiLocalizationKt.type(content)));
        }

        String moreInfo = MultiLocalizationKt.moreInfo(standby.getContentHeader());
        return new BreakdownCategoryContent(title, body, (List)items, moreInfo);
    }
}
