/*
 * Deferred factory that, when invoked, builds one style from a ComponentStyleProvider instance,
 * with the factory method chosen by a fixed index. Indices 0 through 28 map one to one onto
 * createStyle0 through createStyle28, and every call receives the stored provider.
 * ComponentIndexedStyleSupplier covers createStyle30 through createStyle47 with an offset of 30.
 * Each invoke calls the factory again.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider;

import kotlin.jvm.functions.Function0;

public final class ComponentStyleSupplier implements Function0 {
    /**
     * Final, so an instance always calls the same factory. Index n from 0 to 28 selects
     * createStyle n.
     */
    public final int index;
    /**
     * Passed to every factory as its only argument. The static createStyle methods take the
     * provider this way instead of being called on it.
     */
    public final ComponentStyleProvider provider;

    public ComponentStyleSupplier(ComponentStyleProvider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    // Dispatches to the provider's style factory selected by index
    @Override
    public final Object invoke() {
        // Example: index 12 returns createStyle12 applied to the stored provider. There is no
        // offset here, unlike the provider's indexed supplier.
        switch (index) {
            case 0:
                return ComponentStyleProvider.createStyle0(provider);
            case 1:
                return ComponentStyleProvider.createStyle1(provider);
            case 2:
                return ComponentStyleProvider.createStyle2(provider);
            case 3:
                return ComponentStyleProvider.createStyle3(provider);
            case 4:
                return ComponentStyleProvider.createStyle4(provider);
            case 5:
                return ComponentStyleProvider.createStyle5(provider);
            case 6:
                return ComponentStyleProvider.createStyle6(provider);
            case 7:
                return ComponentStyleProvider.createStyle7(provider);
            case 8:
                return ComponentStyleProvider.createStyle8(provider);
            case 9:
                return ComponentStyleProvider.createStyle9(provider);
            case 10:
                return ComponentStyleProvider.createStyle10(provider);
            case 11:
                return ComponentStyleProvider.createStyle11(provider);
            case 12:
                return ComponentStyleProvider.createStyle12(provider);
            case 13:
                return ComponentStyleProvider.createStyle13(provider);
            case 14:
                return ComponentStyleProvider.createStyle14(provider);
            case 15:
                return ComponentStyleProvider.createStyle15(provider);
            case 16:
                return ComponentStyleProvider.createStyle16(provider);
            case 17:
                return ComponentStyleProvider.createStyle17(provider);
            case 18:
                return ComponentStyleProvider.createStyle18(provider);
            case 19:
                return ComponentStyleProvider.createStyle19(provider);
            case 20:
                return ComponentStyleProvider.createStyle20(provider);
            case 21:
                return ComponentStyleProvider.createStyle21(provider);
            case 22:
                return ComponentStyleProvider.createStyle22(provider);
            case 23:
                return ComponentStyleProvider.createStyle23(provider);
            case 24:
                return ComponentStyleProvider.createStyle24(provider);
            case 25:
                return ComponentStyleProvider.createStyle25(provider);
            case 26:
                return ComponentStyleProvider.createStyle26(provider);
            case 27:
                return ComponentStyleProvider.createStyle27(provider);
            case 28:
                return ComponentStyleProvider.createStyle28(provider);
            // Reached for 29 and for any value outside 0 to 28, such as -3 or 40, all of which get
            // createStyle29 instead of an exception.
            default:
                return ComponentStyleProvider.createStyle29(provider);
        }
    }
}
