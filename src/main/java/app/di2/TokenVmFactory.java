/*
 * Builds ReportProblemViewModel on each container request from one FeedbackController; the
 * parameters holder is ignored.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.feedback.FeedbackController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import screens.reportProblem.ReportProblemViewModel;

public final class TokenVmFactory implements Function2 {
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        // FeedbackController is the only lookup; get throws if no definition for it exists, so no
        // view model is made.
        return new ReportProblemViewModel((FeedbackController) instanceResolver.get(Reflection.getOrCreateKotlinClass(FeedbackController.class), null, null));
    }

    /**
     * Container entry point; casts the scope and parameters holder, then calls create.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
