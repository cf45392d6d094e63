/*
 * Builds the shared content lambda for the lock item once: a full-width row with the lock icon and
 * a label string in the theme's text style and FontWeight.e.a(). ShowLockItemUIKt places this
 * lambda inside its surface, so the row takes no parameters and all its sizes are fixed here.
 */
package app.sender;

import app.resources.DrawableRes;
import app.resources.StringRes;

import b3.MeasurePolicy;

import b4.Dp;

import c2.Alignment;
import c2.ComposedModifierKt;
import c2.Modifier;

import d3.ComposeUiNode;

import i1.IconKt;
import i1.MaterialTheme;
import i1.TextKt;

import j3.PainterResources_androidKt;
import j3.StringResources_androidKt;

import java.util.Objects;

import k0.Arrangement;
import k0.PaddingKt;
import k0.RowKt;
import k0.RowScopeInstance;
import k0.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.ComposablesKt;
import m1.Composer;
import m1.ComposerKt;
import m1.CompositionLocalMap;
import m1.Updater;

import o2.Painter;

import o3.TextStyle;

import s3.FontWeight;

import u1.ComposableLambdaKt;

public final class ShowLockItemSingletons {
    public static final ShowLockItemSingletons INSTANCE = new ShowLockItemSingletons();
    public static Function2 contentLambda = ComposableLambdaKt.c(1903246355, false,
            (Function2<Composer, Integer, Unit>) ShowLockItemSingletons::content);

    // Row with the lock icon followed by its label.
    public static Unit content(Composer composer, int changed) {
        // Because the lambda has no parameters, only bits 0 and 1 matter here: changed & 3 equal
        // to 2 skips the row.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1903246355, changed, -1,
                        "com.example.nobluetick.screens.tabsUi.childsUI.ComposableSingletons$ShowLockItemUIKt.lambda$1903246355.<anonymous> (ShowLockItemUI.kt:32)");
            }
            Modifier.Companion companion = Modifier.a_5;
            Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
            // itemSpacing is used three times: as padding passed to q, as the gap from
            // Arrangement.a.r, and as the icon size, so one edit moves all three.
            float startPadding = Dp.h(20);
            float itemSpacing = 24;
            // The width fill from SizeKt.h is applied first, q then receives 20dp and 24dp as its
            // first and third spacing arguments, and o adds Dp.h(8) as its second.
            Modifier rowModifier = PaddingKt.o(
                    PaddingKt.q(fillWidth, startPadding, 0.0F, Dp.h(itemSpacing), 0.0F, 10, null), 0.0F, Dp.h(8), 1,
                    null);
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            MeasurePolicy measurePolicy = RowKt.b(Arrangement.a.r(Dp.h(itemSpacing)), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materializedModifier = ComposedModifierKt.e(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.K1;
            Function0 nodeFactory = node.b();
            if (!Objects.nonNull(composer.j())) {
                ComposablesKt.d();
            }
            // J opens the row node; it is made from nodeFactory through M when f() is true, t() is
            // called otherwise, and the single w() after the label closes it.
            composer.J();
            if (composer.f()) {
                composer.M(nodeFactory);
            } else {
                composer.t();
            }
            Composer updater = Updater.c(composer);
            Updater.g(updater, measurePolicy, node.f());
            Updater.g(updater, localMap, node.h());
            Updater.d(updater, compositeKeyHash, node.c());
            Updater.f(updater, node.a());
            Updater.g(updater, materializedModifier, node.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            IconKt.d(PainterResources_androidKt.c(DrawableRes.lockIcon, composer, 0), null,
                    SizeKt.r(companion, Dp.h(itemSpacing)), 0L, composer, Painter.j | 0x1b0, 8);
            String label = StringResources_androidKt.a(StringRes.lockItemText, composer, 0);
            TextStyle style = MaterialTheme.a.e(composer, MaterialTheme.b).a();
            // The label uses the style from the theme's e().a() with FontWeight.e.a() as its
            // weight.
            TextKt.h(label, null, 0L, null, 0L, null, FontWeight.e.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 1572864, 0, 131006);
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getContentLambda() {
        return contentLambda;
    }
}
