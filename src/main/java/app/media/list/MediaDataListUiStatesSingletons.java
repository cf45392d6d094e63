/*
 * Holds one shared composable lambda that draws a centred title text for the media list. It is
 * created once with a fixed key, so every caller gets the same instance. titleContent is that
 * lambda's body, and getTitleLambda hands out the static field through the INSTANCE singleton.
 */
package app.media.list;

import concurrent.futures.Modifier;

import app.resources.StringRes;

import material.Theme;
import material.Texts;

import resources.StringResolver;

import layout.Padding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposerTracing;
import runtime.Composer;

import text.TextStyle;

import font.TextWeight;

import lambdas.ComposableLambdas;

import style.TextAlignment;

import units.DpValue;

/**
 * A helper class to host singletons for the media list composables.
 */
public final class MediaDataListUiStatesSingletons {

	public static final MediaDataListUiStatesSingletons INSTANCE = new MediaDataListUiStatesSingletons();

	public static Function2 titleLambda =
	ComposableLambdas.composableLambdaInstance(-1001253517, false,
	(Function2<Composer, Integer, Unit>) MediaDataListUiStatesSingletons::titleContent);

	public static Unit titleContent(Composer composer, int index) {
		// index holds the change flags: when index is 2 the first argument is false, so the body
		// can be skipped via skipToGroupEnd; any other low two bits run it.
		if (composer.shouldExecute((index & 3) != 2, index & 1)) {
			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventStart(-1001253517, index, -1,
				"com.taldelia.nobluetick.features.whatappMedia.ui.verticalList.ComposableSingletons$MediaDataListUINewStatesKt"+
				".lambda$-1001253517.<anonymous> (MediaDataListUINewStates.kt:154)");
			}

			// The text, typography style, alignment and weight are all resolved from the current
			// composition before drawing.
			String title = StringResolver.resolve(StringRes.mediaListStateText, composer, 0);
			TextStyle style = Theme.INSTANCE.getCurrentValue(composer, Theme.localTypography).getToStyle();
			int center = TextAlignment.Companion.getCenter();
			TextWeight weight = TextWeight.Companion.getTitleWeight();
			Texts.text(title,
			Padding.padding8(Modifier.Companion, DpValue.dp(32), 0.0F, 2, null), 0L,
			null, 0L, null, weight, null, 0L, null, TextAlignment.box(center),
			0L, 0, false, 0, 0, null,
			style,
			composer, 1572912, 0, 129980);

			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

	public final Function2 getTitleLambda(){
		return titleLambda;
	}
}
