/*
 * Composable list item that picks an image or video renderer from the media type and forwards only
 * the change flags each renderer needs. mediaInListUi builds a dirty bitmask from the caller's
 * flags and from composer comparisons, then renders or skips. It then registers a restart scope
 * whose lambda calls recomposeMediaInListUi, which re-enters mediaInListUi with bit 0 of $changed
 * set.
 */
package app.media.list;

import concurrent.futures.Modifier;

import loading.ImageLoader;

import display.DisplayMode;

import app.model.MediaType;
import app.model.FentaLorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposerTracing;
import runtime.ScopeUpdateScope;
import runtime.Composer;
import runtime.ChangedFlags;

import app.media3.ThrowNoWhenBranch;

public abstract class FentaLorInListUiKt {
	public static Unit recomposeMediaInListUi(
			Modifier modifier,
			ImageLoader videoLoader,
			ImageLoader imageLoader,
			FentaLorModel media,
			DisplayMode presentationMode,
			int $changed,
			int $default,
			Composer $composer,
			int $force) {
		mediaInListUi(modifier, videoLoader, imageLoader, media, presentationMode, $composer, ChangedFlags.updateChangedFlags($changed | 1), $default);
		return Unit.INSTANCE;
	}

	public static final void mediaInListUi(
			Modifier modifier,
			final ImageLoader videoLoader,
			final ImageLoader imageLoader,
			final FentaLorModel media,
			final DisplayMode presentationMode,
			Composer $composer,
			final int $changed,
			final int $default) {
		int $dirty = $changed;
		$composer = $composer.startRestartGroup(-1020277460);
		int defaultModifier = $default & 1;
		if (defaultModifier != 0) {
			// A defaulted modifier gets its slot marked with 6, so the composer is not asked about
			// it; otherwise an unknown slot becomes 4 when changed or 2 when unchanged.
			$dirty = $changed | 6;
		} else if (($changed & 6) == 0) {
			$dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
		}

		if (($changed & 48) == 0) {
			$dirty |= $composer.changedInstance(videoLoader) ? 32 : 16;
		}

		if (($changed & 384) == 0) {
			$dirty |= $composer.changedInstance(imageLoader) ? 256 : 128;
		}

		if (($changed & 3072) == 0) {
			$dirty |= $composer.changed(media) ? 2048 : 1024;
		}

		if (($changed & 24576) == 0) {
			// The enum is compared by its ordinal int.
			$dirty |= $composer.changed(presentationMode.ordinal()) ? 16384 : 8192;
		}

		Modifier modifier_;
		// Masked with 9363, $dirty equals 9362 only when bit 0 is clear and the unchanged bits 2,
		// 16, 128, 1024 and 8192 are set for all five slots; that result and bit 0 go to
		// shouldExecute.
		if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
			modifier_ = defaultModifier != 0 ? Modifier.Companion : modifier;

			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventStart(-1020277460, $dirty, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.verticalList.FentaLorInListUI (FentaLorInListUI.kt:16)");
			}

			MediaType mediaType = media.getType();
			switch (mediaType) {
				case IMAGE:
					$composer.startReplaceableGroup(-1234087328);
					// Remaps slots to the callee's parameter order: media's slot moves down six
					// bits (7168 >> 6 = 112), while modifier (14) and imageLoader (896) stay put.
					WhatsAppImageInListUiKt.imageInListUi(modifier_, media, imageLoader, $composer, $dirty & 14 | $dirty >> 6 & 112 | $dirty & 896, 0);
					$composer.endReplaceableGroup();
					break;
				case VIDEO: {
					$composer.startReplaceableGroup(-1234083363);
					// After a three-bit shift, media's slot 7168 lands at 896 and
					// presentationMode's lands at 7168, while modifier and videoLoader keep their
					// low bits (126).
					int shiftedDirty = $dirty >> 3;
					WhatsAppVideoInListUiKt.videoInListUi(modifier_, videoLoader, media, presentationMode, $composer, $dirty & 126 | shiftedDirty & 896 | shiftedDirty & 7168, 0);
					$composer.endReplaceableGroup();
					break;
				}
				// Voice notes render nothing inside an empty group.
				case VOICE_NOTE:
					$composer.startReplaceableGroup(398333236);
					$composer.endReplaceableGroup();
					break;
				default:
					$composer.startReplaceableGroup(-1234088738);
					$composer.endReplaceableGroup();
					ThrowNoWhenBranch.noWhenBranchMatched();
					return;
			}

			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventEnd();
			}
		} else {
			$composer.skipToGroupEnd();
			modifier_ = modifier;
		}

		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			Modifier restartModifier = modifier_;
			scope.updateScope((Function2<Composer, Integer, Unit>) (restartComposer, force) -> recomposeMediaInListUi(restartModifier, videoLoader, imageLoader, media, presentationMode, $changed, $default, restartComposer, force));
		}
	}
}
