/*
 * Collects ToastViewModel values from a flow and shows each one as a toast through the
 * ScaffoldStateManager. Each value is first converted to toast properties using the held Context.
 * emit never suspends and returns Unit straight away.
 */
package com.seldavan.enecoapp.ui.screens.advance_check.details;

import kotlinx.coroutines.flow.FlowCollector;

import android.content.Context;

import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.extensions.ToastViewModelExtensionsKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ToastCollector implements FlowCollector {
    public final Context context;
    public final ScaffoldStateManager scaffoldStateManager;

    public ToastCollector(ScaffoldStateManager scaffoldStateManager, Context context) {
        this.scaffoldStateManager = scaffoldStateManager;
        this.context = context;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every emitted value must be a ToastViewModel; any other type throws ClassCastException,
        // and that ends the collection.
        ToastViewModel toastViewModel = (ToastViewModel) value;
        this.scaffoldStateManager.showToast(ToastViewModelExtensionsKt.toToastProperties(toastViewModel, this.context));
        return Unit.INSTANCE;
    }
}
