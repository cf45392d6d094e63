package app.gallery

import androidx.lifecycle.ViewModel
import app.documents.VoiceNoteActions
import app.feedback.FeedbackMailer

/** Named only by its Koin factory (CalendarVmFactory); no screen asks for it. */
class StateViewModel(private val mailer: FeedbackMailer, private val voiceNotes: VoiceNoteActions) : ViewModel()
