/*
 * Describes a step-by-step flow progress bar as plain data: a bar style, icon and link styles, and
 * an ordered list of step links, each carrying an id, a label, a state and an optional click
 * event. The companion's getState derives each step's state by comparing its position with the
 * active step's position. The preview helpers build a fixed four-step list and map it through
 * getState, so one current page id sets every step's state.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

class FlowProgressIndicator {

    data class Style(
        val backgroundColor: SharedColor,
        val height: Int,
        val gapWidth: Int,
        val padding: Padding,
        val iconStyle: Icon.Style,
        val linkStyle: Link.Style,
        val activeBorderColor: SharedColor,
        val borderHeight: Int
    )

    /**
     * The list order is the step order, because getState works on positions in this list.
     */
    data class Properties<Event>(
        val items: List<Link.Properties<Event>>
    )

    object Icon {
        data class Style(
            val color: SharedColor,
            val icon: Image
        )
    }

    object Link {
        data class Style(
            val textStyle: Text.Font,
            val padding: Padding,
            val active: SharedColor,
            val inActive: SharedColor,
            val visited: SharedColor
        )

        /**
         * Without explicit arguments a step is INACTIVE and carries no click event.
         */
        data class Properties<Event>(
            val id: String,
            val label: String,
            val state: State = State.INACTIVE,
            val onClick: Event? = null
        )

        enum class State {
            ACTIVE,
            INACTIVE,
            VISITED
        }

        data class Data<Event>(
            val style: Style,
            val properties: Properties<Event>
        )
    }

    companion object {
        /**
         * Example: with activeIndex 2, indices 0 and 1 give VISITED, 2 gives ACTIVE and 3 gives
         * INACTIVE. With activeIndex -1, every index is greater, so every step is INACTIVE.
         */
        fun getState(activeIndex: Int, currentIndex: Int): Link.State {
            return when {
                currentIndex < activeIndex -> Link.State.VISITED
                currentIndex == activeIndex -> Link.State.ACTIVE
                else -> Link.State.INACTIVE
            }
        }
    }

    internal object Previews {

        fun <Event : AbstractEvent> items(): List<Link.Properties<Event>> {
            return listOf(
                Link.Properties(
                    id = "step1",
                    label = "Step 1"
                ),
                Link.Properties(
                    id = "step2",
                    label = "Step 2"
                ),
                Link.Properties(
                    id = "step3",
                    label = "Step 3"
                ),
                Link.Properties(
                    id = "step4",
                    label = "Step 4"
                )
            )
        }

        /**
         * currentPage defaults to the first step's id, "step1", so by default step 1 is active and
         * the rest are inactive.
         */
        fun <Event : AbstractEvent> properties(
            currentPage: String = items<Event>().first().id,
            eventFactory: (String) -> Event
        ): Properties<Event> {
            // If currentPage matches no id, indexOfFirst returns -1 and every step becomes
            // INACTIVE. eventFactory is called once per step with that step's id.
            return Properties(
                items = items<Event>()
                    .mapIndexed { index, properties ->
                        Link.Properties(
                            id = properties.id,
                            label = properties.label,
                            state = getState(
                                activeIndex = items<Event>().indexOfFirst { item -> item.id == currentPage },
                                currentIndex = index
                            ),
                            onClick = eventFactory(properties.id)
                        )
                    }
            )
        }
    }
}
