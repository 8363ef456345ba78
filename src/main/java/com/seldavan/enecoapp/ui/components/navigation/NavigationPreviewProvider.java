/*
 * Abstract MultiLabelPreviewParameterProvider subclass whose protected constructor passes null up,
 * so only subclasses can be instantiated.
 */
package com.seldavan.enecoapp.ui.components.navigation;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class NavigationPreviewProvider
    extends MultiLabelPreviewParameterProvider {
    protected NavigationPreviewProvider() {
        super(null);
    }
}
