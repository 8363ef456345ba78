/*
 * Composable content lambda that draws a preset action card's presets layout from a stored
 * definition and style. Compose calls invoke with the composer and a change mask, and the body
 * either skips to the group end or hands the definition plus the style's title and subtitle text
 * styles to PresetsLayout.
 */
package com.seldavan.enecoapp.ui.components.card;

import com.seldavan.enecoapp.shared.common.ui.design.component.PresetActionCardDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PresetActionCardLambda implements Function2 {
    public final PresetActionCardDefinition definition;
    public final PresetActionCardDefinition.Style style;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Skip the content when nothing changed and the composer is skipping
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            PresetActionCardComponentKt.PresetsLayout(
                    definition,
                    style.getPresetTitleTextStyle(),
                    style.getPresetSubtitleTextStyle(),
                    0, 0, composer, 0, 0x18
            );
        }
        // Returns Unit so the result fits Function2's Object return type.
        return Unit.INSTANCE;
    }

    /**
     * Captures the values every invocation reads; both are stored as given, with no null checks.
     */
    public PresetActionCardLambda(PresetActionCardDefinition definition, PresetActionCardDefinition.Style style) {
        this.definition = definition;
        this.style = style;
    }
}
