/*
 * References agreementId on ProductDatabaseModel; invoke it with an instance to read it.
 */
package com.seldavan.enecoapp.shared.core.model.products

val AgreementIdProperty = ProductDatabaseModel::agreementId
