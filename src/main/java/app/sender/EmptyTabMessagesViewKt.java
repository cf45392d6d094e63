/*
 * Draws the placeholder for a tab with no messages: a box holding a full-width column with a fixed
 * image, an optional icon taken from a Drawable, a 24dp gap and the message text.
 * emptyTabMessagesView does the work, and emptyTabMessagesViewRestart replays its arguments,
 * including the defaults mask, when its scope reruns. extraIconLogMessage builds the text that is
 * handed to debugLog through a remembered supplier. The icon is the only parameter with a default,
 * signalled by bit 4 of defaults.
 */
package app.sender;

import android.graphics.drawable.Drawable;

import app.common.SpacersKt;
import app.resources.DrawableRes;

import b3.MeasurePolicy;

import b4.Dp;

import c2.Alignment;
import c2.ComposedModifierKt;
import c2.Modifier;

import d3.ComposeUiNode;

import e0.ImageKt;

import fd.DrawablePainterKt;

import i1.IconKt;
import i1.MaterialTheme;
import i1.TextKt;

import j3.PainterResources_androidKt;

import java.util.Objects;

import k0.Arrangement;
import k0.BoxKt;
import k0.BoxScopeInstance;
import k0.ColumnKt;
import k0.ColumnScopeInstance;
import k0.PaddingKt;
import k0.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.ComposablesKt;
import m1.Composer;
import m1.ComposerKt;
import m1.CompositionLocalMap;
import m1.RecomposeScopeImplKt;
import m1.ScopeUpdateScope;
import m1.Updater;

import o2.Painter;

import o3.TextStyle;

import s3.FontWeight;

import z3.TextAlign;

public abstract class EmptyTabMessagesViewKt {

    public static Unit emptyTabMessagesViewRestart(Modifier modifier, String message, Drawable extraIcon, int changed,
            int defaults, Composer composer, int force) {
        emptyTabMessagesView(modifier, message, extraIcon, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void emptyTabMessagesView(Modifier modifier, String message, Drawable extraIcon,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.h(1254397009);
        // The modifier slot is bits 1-3 and the message slot is bits 4-6; each is filled from W
        // only when the caller left that slot at 0.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.W(message) ? 32 : 16;
        }
        // The extra icon is optional and defaults to null.
        int iconDefault = defaults & 4;
        Drawable icon;
        // A defaulted icon gets its slot forced to 0x180, so it counts as unchanged; the null
        // value itself is assigned only inside the active branch below.
        if (iconDefault != 0) {
            dirty |= 0x180;
            icon = extraIcon;
        } else if ((changed & 0x180) == 0) {
            icon = extraIcon;
            dirty |= restartComposer.G(extraIcon) ? 256 : 128;
        } else {
            icon = extraIcon;
        }
        // Mask 0x93 tests bit 0 and the low bit of each of the three slots; for example dirty
        // 0x192 with a defaulted icon masks to 0x92 and is skipped.
        if (restartComposer.p((dirty & 0x93) != 146, dirty & 1)) {
            if (iconDefault != 0) {
                icon = null;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(1254397009, dirty, -1,
                        "com.example.nobluetick.screens.tabsUi.childsUI.EmptyTabMessagesView (EmptyTabMessagesView.kt:31)");
            }
            // A fresh supplier is made only when G(icon) returns true or the value read by E
            // equals Composer.a.a(); otherwise the supplier stored by u on an earlier pass is
            // reused, still bound to the icon it captured.
            boolean iconChanged = restartComposer.G(icon);
            Object logMessage = restartComposer.E();
            if (iconChanged || logMessage == Composer.a.a()) {
                // Java lambdas need an effectively final local, and icon is reassigned above.
                Drawable rememberedIcon = icon;
                logMessage = (Function0<String>) () -> extraIconLogMessage(rememberedIcon);
                restartComposer.u(logMessage);
            }
            debugLog((Function0) logMessage);
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy boxPolicy = BoxKt.h(alignment.e(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap boxLocalMap = restartComposer.s();
            Modifier boxModifier = ComposedModifierKt.e(restartComposer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.K1;
            Function0 boxFactory = node.b();
            if (!Objects.nonNull(restartComposer.j())) {
                ComposablesKt.d();
            }
            // J opens the box node and the column below opens a second node inside it; the two w()
            // calls at the end close the column first, then the box.
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.M(boxFactory);
            } else {
                restartComposer.t();
            }
            Composer boxUpdater = Updater.c(restartComposer);
            Updater.g(boxUpdater, boxPolicy, node.f());
            Updater.g(boxUpdater, boxLocalMap, node.h());
            Updater.d(boxUpdater, boxKeyHash, node.c());
            Updater.f(boxUpdater, node.a());
            Updater.g(boxUpdater, boxModifier, node.g());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier.Companion companion = Modifier.a_5;
            Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = alignment.g();
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.k(), horizontalAlignment, restartComposer, 48);
            int columnKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap columnLocalMap = restartComposer.s();
            Modifier columnModifier = ComposedModifierKt.e(restartComposer, fillWidth);
            Function0 columnFactory = node.b();
            if (!Objects.nonNull(restartComposer.j())) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.M(columnFactory);
            } else {
                restartComposer.t();
            }
            Composer columnUpdater = Updater.c(restartComposer);
            Updater.g(columnUpdater, columnPolicy, node.f());
            Updater.g(columnUpdater, columnLocalMap, node.h());
            Updater.d(columnUpdater, columnKeyHash, node.c());
            Updater.f(columnUpdater, node.a());
            Updater.g(columnUpdater, columnModifier, node.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Painter emptyImage = PainterResources_androidKt.c(DrawableRes.emptyMessagesImage, restartComposer, 0);
            Modifier imageModifier = SizeKt.r(companion, Dp.h(160));
            int painterStable = Painter.j;
            ImageKt.c(emptyImage, null, imageModifier, null, null, 0.0F, null, restartComposer, painterStable | 0x1b0,
                    120);
            // Both branches open a group through X with a key of their own and close it with Q, so
            // the icon and no-icon cases keep separate groups.
            if (icon != null) {
                restartComposer.X(1581399821);
                // dirty >> 6 & 0xe moves the icon slot from bits 7-9 to bits 1-3; a defaulted icon
                // never reaches this line, because icon is null then.
                Painter iconPainter = DrawablePainterKt.f(icon, restartComposer, dirty >> 6 & 0xe);
                long tint = MaterialTheme.a.a(restartComposer, MaterialTheme.b).O();
                // The icon is 32dp with 8dp passed as PaddingKt.q's fourth spacing argument, and
                // it is coloured with the theme value O().
                IconKt.d(iconPainter, null,
                        SizeKt.r(PaddingKt.q(companion, 0.0F, 0.0F, 0.0F, Dp.h(8), 7, null), Dp.h(32)), tint,
                        restartComposer, painterStable | 0x1b0, 0);
                restartComposer.Q();
            } else {
                restartComposer.X(1581745781);
                restartComposer.Q();
            }
            SpacersKt.verticalSpace(null, Dp.h(24), restartComposer, 48, 1);
            TextStyle style = MaterialTheme.a.e(restartComposer, MaterialTheme.b).a();
            FontWeight fontWeight = FontWeight.e.d();
            int textAlign = TextAlign.b.a();
            // The text gets 32dp from PaddingKt.o and its style from the theme; dirty >> 3 & 0xe
            // moves the message slot into bits 1-3 for TextKt.h's first parameter.
            TextKt.h(message, PaddingKt.o(companion, Dp.h(32), 0.0F, 2, null), 0L, null, 0L, null, fontWeight, null,
                    0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, style, restartComposer,
                    dirty >> 3 & 0xe | 0x180030, 0, 129980);
            restartComposer.w();
            restartComposer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        ScopeUpdateScope scope = restartComposer.k();
        if (scope != null) {
            // This copy is made for the same capture reason as above; on the skip path it still
            // holds extraIcon, not null.
            Drawable restartIcon = icon;
            scope.a((Function2<Composer, Integer, Unit>) (nextComposer, force) -> emptyTabMessagesViewRestart(modifier,
                    message, restartIcon, changed, defaults, nextComposer, force));
        }
    }

    /**
     * Returns the fixed prefix followed by true or false, for example "extra icon is null? :true"
     * when drawable is null.
     */
    public static final String extraIconLogMessage(Drawable drawable) {
        StringBuilder sb = new StringBuilder();
        sb.append("extra icon is null? :");
        sb.append(drawable == null);
        return sb.toString();
    }

    // Logging is disabled: the message supplier is never invoked.
    public static final void debugLog(Function0 message) {
    }
}
