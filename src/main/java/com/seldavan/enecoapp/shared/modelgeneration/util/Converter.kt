/*
 * Defines a two-way mapping between a domain type and its stored database type, with fallback
 * values for each side.
 */
package com.seldavan.enecoapp.shared.modelgeneration.util

interface Converter<DomainModel, DatabaseModel> {
    val toDatabaseDefault: DatabaseModel
    val toDomainDefault: DomainModel
    fun toDatabase(model: DomainModel): DatabaseModel
    fun toDomainModel(model: DatabaseModel): DomainModel
}
