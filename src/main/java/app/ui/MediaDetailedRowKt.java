/*
 * Draws a surface holding one horizontal row of up to three texts: a formatted file size, a date
 * string and a detail line built from a string resource. mediaDetailedRowUI records which
 * arguments changed. It also remembers the date text, so the text is reformatted only when the
 * timestamp or the 24-hour choice changes. It hands size, date and detail provider to
 * mediaDetailedRowContent through a composable lambda. mediaDetailedRowContent emits the row's
 * layout node and then each text whose input is non-null. restartMediaDetailedRowUI is what the
 * registered restart scope calls to compose again with the same arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import graphics.Color2;

import internal.ComposableLambdas;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.Arrangement;
import layout.Padding;
import layout.Row;
import layout.RowScopeInstance;
import layout.SizeModifiers;

import material.MaterialTheme;
import material.Surface;
import material.Text;

import measure.ColumnScopeLayout;

import node.ComposeUiNode;

import res.StringResolver;

import app.resources.StringRes;

import runtime.ChangedFlags;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.CompositionContext;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import concurrent.futures.Alignment;
import concurrent.futures.ComposedModifiers;
import concurrent.futures.Modifier;

import unit.DpValue;

import app.media5.AppUtilsKt;
import app.media5.TimeUtilsKt;

public abstract class MediaDetailedRowKt {
    /**
     * Invoked from the restart scope registered at the end of mediaDetailedRowUI, and scopeChanged
     * is ignored. The lowest bit is ORed into the original changed flags, which makes (dirty &
     * 9363) != 9362 true, so the body runs again.
     */
    public static Unit restartMediaDetailedRowUI(Modifier modifier, Long timestamp, Long fileSize, Function0 detailProvider, boolean use24HourFormat, int changed, int defaults, Composer composer, int scopeChanged) {
        mediaDetailedRowUI(modifier, timestamp, fileSize, detailProvider, use24HourFormat, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Content of the Surface lambda. The first shouldExecute argument is false only when the low
     * two bits of changed are exactly binary 10 (value 2). Values such as 0 or 3 make it true.
     */
    public static Unit mediaDetailedRowContent(Long fileSize, String dateText, Function0 detailProvider, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1542746722, changed, -1, "com.taldelia.nobluetick.screens.dialogs.mediaSliderDialog.MediaDetailedRowUI.<anonymous> (MediaDetailedRowUI.kt:44)");
            }
            // The row fills the available width with 8dp padding. The measure policy places
            // children from the start edge and centres them vertically.
            Modifier rowModifier = Padding.padding(SizeModifiers.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), DpValue.dp(8));
            Alignment.VerticalAlignment centerVertically = Alignment.Companion.centerVertically();
            ColumnScopeLayout rowMeasurePolicy = Row.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 54);
            int hash = Long.hashCode(Composables.compositeKeyHash(composer, 0));
            CompositionContext compositionContext = composer.compositionContext();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.constructor();
            // A layout node can be emitted only when the composer has an applier, so a missing one
            // fails here, before startNode.
            if (!Objects.nonNull(composer.applier())) {
                Composables.throwApplierNotFound();
            }
            composer.startNode();
            // A new node is created only while inserting. On later passes the existing node is
            // reused, and the updater calls push the measure policy, composition locals, key hash
            // and modifier onto it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.updater(composer);
            Updater.set(updater, rowMeasurePolicy, companion.setMeasurePolicy());
            Updater.set(updater, compositionContext, companion.setCompositionLocalMap());
            Updater.setInt(updater, hash, companion.setCompositeKeyHash());
            Updater.reconcile(updater, companion.reconcile());
            Updater.set(updater, materialized, companion.setModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Each optional text sits in its own replaceable group, with distinct keys for the
            // null and non-null branch. The two branches therefore never share a group identity.
            if (fileSize == null) {
                composer.startReplaceableGroup(710765931);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(710765932);
                // File size is formatted with the Android Context read from the composition locals
                // and shown in body1 typography, like the other texts.
                Text.text(AppUtilsKt.formatFileSize(fileSize, (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1(), composer, 0, 0, 131070);
                composer.endReplaceableGroup();
            }
            if (dateText == null) {
                composer.startReplaceableGroup(710970314);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(710970315);
                Text.text(dateText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1(), composer, 0, 0, 131070);
                composer.endReplaceableGroup();
            }
            if (detailProvider == null) {
                composer.startReplaceableGroup(711142736);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(711142737);
                // detailProvider is invoked every time this content composes. Its result fills the
                // single format argument of the mediaDetailFormat string.
                Text.text(StringResolver.stringResource(StringRes.mediaDetailFormat, new Object[]{detailProvider.invoke()}, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1(), composer, 0, 0, 131070);
                composer.endReplaceableGroup();
            }
            // Every group started above has already been ended, so endNode closes the row node
            // opened by startNode and the nesting stays balanced.
            composer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The trailing ints are bit sets. changed carries the caller's known state per parameter. In
     * defaults, bit 1 replaces the modifier with Modifier.Companion and bit 8 replaces the detail
     * provider with null.
     */
    public static final void mediaDetailedRowUI(Modifier modifier, Long timestamp, Long fileSize, Function0 detailProvider, boolean use24HourFormat, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-1608288633);
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        // A defaulted modifier marks its slot as 6. When the caller left the slot at 0, the
        // composer compares the value: 4 means changed and 2 means same.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // The same pattern fills the other slots: timestamp uses 32/16, fileSize 256/128,
        // detailProvider 2048/1024 and use24HourFormat 16384/8192. The provider goes through
        // changedInstance rather than changed.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(timestamp) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(fileSize) ? 256 : 128;
        }
        int defaultProvider = defaults & 8;
        Function0 provider;
        if (defaultProvider != 0) {
            dirty |= 3072;
            provider = detailProvider;
        } else if ((changed & 3072) == 0) {
            provider = detailProvider;
            dirty |= startRestartGroup.changedInstance(detailProvider) ? 2048 : 1024;
        } else {
            provider = detailProvider;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(use24HourFormat) ? 16384 : 8192;
        }
        int unchanged = 0;
        // Mask 9363 keeps each slot's "same" bit plus the lowest bit. The body is skipped only
        // when the result is exactly 9362 (2+16+128+1024+8192), meaning every parameter reported
        // same and the lowest bit is clear.
        if (startRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Default values are substituted only inside the executing branch.
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            String str = null;
            if (defaultProvider != 0) {
                provider = null;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1608288633, dirty, -1, "com.taldelia.nobluetick.screens.dialogs.mediaSliderDialog.MediaDetailedRowUI (MediaDetailedRowUI.kt:28)");
            }
            // The cached date text is invalid when the use24HourFormat slot reads 16384 or the
            // timestamp slot reads 32, both meaning changed. For example, switching the flag from
            // true to false reformats the same timestamp in the 12-hour form.
            int invalid = ((57344 & dirty) == 16384 || (112 & dirty) == 32) ? 1 : unchanged;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The text is also computed on the first pass, when the slot still holds the empty
            // marker. A null timestamp stores null, and the row then shows no date.
            if (invalid != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                if (use24HourFormat) {
                    if (timestamp != null) {
                        str = TimeUtilsKt.formatShortDateTime(timestamp);
                    }
                } else if (timestamp != null) {
                    str = TimeUtilsKt.formatShortDateTime12Hour(timestamp);
                }
                startRestartGroup.updateRememberedValue(str);
                rememberedValue = str;
            }
            String dateText = (String) rememberedValue;
            long surfaceColor = Color2.copy$default(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable).getSurface(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
            float dp = DpValue.dp(6);
            Function0 capturedProvider = provider;
            // dirty & 14 forwards only the modifier's slot to Surface. The content lambda is keyed
            // 1542746722, the same key its body traces, and captures fileSize, the remembered date
            // text and the resolved provider.
            Surface.surface(currentModifier, null, surfaceColor, 0L, dp, 0.0f, null,
                    ComposableLambdas.composableLambda(1542746722, true,
                            (Function2<Composer, Integer, Unit>) (rowComposer, rowChanged) -> mediaDetailedRowContent(fileSize, dateText, capturedProvider, rowComposer, rowChanged),
                            startRestartGroup, 54),
                    startRestartGroup, dirty & 14 | 12607488, 106);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        Modifier finalModifier = currentModifier;
        // A restart scope is registered only when endRestartGroup returns one. Its lambda replays
        // this call with the original changed and defaults flags, the modifier as resolved above
        // and the provider after default substitution.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Function0 restartProvider = provider;
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (scopeComposer, scopeChanged) -> restartMediaDetailedRowUI(finalModifier, timestamp, fileSize, restartProvider, use24HourFormat, changed, defaults, scopeComposer, scopeChanged));
        }
    }
}
