/*
 * Turns a selected answer into a call on a BoilerComfortQuestionView for a captured question, as a
 * one-argument function. The selector chosen at construction picks the target: 0 the
 * answer-selected handler, 1 the vertical-select handler, and any other value the split-select
 * handler. Each handler receives the view, the question and the incoming answer, and its return
 * value is passed back.
 */
package model.answer;

import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionView;
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel;

import kotlin.jvm.functions.Function1;

public final class QuestionAnswerHandler implements Function1 {
    public final int selector;
    public final BoilerComfortQuestionView view;
    public final QuestionPageCommonViewModel.Output.Question question;

    public QuestionAnswerHandler(BoilerComfortQuestionView boilerComfortQuestionView, QuestionPageCommonViewModel.Output.Question question, int i) {
        this.selector = i;
        this.view = boilerComfortQuestionView;
        this.question = question;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        // A null argument passes this cast and reaches the chosen handler as null.
        QuestionPageCommonViewModel.Output.Answer answer = (QuestionPageCommonViewModel.Output.Answer) obj;
        switch (i) {
            case 0:
                return BoilerComfortQuestionView.onAnswerSelected$lambda$12(this.view, this.question, answer);
            case 1:
                return BoilerComfortQuestionView.getVerticalSelectView$lambda$3(this.view, this.question, answer);
            default:
                return BoilerComfortQuestionView.getSplitSelectView$lambda$13(this.view, this.question, answer);
        }
    }
}
