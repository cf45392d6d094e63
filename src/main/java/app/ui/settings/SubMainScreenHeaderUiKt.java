/*
 * Draws a settings sub-screen frame: a full-size Surface in the theme's surface and onSurface
 * colours holding a top-aligned Column. The Column stacks a top app bar with the given title, a 24
 * dp gap, and then the caller's content in the Column's scope. SubMainScreenHeaderUi reads the
 * navigation controller from a composition local and hands it to the Column body, where a
 * remembered back action pops the back stack. When the runtime restarts the composable, it
 * re-enters through SubMainScreenHeaderUiWrapper with the original arguments.
 */
package app.ui.settings;

import app.ui.commons.CommonsKt;
import app.ui.commons.CustomTopAppBarKt;

import app.nav.NavHostProvider;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;

import java.util.Objects;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.navigation.NavHostController;

public abstract class SubMainScreenHeaderUiKt {
    /**
     * Restart entry point: ORing 1 into the saved flags sets the force bit, so the rerun of
     * SubMainScreenHeaderUi cannot be skipped.
     */
    public static Unit SubMainScreenHeaderUiWrapper(String str, Function3 function3, int i, Composer composer, int i2) {
        SubMainScreenHeaderUi(str, function3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Column body of the Surface. It runs unless the low two bits of i equal 2, which marks the
     * call as unchanged and not forced; otherwise the group is skipped whole.
     */
    public static Unit SubMainScreenHeaderUi_$lambda$0$lambda$1(String str, NavHostController navController, Function3 function3, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-757957745, i, -1, "com.example.nobluetick.settings.ui.childs.SubMainScreenHeaderUi.<anonymous> (SubMainScreenHeaderUi.kt:31)");
            }
            Modifier fillWidth = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created only while inserting, that is on first composition; later passes
            // reuse the existing node and only update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructorImpl(composer);
            Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHash(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.initImpl(updater, nodeCompanion.getApplyOnDeviceCompositeKeyHash());
            Updater.setImpl(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The back action is rebuilt only when a different controller instance arrives or
            // nothing is stored yet, so the app bar keeps getting the same lambda.
            boolean invalid = composer.changedInstance(navController);
            Object value = composer.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = (Function0<Unit>) () -> SubMainScreenHeaderUi_$lambda$0$lambda$1$lambda$0(navController);
                composer.updateRememberedValue(value);
            }
            // Default mask 61 sets bits 0 and 2 to 5, so only the title (second argument) and the
            // back action (seventh) are passed; the rest use the app bar's defaults.
            CustomTopAppBarKt.CustomTopAppBar(null, str, null, null, 0.0f, null, (Function0) value, composer, 0, 61);
            CommonsKt.VerticalSpaceWithModifierContent(null, Dp.constructorImpl(24), composer, 48, 1);
            function3.invoke(columnScopeInstance, composer, 6);
            // Closes the Column node opened by startReusableNode; the two calls must pair.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final void SubMainScreenHeaderUi(String title, Function3 content, Composer composer, int i) {
        int dirty = i;
        Composer restartGroup = composer.startRestartGroup(-929118326);
        // When the caller's flags leave a slot at zero, the composer is asked: 4 or 2 for a
        // changed or same title, 32 or 16 for content. Example: both same gives 18, and with no
        // force bit (dirty & 19) equals 18, so the body is skipped.
        if ((i & 6) == 0) {
            dirty = (restartGroup.changed(title) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            dirty |= restartGroup.changedInstance(content) ? 32 : 16;
        }
        if (restartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-929118326, dirty, -1, "com.example.nobluetick.settings.ui.childs.SubMainScreenHeaderUi (SubMainScreenHeaderUi.kt:21)");
            }
            NavHostController navController = (NavHostController) restartGroup.consume(NavHostProvider.getLocalNavController());
            Modifier fillSize = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // Default mask 114 leaves shape, both elevations and border at Surface defaults. The
            // content lambda is remembered under the same key the Column body traces with.
            SurfaceKt.Surface(fillSize, null, materialTheme.getColorScheme(restartGroup, stable).getSurface(), materialTheme.getColorScheme(restartGroup, stable).getOnSurface(), 0.0f, 0.0f, null,
                    ComposableLambdaKt.rememberComposableLambda(-757957745, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> SubMainScreenHeaderUi_$lambda$0$lambda$1(title, navController, content, innerComposer, innerChanged), restartGroup, 54),
                    restartGroup, 12582918, 114);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        // A scope comes back only if this pass read changeable state; it is told to rerun via the
        // wrapper with the original flags.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> SubMainScreenHeaderUiWrapper(title, content, i, innerComposer, innerChanged));
        }
    }

    /**
     * Back action; the boolean from popBackStack is ignored.
     */
    public static final Unit SubMainScreenHeaderUi_$lambda$0$lambda$1$lambda$0(NavHostController navController) {
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
