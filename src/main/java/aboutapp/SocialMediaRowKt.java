/*
 * Shows a horizontal row with one circular, clickable icon that opens a fixed profile web address
 * through the platform URI handler. Both parameters are optional: bit 0 of i2 defaults the
 * modifier, and bit 1 defaults the icon size f to 32 dp. The row node is laid out from the start
 * and centered vertically. The click handler is kept in the composer's remembered slot and rebuilt
 * only when the handler instance changes. The icon is drawn by SocialMediaImage with clip, click
 * and size modifiers chained. SocialMediaRowUpdate reruns the function with the captured values.
 */
package aboutapp;

import uilayout.ColumnScopeLayout;

import unit.DpValue;

import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;

import node.ComposeUiNode;

import foundation.ClickableKt;

import platform.CompositionLocalsKt;
import platform.UriHandler;

import draw.ClipKt;

import app.resources.DrawableRes;

import java.util.Objects;

import layout.Arrangement;
import layout.RowScopeInstance;
import layout.Row;
import layout.SizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.CompositionContext;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import shape.Shapes;

public abstract class SocialMediaRowKt {
    public static Unit SocialMediaRowUpdate(Modifier modifier, float f, int i, int i2, Composer composer, int i3) {
        SocialMediaRow(modifier, f, composer, ChangedFlags.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static final void SocialMediaRow(Modifier modifier, float f, Composer composer, final int i, final int i2) {
        int i3;
        Modifier modifier2;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1975699887);
        // i2 is the default mask: bit 0 is for the modifier and bit 1 for f.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else {
            i3 = (i & 6) != 0 ? i : (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
            modifier2 = modifier;
        }
        int i5 = i2 & 2;
        // An omitted f is flagged 48 so it is not compared. In the other case, 32 means changed
        // and 16 the same.
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(f) ? 32 : 16;
        }
        // Example: when both arguments are omitted, i3 = 6|48 = 54, and 54 & 19 = 18. Without the
        // force bit, the change test passed to shouldExecute is therefore false.
        if (composerStartRestartGroup.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            if (i4 != 0) {
                modifier2 = Modifier.INSTANCE;
            }
            if (i5 != 0) {
                // The 32 dp default replaces f only here, after the flags are settled. The
                // resolved value is what the restart lambda captures.
                f = DpValue.dp(32);
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1975699887, i3, -1, "com.sample.nobluetick.screens.aboutAppScreen.SocialMediaRow (SocialMediaRow.kt:17)");
            }
            // The URI handler is read from the composition local before the node starts, so the
            // click lambda can capture it.
            final UriHandler uriHandler = (UriHandler) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalUriHandler());
            ColumnScopeLayout rowMeasurePolicy = Row.row(Arrangement.INSTANCE.getStart(), Alignment.INSTANCE.getCenterVertically(), composerStartRestartGroup, (6 & 14) | 48);
            final int iHashCode = Long.hashCode(Composables.compositeKeyHash(composerStartRestartGroup, 0));
            final CompositionContext currentCompositionContext = composerStartRestartGroup.compositionContext();
            final Modifier modifierMaterialize = ComposedModifiers.materialize(composerStartRestartGroup, modifier2);
            ComposeUiNode.Setters setters = ComposeUiNode.INSTANCE;
            Function0 constructor = setters.constructor();
            if (!Objects.nonNull(composerStartRestartGroup.getApplier())) {
                Composables.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructorImpl = Updater.constructorImpl(composerStartRestartGroup);
            Updater.setImpl(composerConstructorImpl, rowMeasurePolicy, setters.getSetMeasurePolicy());
            Updater.setImpl(composerConstructorImpl, currentCompositionContext, setters.getSetCompositionContext());
            Updater.setCompositeKeyHash(composerConstructorImpl, iHashCode, setters.getSetHashCode());
            Updater.initImpl(composerConstructorImpl, setters.getInitBlock());
            Updater.setImpl(composerConstructorImpl, modifierMaterialize, setters.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            int i6 = DrawableRes.socialMediaIcon;
            // The icon's modifier starts from Modifier.INSTANCE, so the caller's modifier applies
            // only to the row node.
            Modifier modifierClip = ClipKt.clip(Modifier.INSTANCE, Shapes.getCircle());
            // The click handler is remembered and only rebuilt when the uri handler changes
            boolean changed = composerStartRestartGroup.changedInstance(uriHandler);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // A new lambda is created on first use (the slot is still empty) or when
            // changedInstance reports a different handler. Otherwise the stored one is reused,
            // which keeps the click callback the same object across passes.
            if (changed || objRememberedValue == Composer.INSTANCE.getEmpty()) {
                objRememberedValue = new Function0() {
                    public final Object invoke() {
                        return SocialMediaRowKt.openSocialMediaLink(uriHandler);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // The modifiers chain as circle clip, clickable with the remembered callback, then
            // size f. Passing 0 for both flag words makes SocialMediaImage compare its arguments
            // itself.
            SocialMediaImageKt.SocialMediaImage(SizeModifiers.size(ClickableKt.clickable$default(modifierClip, false, null, null, null, (Function0) objRememberedValue, 15, null), f), i6, composerStartRestartGroup, 0, 0);
            composerStartRestartGroup.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // i2 is passed on unchanged, so on restart any defaulted argument is replaced again
            // inside the body.
            final Modifier modifier5 = modifier2;
            final float f2 = f;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj2, Object obj3) {
                    return SocialMediaRowKt.SocialMediaRowUpdate(modifier5, f2, i, i2, (Composer) obj2, ((Integer) obj3).intValue());
                }
            });
        }
    }

    /**
     * This is called from the remembered click lambda. It returns Unit because Function0.invoke
     * must return a value.
     */
    public static final Unit openSocialMediaLink(UriHandler uriHandler) {
        uriHandler.openUri("https://www.profile.example/developer");
        return Unit.INSTANCE;
    }
}
