/*
 * Abstract base for card preview parameter providers that passes null to the parent constructor.
 */
package com.seldavan.enecoapp.ui.components.card;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class CardPreviewProvider extends MultiLabelPreviewParameterProvider {
    protected CardPreviewProvider() {
        super(null);
    }
}
