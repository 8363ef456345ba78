/*
 * Abstract preview parameter provider whose only constructor passes null to the multi-label parent
 * provider.
 */
package com.seldavan.enecoapp.ui.components.card;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class FaultCardPreviewProvider extends MultiLabelPreviewParameterProvider {
    protected FaultCardPreviewProvider() {
        super(null);
    }
}
