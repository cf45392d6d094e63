package core.flow;

import app.theme4.ThemeModel;
import app.theme4.UserRequestedTheme;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Contract for state, items and errors as flows; refresh, submit and update suspend and resume
 * through the given continuation.
 */
public interface ItemRepository {
    Flow getState();

    Object refresh(Continuation continuation);

    Object submit(ThemeModel window, Continuation continuation);

    Object update(UserRequestedTheme theme, Continuation continuation);

    Flow getItems();

    Flow getErrors();
}
