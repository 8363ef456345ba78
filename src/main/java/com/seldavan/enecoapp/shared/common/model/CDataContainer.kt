package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networklegacy.model.DataContainer

/**
 * The container as shared code hands it to the platforms, like CFlow for flows; every member
 * goes to the wrapped container.
 */
class CDataContainer<T>(private val origin: DataContainer<T>) : DataContainer<T> by origin

fun <T> DataContainer<T>.wrap(): CDataContainer<T> = CDataContainer(this)
