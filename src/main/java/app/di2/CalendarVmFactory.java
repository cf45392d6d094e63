/*
 * Builds app.gallery.StateViewModel whenever the container resolves that type, from a
 * FeedbackMailer and VoiceNoteActions taken from the scope; the parameters holder is ignored.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.documents.VoiceNoteActions;

import app.feedback.FeedbackMailer;

import app.gallery.StateViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class CalendarVmFactory implements Function2 {
    /**
     * FeedbackMailer is resolved before VoiceNoteActions. If either has no definition, get throws
     * and no view model is made.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null, null);
        return new StateViewModel((FeedbackMailer) objResolve, (VoiceNoteActions) instanceResolver.get(Reflection.getOrCreateKotlinClass(VoiceNoteActions.class), null, null));
    }

    /**
     * Called by the container; a wrong argument type fails the cast.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
