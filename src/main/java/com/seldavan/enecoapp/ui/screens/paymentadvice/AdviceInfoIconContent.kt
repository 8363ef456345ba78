/*
 * Draws the advice's info icon as an image that fills its parent and scales to fit. Nothing is
 * drawn when the advice has no info icon.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceViewModel
import com.seldavan.enecoapp.ui.extensions.token.resId
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

class AdviceInfoIconContent(private val advice: PaymentAdviceViewModel.Output.Advice) {
    @Composable
    operator fun invoke(text: String) {
        // Two nullable steps both have to succeed. A missing infoIcon, or a token whose resId
        // resolves to null for the current context, skips the Image entirely.
        advice.infoIcon?.let { icon ->
            icon.icon.resId(LocalContext.current)?.let { iconId ->
                Image(
                    painter = painterResource(iconId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
