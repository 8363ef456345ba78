/*
 * Layout that fills itself with the empty breakdown category view by inflating one layout resource
 * through the inflate extension.
 */
package com.seldavan.enecoapp.home.dynamicwidgets

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.inflate

class BreakdownCategoryEmptyView(context: Context, attributeSet: AttributeSet? = null) :
    RelativeLayout(context, attributeSet) {
    init {
        inflate(R.layout.view_empty_breakdown_catergory)
    }
}
