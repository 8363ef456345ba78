/*
 * Abstract base for tile preview parameter providers, which passes null to the multi-label
 * provider constructor.
 */
package com.seldavan.enecoapp.ui.components.tile;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class TilePreviewProvider extends MultiLabelPreviewParameterProvider {
    protected TilePreviewProvider() {
        super(null);
    }
}
