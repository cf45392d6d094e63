/*
 * Serves chat entries through the ItemRepository interface. List queries are answered from a
 * MessageStore that the class creates itself, and refreshing is delegated to the injected
 * MessengerAppHelper.
 */
package messages;

import android.content.Context;

import androidx.annotation.NonNull;

import io.DisplayChatMessage;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.messaging.MessengerAppHelper;
import repository.ItemRepository;

public final class ChatDataSource implements ItemRepository {

    @NonNull
    public final Context context;

    @NonNull
    public final MessengerAppHelper repository;

    /**
     * Created per instance, so separate ChatDataSource objects do not share this store.
     */
    @NonNull
    public final MessageStore localSource =  new MessageStore();

    public ChatDataSource(@NonNull Context context, @NonNull MessengerAppHelper repository) {
        this.context = context;
        this.repository = repository;
    }

    @NonNull
    @Override
    public Flow<List<DisplayChatMessage>> observeAll() {
        // flowOf emits this single list once and then completes. The language argument is fixed at
        // "en" and the id argument is null.
        return FlowKt.flowOf(localSource.loadMessages("en", null, context));
    }


    @NonNull
    @Override
    public Flow<List<DisplayChatMessage>> observeById(@NonNull String chatId) {
        return FlowKt.flowOf(localSource.loadMessages("en", chatId, context));
    }

    @Override
    public Object refreshById(@NonNull String chatId, Continuation continuation) {
        // The continuation is not used. The method returns whatever loadIcon produces for the id.
        return repository.loadIcon(chatId);
    }
}
