/*
 * Private extension letting InvoicesViewModel fetch VelmeTor through appModel, passing refresh
 * straight on.
 */
package app.viewmodel

import com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesViewModel

private suspend fun InvoicesViewModel.getVelmeTor(refresh: Boolean) = appModel.velmeTor.fetchVelmeTor(refresh)
