package com.seldavan.enecoapp.ui.components.banner;

import Y.l;
import Y.m_2;
import Y.q_2;

import app.actions.CustomerCareIntroRestartAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Preview entry point rendering the solar panels and heat pump banner with fixed Dutch sample
 * texts.
 */
public final class SolarPanelsHeatPumpBannerPreview implements Function2 {
    public static final SolarPanelsHeatPumpBannerPreview INSTANCE = new SolarPanelsHeatPumpBannerPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        renderPreview((m_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public static void renderPreview(m_2 composer, int i) {
        // Skip when nothing changed and the composer allows skipping
        if ((i & 3) == 2) {
            // Skipping happens only when the low two bits of the change flags equal 2 and the
            // composer reports it may skip.
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.x()) {
                composerImpl.K();
                return;
            }
        }
        q_2 composerImpl2 = (q_2) composer;
        composerImpl2.Q(1672561066);
        Object objG = composerImpl2.G();
        // The action is created only on first composition and stored, so recompositions reuse the
        // same instance.
        if (objG == l.a) {
            objG = new CustomerCareIntroRestartAction(9);
            composerImpl2.a0(objG);
        }
        // Closes the group opened just above before the banner is drawn.
        composerImpl2.p(false);
        SolarPanelsHeatPumpBannerKt.SolarPanelsHeatPumpBanner("€ 200 combikorting", "Zonnepanelen mét een warmte pomp", "Wek zelf de stroom op voor je warmtepomp", "Bekijk persoonlijk advies", (Function0) objG, composerImpl2, 28086);
    }

    public static final Unit noOpAction() {
        return Unit.INSTANCE;
    }
}
