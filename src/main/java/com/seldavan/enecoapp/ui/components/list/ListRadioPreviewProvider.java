/*
 * Abstract subclass of MultiLabelPreviewParameterProvider; its protected constructor forwards
 * null, so only subclasses are instantiable.
 */
package com.seldavan.enecoapp.ui.components.list;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class ListRadioPreviewProvider
    extends MultiLabelPreviewParameterProvider {
    protected ListRadioPreviewProvider() {
        super(null);
    }
}
