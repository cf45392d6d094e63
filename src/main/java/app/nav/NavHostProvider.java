/*
 * Exposes the current NavHostController to composables through a CompositionLocal. A composable
 * that reads it must sit under a provider that supplies a controller.
 */
package app.nav;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.navigation.NavHostController;

public abstract class NavHostProvider {
    public static final ProvidableCompositionLocal<NavHostController> LocalNavController = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), NavHostProvider::LocalNavController$lambda$2);

    /**
     * Runs only when LocalNavController is read with no value provided, so such a read fails with
     * IllegalStateException instead of yielding null.
     */
    public static NavHostController LocalNavController$lambda$2() {
        throw new IllegalStateException("no nav host controller has been provided");
    }

    public static final ProvidableCompositionLocal<NavHostController> getLocalNavController() {
        return LocalNavController;
    }
}
