package com.seldavan.enecoapp.shared.common.model

/**
 * A step a DataContainerImpl runs on every value stored in it, before the value is kept.
 */
interface DataProcessor<T> {
    fun process(data: T): T
}
