/*
 * Holds the FeedbackController and a loading LiveData for the report screen. submitProblem
 * null-checks its arguments, then hands them to sendReport along with the view model's coroutine
 * scope and two callbacks that post true and false, which the screen reads back through
 * getLoading.
 */
package screens.reportProblem;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import app.feedback.FeedbackController;

import app.problem.ProblemType;

public final class ReportProblemViewModel extends ViewModel {
  public final LiveData loading;
  public final MutableLiveData mutableLoading;
  public final FeedbackController repository;

  public ReportProblemViewModel(FeedbackController feedbackController) {
    feedbackController.getClass();
    this.repository = feedbackController;
    MutableLiveData mutableLiveData = new MutableLiveData();
    this.mutableLoading = mutableLiveData;
    // loading and mutableLoading are the same object, so posts to one show up in the other. It is
    // created without a value, so readers rely on the screen's initial false.
    this.loading = mutableLiveData;
  }

  public final LiveData getLoading() {
    return this.loading;
  }

  public final void submitProblem(ProblemType problemType, String message) {
    problemType.getClass();
    message.getClass();
    this.repository.sendReport(ViewModelKt.getViewModelScope(this), problemType, message, () -> showLoading(this), () -> hideLoading(this));
  }

  public static Unit hideLoading(ReportProblemViewModel reportProblemViewModel) {
    reportProblemViewModel.mutableLoading.postValue(Boolean.FALSE);
    return Unit.INSTANCE;
  }

  /**
   * postValue may be called from any thread, so sendReport can run either callback off the main
   * thread.
   */
  public static Unit showLoading(ReportProblemViewModel reportProblemViewModel) {
    reportProblemViewModel.mutableLoading.postValue(Boolean.TRUE);
    return Unit.INSTANCE;
  }
}
