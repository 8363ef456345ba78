/*
 * Composable preview that renders SolarPanelsHeatPumpBanner with fixed Dutch texts and a
 * remembered action. The shared INSTANCE is the Function2 entry point: invoke unboxes the changed
 * flags and calls renderPreview. renderPreview either skips the group or remembers the action once
 * and draws the banner.
 */
package com.seldavan.enecoapp.ui.components.banner;

import Y.l;
import androidx.compose.runtime.Composer;

import app.actions.CustomerCareIntroRestartAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SolarPanelsHeatPumpBannerPreview implements Function2 {
    public static final SolarPanelsHeatPumpBannerPreview INSTANCE = new SolarPanelsHeatPumpBannerPreview();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        renderPreview((Composer) composerObject, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public static void renderPreview(Composer composer, int i) {
        // Skip when nothing changed and the composer allows skipping
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            // Example: a changed value of 2 or 6 gives 2 after masking with 3, so the preview may
            // skip; a value of 0 or 1 always renders.
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Composer composerImpl2 = composer;
        composerImpl2.startReplaceGroup(1672561066);
        // The remembered slot is compared with l.a. Only on a match is a new
        // CustomerCareIntroRestartAction(9) built and stored, so later recompositions reuse the
        // same object.
        Object objG = composerImpl2.rememberedValue();
        if (objG == l.a) {
            objG = new CustomerCareIntroRestartAction(9);
            composerImpl2.updateRememberedValue(objG);
        }
        composerImpl2.endReplaceGroup();
        SolarPanelsHeatPumpBannerKt.SolarPanelsHeatPumpBanner("€ 200 combikorting", "Zonnepanelen mét een warmte pomp", "Wek zelf de stroom op voor je warmtepomp", "Bekijk persoonlijk advies", (Function0) objG, composerImpl2, 28086);
    }

    public static final Unit noOpAction() {
        return Unit.INSTANCE;
    }
}
