/*
 * Given a composer and an integer flag, either skips the work or renders SolarPanelsHeatPumpBanner
 * from the product text in SolarPanelsHeatPump plus the fixed title and label. The click callback
 * handed to the banner is kept and reused across calls until the view, title or label changes.
 */
package com.seldavan.enecoapp.consumption.solarsimulation;

import Y.l;
import Y.m_2;
import Y.q_2;

import callbacks.ViewTextCallback;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.SolarPanelsHeatPump;
import com.seldavan.enecoapp.ui.components.banner.SolarPanelsHeatPumpBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SolarPanelsHeatPumpBannerContent implements Function2 {
    public final String label;
    public final SolarPanelsHeatPump solarPanels;
    public final String title;
    public final SolarPanelsHeatPumpView heatPumpView;

    public SolarPanelsHeatPumpBannerContent(SolarPanelsHeatPump solarPanelsHeatPump, String title, String label, SolarPanelsHeatPumpView solarPanelsHeatPumpView) {
        this.solarPanels = solarPanelsHeatPump;
        this.title = title;
        this.label = label;
        this.heatPumpView = solarPanelsHeatPumpView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        // Example: a flag of 6 gives 6 & 3 = 2, so the x() check decides whether to skip. A flag
        // of 3 gives 3, and the banner branch always runs.
        int i = ((Number) obj2).intValue();
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((i & 3) != 2 || !((q_2) composer).x()) {
            SolarPanelsHeatPump solarPanelsHeatPump = this.solarPanels;
            // When there is no product data nothing is drawn, yet Unit is still returned, so the
            // caller sees a normal result.
            if (solarPanelsHeatPump != null) {
                // A missing subtitle or description becomes an empty string, so the banner always
                // receives non-null text.
                String productSubtitle = solarPanelsHeatPump.getProductSubtitle();
                if (productSubtitle == null) {
                    productSubtitle = "";
                }
                String shortDescription = solarPanelsHeatPump.getProductDescription();
                String description = shortDescription != null ? shortDescription : "";
                q_2 composerImpl = (q_2) composer;
                composerImpl.Q(1355160230);
                // The non-short-circuit | makes all three checks run every time, even after one of
                // them has already reported a change.
                boolean changed = composerImpl.h(this.heatPumpView) | composerImpl.f(this.title) | composerImpl.f(this.label);
                SolarPanelsHeatPumpView solarPanelsHeatPumpView = this.heatPumpView;
                String bannerTitle = this.title;
                String bannerLabel = this.label;
                Object rememberedValue = composerImpl.G();
                // The ViewTextCallback with variant 7 is rebuilt and stored through a0 only when
                // an input changed or the stored value equals l.a. Otherwise the previously stored
                // callback is reused.
                if (changed || rememberedValue == l.a) {
                    rememberedValue = new ViewTextCallback(solarPanelsHeatPumpView, bannerTitle, bannerLabel, 7);
                    composerImpl.a0(rememberedValue);
                }
                composerImpl.p(false);
                SolarPanelsHeatPumpBannerKt.SolarPanelsHeatPumpBanner(bannerTitle, productSubtitle, description, bannerLabel, (Function0) rememberedValue, composerImpl, 0);
            }
            return Unit.INSTANCE;
        }
        ((q_2) composer).K();
        return Unit.INSTANCE;
    }
}
