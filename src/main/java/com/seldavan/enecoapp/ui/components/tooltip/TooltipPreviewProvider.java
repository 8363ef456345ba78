/*
 * Abstract base for tooltip preview parameter providers, which passes null to the multi-label
 * provider constructor.
 */
package com.seldavan.enecoapp.ui.components.tooltip;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class TooltipPreviewProvider extends MultiLabelPreviewParameterProvider {
    protected TooltipPreviewProvider() {
        super(null);
    }
}
