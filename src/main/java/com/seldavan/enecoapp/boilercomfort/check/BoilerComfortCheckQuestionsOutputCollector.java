/*
 * Collects each Output emitted by the shared questions view model and updates the questions
 * fragment from it. The fragment's page indicator is sized to the reported total page count, and
 * when the current page is an intro page, that page's next callback runs at once.
 */
package com.seldavan.enecoapp.boilercomfort.check;

import kotlinx.coroutines.flow.FlowCollector;

import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionsCommonViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class BoilerComfortCheckQuestionsOutputCollector implements FlowCollector {
    public final BoilerComfortCheckQuestionsFragment fragment;

    public BoilerComfortCheckQuestionsOutputCollector(BoilerComfortCheckQuestionsFragment boilerComfortCheckQuestionsFragment) {
        this.fragment = boilerComfortCheckQuestionsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        QuestionsCommonViewModel.Output output = (QuestionsCommonViewModel.Output) obj;
        // This runs before the page-type check, so the page count is updated for every output,
        // intro pages included.
        this.fragment.getBinding().pageIndicator.setNumberOfPages(output.getTotalNumberOfPages());
        QuestionsCommonViewModel.Output.PageType pageType = output.getPageType();
        // Any page type other than Intro becomes null, so only intro pages fire the next callback.
        QuestionsCommonViewModel.Output.PageType.Intro intro = pageType instanceof QuestionsCommonViewModel.Output.PageType.Intro ? (QuestionsCommonViewModel.Output.PageType.Intro) pageType : null;
        if (intro != null) {
            intro.getNext().invoke();
        }
        return Unit.INSTANCE;
    }
}
