/*
 * Composable item content for the usage carousel that takes the card at the given index from a
 * Default carousel output and draws it with CarouselCard and the stored modifier.
 */
package com.seldavan.enecoapp.ui.screens.usage.components;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class CarouselCardContent implements Function3 {
    public final UsageCarouselViewModel.Output output;
    public final Modifier modifier;

    public CarouselCardContent(UsageCarouselViewModel.Output output, Modifier modifier) {
        this.output = output;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object indexObject, Object composerObject, Object changedObject) {
        int index = ((Number) indexObject).intValue();
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // When neither bit 2 nor bit 4 is set, bit 4 or bit 2 is added from the composer's check
        // of index.
        if ((changed & 6) == 0) {
            changed |= composer.d(index) ? 4 : 2;
        }
        // For example, changed 16 plus 2 gives 18, which matches under mask 19, so a skipping
        // composer may jump ahead; 16 plus 4 gives 20, masked to 16, so the card redraws.
        if ((changed & 19) == 18) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The cast fails unless output is Default, and get throws for an index outside the cards
        // list.
        UsageCarouselViewModel.Output.Default defaultOutput = (UsageCarouselViewModel.Output.Default) this.output;
        UsageCarouselKt.CarouselCard((UsageCardDefinition) defaultOutput.getCards().get(index), this.modifier, composer, 0);
        return Unit.INSTANCE;
    }
}
