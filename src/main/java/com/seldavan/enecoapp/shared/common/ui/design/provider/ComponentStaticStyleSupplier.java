/*
 * Deferred factory that, when invoked, returns one static style from ComponentStyleProvider,
 * chosen by a fixed index. It holds no provider instance, because every branch calls a static
 * createStaticStyle method that takes no argument. Indices 0 through 28 map one to one onto
 * createStaticStyle0 through createStaticStyle28. The index is final, so a given instance always
 * names the same factory, and each invoke calls that factory again.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider;

import kotlin.jvm.functions.Function0;

public final class ComponentStaticStyleSupplier implements Function0 {
    /**
     * Fixed at construction. Index n from 0 to 28 selects createStaticStyle n, so index 7 gives
     * createStaticStyle7.
     */
    public final int index;

    public ComponentStaticStyleSupplier(int index) {
        this.index = index;
    }

    // Dispatches to the static style factory selected by index
    @Override
    public final Object invoke() {
        // The mapping keeps the index number unchanged, unlike StaticStyleSupplier, whose first
        // six indices map to createStaticStyle30 through createStaticStyle35 on the same provider.
        switch (index) {
            case 0:
                return ComponentStyleProvider.createStaticStyle0();
            case 1:
                return ComponentStyleProvider.createStaticStyle1();
            case 2:
                return ComponentStyleProvider.createStaticStyle2();
            case 3:
                return ComponentStyleProvider.createStaticStyle3();
            case 4:
                return ComponentStyleProvider.createStaticStyle4();
            case 5:
                return ComponentStyleProvider.createStaticStyle5();
            case 6:
                return ComponentStyleProvider.createStaticStyle6();
            case 7:
                return ComponentStyleProvider.createStaticStyle7();
            case 8:
                return ComponentStyleProvider.createStaticStyle8();
            case 9:
                return ComponentStyleProvider.createStaticStyle9();
            case 10:
                return ComponentStyleProvider.createStaticStyle10();
            case 11:
                return ComponentStyleProvider.createStaticStyle11();
            case 12:
                return ComponentStyleProvider.createStaticStyle12();
            case 13:
                return ComponentStyleProvider.createStaticStyle13();
            case 14:
                return ComponentStyleProvider.createStaticStyle14();
            case 15:
                return ComponentStyleProvider.createStaticStyle15();
            case 16:
                return ComponentStyleProvider.createStaticStyle16();
            case 17:
                return ComponentStyleProvider.createStaticStyle17();
            case 18:
                return ComponentStyleProvider.createStaticStyle18();
            case 19:
                return ComponentStyleProvider.createStaticStyle19();
            case 20:
                return ComponentStyleProvider.createStaticStyle20();
            case 21:
                return ComponentStyleProvider.createStaticStyle21();
            case 22:
                return ComponentStyleProvider.createStaticStyle22();
            case 23:
                return ComponentStyleProvider.createStaticStyle23();
            case 24:
                return ComponentStyleProvider.createStaticStyle24();
            case 25:
                return ComponentStyleProvider.createStaticStyle25();
            case 26:
                return ComponentStyleProvider.createStaticStyle26();
            case 27:
                return ComponentStyleProvider.createStaticStyle27();
            case 28:
                return ComponentStyleProvider.createStaticStyle28();
            // Reached for 29 and for any value outside 0 to 28, including negatives, so an
            // out-of-range index returns createStaticStyle29 and never throws.
            default:
                return ComponentStyleProvider.createStaticStyle29();
        }
    }
}
