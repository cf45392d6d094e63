/*
 * Builds MessageRepositoryImpl, the singleton AppModule binds to MessageRepository outside legacy
 * mode. Its five dependencies come from the Koin scope by type, in constructor order:
 * PackRepository, MessengerAppHelper, GeneralDataStore, ChatMapper and ChatMessageDao.
 */
package app.di3;

import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore;

import app.chat.db.ChatMessageDao;
import mapping.ChatMapper;
import app.messaging.MessengerAppHelper;
import app.messages.repository.MessageRepositoryImpl;
import cleanup.PackRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ConversationDefinition implements Function2 {
    /**
     * Runs once per Koin instance because the definition is a singleton; a missing dependency
     * makes the get fail when the repository is first requested.
     */
    public final Object create(Scope instanceResolver, ParametersHolder instanceParameters) {
        return new MessageRepositoryImpl(
                (PackRepository) instanceResolver.get(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null),
                (MessengerAppHelper) instanceResolver.get(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null),
                (GeneralDataStore) instanceResolver.get(Reflection.getOrCreateKotlinClass(GeneralDataStore.class), null, null),
                (ChatMapper) instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatMapper.class), null, null),
                (ChatMessageDao) instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatMessageDao.class), null, null)
        );
    }

    @Override
    public Object invoke(Object resolver, Object parameters) {
        return create((Scope) resolver, (ParametersHolder) parameters);
    }
}
