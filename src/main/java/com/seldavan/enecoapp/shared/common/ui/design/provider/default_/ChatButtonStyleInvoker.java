/*
 * Defers building a chat button style until invoke is called. It picks one of the provider's two
 * static builders by the variant fixed at construction.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_;

import kotlin.jvm.functions.Function0;

// Builds one of the provider's two chat button styles, chosen by variant
public final class ChatButtonStyleInvoker implements Function0 {
    public final int variant;
    public final DefaultChatButtonStyleProvider provider;

    public ChatButtonStyleInvoker(DefaultChatButtonStyleProvider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Variant 0 gives the icon-only style; every other value, negatives included, gives the
        // style with a label.
        switch (this.variant) {
            case 0:
                return DefaultChatButtonStyleProvider.buildIconOnlyStyle(provider);
            default:
                return DefaultChatButtonStyleProvider.buildWithLabelStyle(provider);
        }
    }
}
