/*
 * Draws a full-screen page with confetti over it. A Box stacks two layers. The bottom layer is a
 * column with a scrolling list holding the hero content, and the bottom drawer beneath it. The top
 * layer is a confetti overlay. Everything shown comes from the view model's Output, which is read
 * through heroContentProperties and bottomDrawerProperties.
 */
package com.seldavan.enecoapp.ui.screens.isma

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.onboarding.IsmaMitaNexCommonViewModel
import com.seldavan.enecoapp.ui.components.content.HeroContentComponent
import com.seldavan.enecoapp.ui.components.navigation.BottomDrawerComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

object IsmaMitaNexContent {
    @Composable
    fun renderContent(screen: IsmaMitaNexCommonViewModel.Output) {
        // Two confetti bursts, one from the left edge and one from the right edge
        val parties = listOf(
            Party(
                angle = 305,
                position = Position.Relative(0.0, 0.2),
                emitter = Emitter(duration = 3, TimeUnit.SECONDS).perSecond(50),
            ),
            Party(
                angle = 235,
                position = Position.Relative(1.0, 0.2),
                emitter = Emitter(duration = 3, TimeUnit.SECONDS).perSecond(50),
            ),
        )
        // Box draws its children in declaration order, so the confetti declared after the Column
        // is painted on top of it.
        Box {
            Column(
                modifier = Modifier.navigationBarsPadding()
                    .fillMaxSize()
                    .background(
                        color = ColorToken.BACKGROUND_PRIMARY.toColor(),
                        shape = RectangleShape,
                    ),
            ) {
                // weight(1f) gives the list all the height the drawer does not take, which keeps
                // BottomDrawerComponent pinned at the bottom of the column.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(1.0f).weight(1f),
                ) {
                    populateLazyColumn(screen)
                }
                BottomDrawerComponent(screen.bottomDrawerProperties)
            }
            KonfettiView(
                modifier = Modifier.fillMaxSize(),
                parties = parties,
            )
        }
    }

    /**
     * The list has a single item. statusBarsPadding keeps the hero clear of the status bar,
     * because the screen lets content draw behind the system bars.
     */
    private fun LazyListScope.populateLazyColumn(screen: IsmaMitaNexCommonViewModel.Output) {
        item {
            HeroContentComponent(
                screen.heroContentProperties,
                Modifier.statusBarsPadding(),
            )
        }
    }
}
