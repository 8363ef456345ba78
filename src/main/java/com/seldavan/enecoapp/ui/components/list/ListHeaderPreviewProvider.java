/*
 * Abstract subclass of MultiLabelPreviewParameterProvider whose protected constructor supplies
 * null as the superclass argument.
 */
package com.seldavan.enecoapp.ui.components.list;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class ListHeaderPreviewProvider
    extends MultiLabelPreviewParameterProvider {
    protected ListHeaderPreviewProvider() {
        super(null);
    }
}
