/*
 * Declares a sharing contract: a Flow of Boolean events, plus three Continuation-taking calls that
 * open sharing, download a status by its id and launch ComposeMainActivity.
 */
package app.data;

import android.app.Activity;

import com.taldelia.nobluetick.activities.ComposeMainActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface StatusShareHandler {
    Flow<Boolean> getEvents();

    Object openShare(Activity activity, Continuation $completion);
    
    Object downloadStatus(String statusId, Continuation $completion);
    
    Object launchMain(ComposeMainActivity activity, Continuation $completion);
}
