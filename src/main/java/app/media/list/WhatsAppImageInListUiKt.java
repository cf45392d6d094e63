/*
 * Renders one image list item as a surface whose content loads the item's content URI with the
 * given image loader, cropped to fill. imageInListUi builds a dirty bitmask for its three
 * parameters and then draws or skips. It then registers a restart scope that re-enters through
 * recomposeImageInListUi with bit 0 of $changed set. imageInListUiContent is the surface's content
 * body, passed as a remembered lambda that captures the model and the loader.
 */
package app.media.list;

import concurrent.futures.Modifier;

import loading.ImageLoader;

import material.Surfaces;

import imaging.AsyncImages;

import scaling.ScaleOptions;

import app.model.FentaLorModel;

import layout.SizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposerTracing;
import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ScopeUpdateScope;

import lambdas.ComposableLambdas;

public abstract class WhatsAppImageInListUiKt {
	public static Unit recomposeImageInListUi(
	Modifier modifier,
	FentaLorModel mediaModel,
	ImageLoader imageLoader,
	int $changed,
	int $default,
	Composer $composer,
	int $force) {
		imageInListUi(modifier, mediaModel, imageLoader, $composer, ChangedFlags.updateChangedFlags($changed | 1), $default);
		return Unit.INSTANCE;
	}

	public static Unit imageInListUiContent(FentaLorModel mediaModel, ImageLoader imageLoader, Composer $composer, int $changed) {
		// Passes whether the low two flag bits differ from 2 to shouldExecute, and calls
		// skipToGroupEnd when it declines.
		if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventStart(-1541289938, $changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.verticalList.WhatsAppImageInListUI.<anonymous> (WhatsAppImageInListUI.kt:21)");
			}

			AsyncImages.asyncImage(mediaModel.getContentUri(), null, imageLoader, SizeModifiers.size(Modifier.Companion, 0.0F, 1, null), null, null, null, ScaleOptions.Companion.getCrop(), 0.0F, null, 0, false,
			null, $composer, 12586032, 0, 8048);
			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventEnd();
			}
		} else {
			$composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

	public static final void imageInListUi(
	Modifier modifier,
	final FentaLorModel mediaModel,
	final ImageLoader imageLoader,
	Composer $composer,
	final int $changed,
	final int $default) {
		int $dirty = $changed;
		$composer = $composer.startRestartGroup(8874025);
		int defaultModifier = $default & 1;
		Modifier modifier_;
		// A defaulted modifier is marked with 6 and is replaced by Modifier.Companion only inside
		// the rendering branch; on the skip path modifier_ keeps the argument.
		if (defaultModifier != 0) {
			$dirty = $changed | 6;
			modifier_ = modifier;
		} else if (($changed & 6) == 0) {
			modifier_ = modifier;
			$dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
		} else {
			modifier_ = modifier;
		}

		if (($changed & 48) == 0) {
			$dirty |= $composer.changed(mediaModel) ? 32 : 16;
		}

		if (($changed & 384) == 0) {
			$dirty |= $composer.changedInstance(imageLoader) ? 256 : 128;
		}

		// ($dirty & 147) equals 146 only when bit 0 is clear and the unchanged bits 2, 16 and 128
		// are all set.
		if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
			if (defaultModifier != 0) {
				modifier_ = Modifier.Companion;
			}

			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventStart(8874025, $dirty, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.verticalList.WhatsAppImageInListUI (WhatsAppImageInListUI.kt:16)");
			}

			// Only the modifier's slot ($dirty & 14) is passed on to the surface; the model and
			// loader reach it through the captured content lambda.
			Surfaces.surface(modifier_, null, 0L, 0L, 0.0F, 0.0F, null,
			ComposableLambdas.rememberComposableLambda(-1541289938, true,
			(Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> imageInListUiContent(mediaModel, imageLoader, contentComposer, contentChanged), $composer, 54), $composer,
			$dirty & 14 | 12582912, 126);
			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventEnd();
			}
		} else {
			$composer.skipToGroupEnd();
		}

		// The restart lambda reuses this modifier together with the original flags and $default.
		Modifier restartModifier = modifier_;
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope((Function2<Composer, Integer, Unit>) (restartComposer, force) -> recomposeImageInListUi(restartModifier, mediaModel, imageLoader, $changed, $default, restartComposer, force));
		}
	}

}
