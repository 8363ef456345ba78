/*
 * Abstract preview parameter provider for notification cards whose only constructor passes null to
 * the multi-label parent.
 */
package com.seldavan.enecoapp.ui.components.card;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class NotificationCardPreviewProvider extends MultiLabelPreviewParameterProvider {
    protected NotificationCardPreviewProvider() {
        super(null);
    }
}
