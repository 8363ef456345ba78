/*
 * Callback for links made clickable by TextView.clickable, receiving the link's Uri.
 */
package com.seldavan.enecoapp.common.extensions

import android.net.Uri

interface TextViewClickableClickListener {
    fun onLinkClicked(uri: Uri)
}
