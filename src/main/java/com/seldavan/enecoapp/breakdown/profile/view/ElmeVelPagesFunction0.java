/*
 * Wraps one of two ElmeVelPages actions as a no-argument callback. invoke passes the stored pages
 * and view model to onConfirm when variant is 0 and to onCancel for every other variant, returning
 * that handler's result.
 */
package com.seldavan.enecoapp.breakdown.profile.view;

import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel;

import kotlin.jvm.functions.Function0;

public final class ElmeVelPagesFunction0 implements Function0 {
    public final int variant;
    public final ElmeVelPages pages;
    public final ElmeVelViewModel viewModel;

    public ElmeVelPagesFunction0(ElmeVelPages pages, ElmeVelViewModel viewModel, int variant) {
        this.variant = variant;
        this.pages = pages;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ElmeVelPages.onConfirm(pages, viewModel);
            default:
                return ElmeVelPages.onCancel(pages, viewModel);
        }
    }
}
