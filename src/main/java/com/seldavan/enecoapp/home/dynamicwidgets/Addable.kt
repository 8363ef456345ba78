/*
 * Contract for items that can build a preview view for a context.
 */
package com.seldavan.enecoapp.home.dynamicwidgets

import android.content.Context
import android.view.View

interface Addable {
    fun getPreview(context: Context): View
}
