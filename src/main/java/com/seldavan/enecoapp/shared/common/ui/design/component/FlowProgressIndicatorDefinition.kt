/*
 * Describes a step-by-step flow progress indicator as a list of link items, each carrying an id,
 * label, state and optional click event. Its style is not stored here but looked up from the app's
 * Styling. Nested types group the icon and link styling, and Link.Data pairs one link's style with
 * its properties. getState derives each link's state from its position relative to the active
 * step.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor

data class FlowProgressIndicatorDefinition<Event>(
    val items: List<Link.Properties<Event>>
) : ComponentDefinition<FlowProgressIndicatorDefinition.Style>() {

    override fun provideStyle(appStyle: Styling) = appStyle.componentStyleProvider.flowProgressIndicatorStyle

    object Icon {
        data class Style(
            val color: SharedColor,
            val icon: Image
        )
    }

    object Link {
        data class Properties<Event>(
            val id: String,
            val label: String,
            val state: State = State.INACTIVE,
            val onClick: Event? = null
        )

        data class Style(
            val textStyle: Text.Font,
            val padding: Padding,
            val active: SharedColor,
            val inActive: SharedColor,
            val visited: SharedColor
        )

        data class Data<Event>(
            val style: Style,
            val properties: Properties<Event>
        )

        enum class State {
            ACTIVE, INACTIVE, VISITED
        }
    }
    data class Style(
        val backgroundColor: SharedColor,
        val height: Int,
        val gapWidth: Int,
        val padding: Padding,
        val iconStyle: Icon.Style,
        val linkStyle: Link.Style,
        val activeBorderColor: SharedColor,
        val borderHeight: Int
    ): ComponentStyle

    companion object {
        /**
         * With activeIndex 2, indices 0 and 1 are VISITED, 2 is ACTIVE and 3 or more are INACTIVE;
         * with activeIndex -1, every non-negative index is INACTIVE.
         */
        fun getState(activeIndex: Int, currentIndex: Int): Link.State {
            return when {
                currentIndex < activeIndex -> Link.State.VISITED
                currentIndex == activeIndex -> Link.State.ACTIVE
                else -> Link.State.INACTIVE
            }
        }
    }
}
