/*
 * Acts as the Koin definition for ItemRepository and picks the implementation at the moment it
 * runs. In legacy mode it builds a ChatDataSource from the Context and the messenger helper.
 * Otherwise it builds a StoredChatsSource over five data-layer dependencies and the same helper.
 * Every dependency is fetched from the scope by type, with no qualifier or parameters. An instance
 * already built keeps its type even if the mode changes later.
 */
package app.di3;

import android.content.Context;
import app.media5.AppUtilsKt;
import app.messaging.MessengerAppHelper;
import app.pages.ListFilter;
import cleanup.BitmapDao;
import cleanup.ChatRepository;
import cleanup.PackRepository;
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import messages.ChatDataSource;
import messages.StoredChatsSource;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import repository.ItemRepository;

/** Creates the chats-list source: the stored messages, or the sample chats in legacy mode (as the module's other sources). */
public final class ItemRepositoryDefinition implements Function2<Scope, ParametersHolder, ItemRepository> {
    @Override
    public ItemRepository invoke(Scope scope, ParametersHolder parameters) {
        // Resolved before the branch because both implementations need it.
        MessengerAppHelper helper = (MessengerAppHelper) scope.get(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
        // Checked each time the definition is invoked, not when the module is declared.
        if (AppUtilsKt.isLegacyModeActive()) {
            return new ChatDataSource((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), helper);
        }
        return new StoredChatsSource(
                (PackRepository) scope.get(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null),
                (ChatRepository) scope.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null),
                (GeneralDataStore) scope.get(Reflection.getOrCreateKotlinClass(GeneralDataStore.class), null, null),
                (ListFilter) scope.get(Reflection.getOrCreateKotlinClass(ListFilter.class), null, null),
                (BitmapDao) scope.get(Reflection.getOrCreateKotlinClass(BitmapDao.class), null, null),
                helper);
    }
}
