package com.seldavan.enecoapp.common.recyclerview.decorators

/**
 * Which items of a list an item decorator applies to.
 */
enum class DecoratorSpec {
    ALL_ITEMS {
        override fun matches(position: Int, count: Int): Boolean = true
    },
    FIRST_ITEM {
        override fun matches(position: Int, count: Int): Boolean = position == 0
    };

    abstract fun matches(position: Int, count: Int): Boolean
}
