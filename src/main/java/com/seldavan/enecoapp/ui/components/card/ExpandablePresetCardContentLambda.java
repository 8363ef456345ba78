/*
 * Holds a card Style and a changed value and, when invoked with a composer and Integer flags,
 * renders either the collapsed or the expanded loading layout of the expandable preset card,
 * chosen by variant.
 */
package com.seldavan.enecoapp.ui.components.card;

import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandablePresetCardDefinition;

import kotlin.jvm.functions.Function2;

public final class ExpandablePresetCardContentLambda implements Function2 {
    /**
     * 0 selects the collapsed loading layout; every other value, including negatives, selects the
     * expanded one.
     */
    public final int variant;
    public final ExpandablePresetCardDefinition.Style style;
    /**
     * Passed unchanged to either render function just before the composer; these targets take no
     * separate defaults value.
     */
    public final int changed;

    public ExpandablePresetCardContentLambda(ExpandablePresetCardDefinition.Style style, int changed, int variant) {
        this.variant = variant;
        this.style = style;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                return ExpandablePresetCardComponentKt.renderPresetCardLoadingCollapsed(this.style, this.changed, composer, ((Integer) flagsObject).intValue());
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                return ExpandablePresetCardComponentKt.renderPresetCardLoadingExpanded(this.style, this.changed, composer2, ((Integer) flagsObject).intValue());
        }
    }
}
