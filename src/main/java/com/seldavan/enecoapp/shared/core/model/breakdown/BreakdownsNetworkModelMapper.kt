/*
 * Builds one database list record from a list of breakdown network models, with the given key as
 * its identifier.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import io.realm.kotlin.ext.toRealmList

fun List<BreakdownsNetworkModel>.toDatabaseModelList(uniqueKey: String) =
    BreakdownsListDatabaseModel()
        .apply {
            _id = uniqueKey
        }
        .also { databaseModel ->
            databaseModel.items =
                this
                    .map { model ->
                        model.toDatabaseModel()
                    }
                    .toRealmList()
        }
