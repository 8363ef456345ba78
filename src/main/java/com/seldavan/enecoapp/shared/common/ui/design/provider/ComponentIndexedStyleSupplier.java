/*
 * Deferred factory that, when invoked, builds one style from a ComponentStyleProvider, with the
 * factory method chosen by a fixed index. The index and provider are set at construction and never
 * change. Indices 0 through 16 map to createStyle30 through createStyle46, each given the stored
 * provider. Each invoke runs the chosen factory again.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider;

import kotlin.jvm.functions.Function0;

public final class ComponentIndexedStyleSupplier implements Function0 {
    /**
     * Picks the factory as createStyle with the number index plus 30, for indices 0 to 16.
     */
    public final int index;
    public final ComponentStyleProvider provider;

    public ComponentIndexedStyleSupplier(ComponentStyleProvider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    // Dispatches to the provider's style factory selected by index
    @Override
    public final Object invoke() {
        // Example: index 4 maps to createStyle34, which is 4 plus the offset of 30.
        switch (index) {
            case 0:
                return ComponentStyleProvider.createStyle30(provider);
            case 1:
                return ComponentStyleProvider.createStyle31(provider);
            case 2:
                return ComponentStyleProvider.createStyle32(provider);
            case 3:
                return ComponentStyleProvider.createStyle33(provider);
            case 4:
                return ComponentStyleProvider.createStyle34(provider);
            case 5:
                return ComponentStyleProvider.createStyle35(provider);
            case 6:
                return ComponentStyleProvider.createStyle36(provider);
            case 7:
                return ComponentStyleProvider.createStyle37(provider);
            case 8:
                return ComponentStyleProvider.createStyle38(provider);
            case 9:
                return ComponentStyleProvider.createStyle39(provider);
            case 10:
                return ComponentStyleProvider.createStyle40(provider);
            case 11:
                return ComponentStyleProvider.createStyle41(provider);
            case 12:
                return ComponentStyleProvider.createStyle42(provider);
            case 13:
                return ComponentStyleProvider.createStyle43(provider);
            case 14:
                return ComponentStyleProvider.createStyle44(provider);
            case 15:
                return ComponentStyleProvider.createStyle45(provider);
            case 16:
                return ComponentStyleProvider.createStyle46(provider);
            // Index 17 and any value outside 0 to 16, such as -1, land here and get createStyle47,
            // so no index throws.
            default:
                return ComponentStyleProvider.createStyle47(provider);
        }
    }
}
