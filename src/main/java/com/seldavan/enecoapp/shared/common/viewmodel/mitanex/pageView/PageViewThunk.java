/*
 * Builds one of two values of MitaNexPageViewModelImpl on demand. Kind 0 returns buildPages and
 * any other kind returns buildPageState, each given the stored view model.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView;

import kotlin.jvm.functions.Function0;

// Lazy initializer of MitaNexPageViewModelImpl; kind selects which value is built.
public final class PageViewThunk implements Function0 {

    public final int kind;
    public final MitaNexPageViewModelImpl viewModel;

    public PageViewThunk(MitaNexPageViewModelImpl viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, not only 1, selects buildPageState.
        switch (this.kind) {
            case 0:
                return MitaNexPageViewModelImpl.buildPages(this.viewModel);
            default:
                return MitaNexPageViewModelImpl.buildPageState(this.viewModel);
        }
    }

}
