/*
 * Holds three composable lambdas, built once at class load, that fill the slots of the media-type
 * filter spinner. The leading lambda loads the filter drawable's painter, the item lambda resolves
 * a MediaType's label string and pairs it with a MaterialTheme typography style, and the trailing
 * lambda loads the MediaType's own icon painter. TopStatusesBarFilterSpinnerKt reads them through
 * the shared instance's getters and hands them to CustomSpinner.drawSpinnerWithMenu. Each body
 * follows the Compose skip protocol: it checks change flags, then either runs inside trace events
 * keyed like its lambda or skips to the group end.
 */
package app.statuses.topbar;

import b4.j_2;

import c2.Modifier;

import app.resources.DrawableRes;

import i1.IconKt;
import i1.MaterialTheme;
import i1.TextKt;

import j3.PainterResources_androidKt;
import j3.StringResources_androidKt;

import k0.e4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.Composer;
import m1.ComposerKt;

import o2.d_2;

import u1.ComposableLambdaKt;

import status.model.MediaType;

/* compiled from: TopStatusesBarFilterSpinner.kt */
public final class FilterSpinnerComposables {
    /**
     * Shared singleton through which callers reach the three lambda getters.
     */
    public static final FilterSpinnerComposables instance = new FilterSpinnerComposables();

    /**
     * Created once under key 880257799, the same key its trace event uses; false marks it
     * untracked, and being static the same instance is handed out on every composition.
     */
    public static Function3 leadingIconLambda = ComposableLambdaKt.composableLambdaInstance(880257799, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return FilterSpinnerComposables.leadingIconContent((Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    });

    /**
     * Receives the MediaType of the menu row being composed as its first argument.
     */
    public static Function3 filterItemLambda = ComposableLambdaKt.composableLambdaInstance(1853698805, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return FilterSpinnerComposables.filterItemContent((MediaType) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    });

    public static Function3 trailingIconLambda = ComposableLambdaKt.composableLambdaInstance(472169303, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return FilterSpinnerComposables.trailingIconContent((MediaType) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    });

    public final Function3 getLeadingIconLambda() {
        return leadingIconLambda;
    }

    public final Function3 getFilterItemLambda() {
        return filterItemLambda;
    }

    public final Function3 getTrailingIconLambda() {
        return trailingIconLambda;
    }

    /**
     * The int carries the caller's change flags; bit 0 is the force flag passed on to
     * shouldExecute.
     */
    public static Unit leadingIconContent(Modifier modifier, Composer composer, int i) {
        // Throws NullPointerException when the modifier is null.
        modifier.getClass();
        // With i = 16 the mask gives 16 & 17 = 16, so the composer may skip; with i = 17, bit 0 is
        // set, the comparison holds and the body runs.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(880257799, i, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.topbar.ComposableSingletons$TopStatusesBarFilterSpinnerKt.lambda$880257799.<anonymous> (TopStatusesBarFilterSpinner.kt:30)");
            }
            // Loads the painter for DrawableRes.filterIcon and passes it with a null second
            // argument and a Modifier built by e4_2.r from j_2.h(24).
            IconKt.d(PainterResources_androidKt.painterResource(DrawableRes.filterIcon, composer, 0), null, e4_2.r(Modifier.Companion, j_2.h(24)), 0L, composer, d_2.j | 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit filterItemContent(MediaType mediaType, Composer composer, int i) {
        // When the caller gives no change info for the MediaType (bits 1 and 2 both zero), its
        // ordinal is compared with the stored one: 4 marks it changed, 2 unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(mediaType.ordinal()) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4: an unchanged ordinal adds 2, and with 16 from the caller
        // the value is 18, so the group may be skipped; a changed ordinal adds 4 instead, the mask
        // gives 16, and the body runs.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1853698805, i, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.topbar.ComposableSingletons$TopStatusesBarFilterSpinnerKt.lambda$1853698805.<anonymous> (TopStatusesBarFilterSpinner.kt:37)");
            }
            // The label resource id from getLabelId() is resolved to a string and passed together
            // with a style taken from the current MaterialTheme typography.
            TextKt.h(StringResources_androidKt.stringResource(mediaType.getLabelId(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).c(), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same ordinal-based change check and mask 19 as filterItemContent.
     */
    public static Unit trailingIconContent(MediaType mediaType, Composer composer, int i) {
        if ((i & 6) == 0) {
            i |= composer.changed(mediaType.ordinal()) ? 4 : 2;
        }
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(472169303, i, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.topbar.ComposableSingletons$TopStatusesBarFilterSpinnerKt.lambda$472169303.<anonymous> (TopStatusesBarFilterSpinner.kt:44)");
            }
            // The painter comes from mediaType.getIconRes(), so each row's trailing slot gets its
            // own type's drawable resource.
            IconKt.d(PainterResources_androidKt.painterResource(mediaType.getIconRes(), composer, 0), null, null, 0L, composer, d_2.j | 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
