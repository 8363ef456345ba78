/*
 * Adapts answer handling for a BoilerComfortQuestionView into a one-argument function that
 * receives the newly chosen answer. It captures the view, a question and an earlier answer. invoke
 * passes all three, plus the incoming answer, to the list-select handler when selector is 0, or to
 * the vertical-select handler for any other selector.
 */
package model.answer;

import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionView;
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel;

import kotlin.jvm.functions.Function1;

public final class QuestionAnswerActionHandler implements Function1 {
    public final int selector;
    public final QuestionPageCommonViewModel.Output.Answer answer;
    public final BoilerComfortQuestionView view;
    public final QuestionPageCommonViewModel.Output.Question question;

    public QuestionAnswerActionHandler(BoilerComfortQuestionView boilerComfortQuestionView, QuestionPageCommonViewModel.Output.Question question, QuestionPageCommonViewModel.Output.Answer answer, int i) {
        this.selector = i;
        this.view = boilerComfortQuestionView;
        this.question = question;
        this.answer = answer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        // The argument must be an Answer; anything else fails this cast with ClassCastException
        // before any handler runs.
        QuestionPageCommonViewModel.Output.Answer answer = (QuestionPageCommonViewModel.Output.Answer) obj;
        switch (i) {
            case 0:
                return BoilerComfortQuestionView.getListSelectView$lambda$8(this.view, this.question, this.answer, answer);
            default:
                return BoilerComfortQuestionView.getVerticalSelectView$lambda$2(this.view, this.question, this.answer, answer);
        }
    }
}
