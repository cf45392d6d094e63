package app.di2;

import androidx.lifecycle.e1_2;

import app.feedback.FeedbackController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import screens.reportProblem.ReportProblemViewModel;

import vw.a_2;

import zw.b_2;

/**
 * Builds a ReportProblemViewModel from a FeedbackController alone. The definition context is never
 * read.
 */
public final class TokenVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        // The resolved value is cast to FeedbackController; any other type throws at creation.
        return new ReportProblemViewModel((FeedbackController) instanceResolver.d(Reflection.getOrCreateKotlinClass(FeedbackController.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
