/*
 * Captures an expandable preset card definition, its Style and a changed value, and on invocation
 * renders the card's expanded content for variant 0 or its collapsed content for any other
 * variant. Here 0 means expanded, whereas in ExpandablePresetCardContentLambda it means collapsed,
 * so variant numbers cannot be carried over between the two classes.
 */
package com.seldavan.enecoapp.ui.components.card;

import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandablePresetCardDefinition;

import kotlin.jvm.functions.Function2;

public final class ExpandablePresetCardLambda implements Function2 {
    public final int changed;
    public final ExpandablePresetCardDefinition definition;
    public final int variant;
    public final ExpandablePresetCardDefinition.Style style;

    public ExpandablePresetCardLambda(ExpandablePresetCardDefinition expandablePresetCardDefinition, ExpandablePresetCardDefinition.Style style, int changed, int variant) {
        this.variant = variant;
        this.definition = expandablePresetCardDefinition;
        this.style = style;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                return ExpandablePresetCardComponentKt.renderPresetCardExpanded(this.definition, this.style, this.changed, composer, ((Integer) flagsObject).intValue());
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                return ExpandablePresetCardComponentKt.renderPresetCardCollapsed(this.definition, this.style, this.changed, composer2, ((Integer) flagsObject).intValue());
        }
    }
}
