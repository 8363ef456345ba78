/*
 * Abstract MultiLabelPreviewParameterProvider subclass whose protected constructor passes null up,
 * so only subclasses can instantiate it.
 */
package com.seldavan.enecoapp.ui.components.link;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class LinkPreviewProvider
    extends MultiLabelPreviewParameterProvider {
    protected LinkPreviewProvider() {
        super(null);
    }
}
