package com.seldavan.enecoapp.common.views.loaders

/**
 * Direction where to put the arrow of the [LoaderButtonView]
 */
enum class ArrowDirection(val position: Int) {

    /**
     * Left arrow. Display an arrow on left responsibility.
     */
    LEFT(0),

    /**
     * Right arrow. Display an arrow on right responsibility.
     */
    RIGHT(1),

    /**
     * There is no arrow on the button responsibility.
     */
    GONE(2);

    /**
     * Unknown attribute values map to RIGHT rather than failing, e.g. create(5) gives RIGHT.
     */
    companion object {

        /**
         * Given an attribute position, get its associated [ArrowDirection].
         *
         * Falls back to [RIGHT] when no direction matches.
         */
        fun create(position: Int): ArrowDirection =
                ArrowDirection.values()
                        .firstOrNull { direction -> direction.position == position } ?: RIGHT
    }
}
