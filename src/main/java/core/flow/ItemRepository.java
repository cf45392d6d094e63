/*
 * Declares a data source with three Kotlin flows (a Boolean state, PermissionTarget values and
 * AppThemeUiState values). It also declares three suspending actions, each taking a Continuation
 * and returning Object: refresh, submit of a ThemeModel, and update of a UserRequestedTheme.
 */
package core.flow;

import app.theme4.AppThemeUiState;
import app.theme4.PermissionTarget;
import app.theme4.ThemeModel;
import app.theme4.UserRequestedTheme;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ItemRepository {
    Flow<Boolean> observeState();

    Object refresh(Continuation<? super Unit> continuation);

    Object submit(ThemeModel window, Continuation<? super Unit> continuation);

    Object update(UserRequestedTheme theme, Continuation<? super Unit> continuation);

    Flow<PermissionTarget> observeItems();

    Flow<AppThemeUiState> observeErrors();
}
