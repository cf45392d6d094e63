package app.di2;

import androidx.lifecycle.e1_2;

import app.documents.VoiceNoteActions;

import app.feedback.FeedbackMailer;

import app.gallery.StateViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import vw.a_2;

import zw.b_2;

/**
 * Builds a StateViewModel from FeedbackMailer and VoiceNoteActions. The definition context is
 * never read.
 */
public final class CalendarVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null, null);
        // The mailer is passed first; VoiceNoteActions is resolved inline as the second argument.
        return new StateViewModel((FeedbackMailer) objResolve, (VoiceNoteActions) instanceResolver.d(Reflection.getOrCreateKotlinClass(VoiceNoteActions.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
