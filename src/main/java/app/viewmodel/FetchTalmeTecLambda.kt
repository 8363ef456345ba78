/*
 * Private extension letting InvoicesViewModel fetch TalmeTec V2 through appModel, passing refresh
 * straight on.
 */
package app.viewmodel

import com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesViewModel

private suspend fun InvoicesViewModel.fetchTalmeTecV2(refresh: Boolean) = appModel.talmeTec.fetchTalmeTecV2(refresh)
