/*
 * Adds a single lazy-list item that draws the action banner, passing the context and the optional
 * activity-result launcher on unchanged.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.screens.actionbanner.ActionBannerViewContent
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * The suppression lets this list-scope extension keep a capitalised name. The body is one item
 * call, so each use adds exactly one list entry.
 */
@Suppress("FunctionName")
fun LazyListScope.ActionBannerItem(
    context: Context,
    actionBannerState: ActivityResultLauncher<Intent>?
) = item {
    // The padding covers start, end and bottom but not top.
    ActionBannerViewContent(
        modifier = Modifier.padding(
            start = SpacingToken.X_5.toDp(),
            end = SpacingToken.X_5.toDp(),
            bottom = SpacingToken.X_5.toDp()
        ),
        context = context,
        actionBannerState = actionBannerState
    )
}
