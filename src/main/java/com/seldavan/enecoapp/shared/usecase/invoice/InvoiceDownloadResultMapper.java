/*
 * Maps a Boolean outcome to a CommonDataContainer.Success holding the InvoiceDownloadInfo given at
 * construction.
 */
package com.seldavan.enecoapp.shared.usecase.invoice;

import com.seldavan.enecoapp.shared.network.model.invoice.InvoiceDownloadInfo;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.jvm.functions.Function1;

public final class InvoiceDownloadResultMapper implements Function1<Boolean, CommonDataContainer<InvoiceDownloadInfo>> {
    public final InvoiceDownloadInfo downloadInfo;

    public InvoiceDownloadResultMapper(InvoiceDownloadInfo invoiceDownloadInfo) {
        this.downloadInfo = invoiceDownloadInfo;
    }

    @Override
    public final CommonDataContainer<InvoiceDownloadInfo> invoke(Boolean success) {
        // True and false both lead to the same Success result; a null argument throws
        // NullPointerException when it is unboxed here.
        success.booleanValue();
        return new CommonDataContainer.Success<>(this.downloadInfo, 0L);
    }
}
