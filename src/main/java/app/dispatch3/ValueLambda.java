/*
 * Defers one of three single-int calls behind a no-argument Function0: invoke passes the stored
 * value to the function chosen by selector and returns its result.
 */
package app.dispatch3;

import com.seldavan.enecoapp.ui.components.layout.CarouselLayoutKt;
import com.seldavan.enecoapp.ui.screens.nbt.NbtDetailScreenKt;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikStatusHeaderViewKt;

import kotlin.jvm.functions.Function0;

public final class ValueLambda implements Function0 {
    // Chooses which function the lambda invokes.
    public final int selector;
    public final int value;

    public ValueLambda(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CarouselLayoutKt.echoIndex(this.value);
            case 1:
                return TormeVikStatusHeaderViewKt.statusHeaderValue(this.value);
            // Any selector other than 0 or 1 ends up here, since the constructor does not check
            // it.
            default:
                return NbtDetailScreenKt.createParameters(this.value);
        }
    }
}
