/*
 * Shows a string as Compose text whose links are underlined in a link colour and tagged with their
 * URL as string annotations, and can make those links tappable. LinkifyText resolves its defaults,
 * then builds an AnnotatedString from either the spans returned by
 * LinkifiedText.Companion.urlLinksOf or one span covering the whole text. It hands that string to
 * plain Text, or, when clickable, to ClickableText together with a remembered tap handler.
 * ClickableText keeps the latest TextLayoutResult in remembered state: its layout callback writes
 * that state and its tap detector reads it to turn a tap position into a character offset. The
 * offset goes back to LinkifyText's handler, which looks up the annotation at that offset and
 * opens the URL, calls onClickLink, or both. Both composables follow the Compose restart-group
 * protocol, where changed bitmasks decide whether to skip and the restart scope calls the function
 * again through its $lambda$ helper with the values already resolved.
 */
package app.ui.commons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import b4.TextUnit;

import c2.Modifier;

import e3.CompositionLocalsKt;
import e3.UriHandler;

import g0.TapGestureDetectorKt;

import i1.Text;

import i2.Offset;

import j2.Color2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m1.ChangedFlags;
import m1.Composer;
import m1.ComposerTracing;
import m1.MutableState;
import m1.ScopeUpdateScope;
import m1.SnapshotStateKt;

import o3.AnnotatedString;
import o3.SpanStyle;
import o3.TextLayoutResult;
import o3.TextStyle;

import s3.FontFamily;
import s3.FontStyle;
import s3.TextAlign;

import x2.PointerInputScope;
import x2.SuspendingPointerInputFilterKt;

import z3.DensityKt;
import z3.TextDecoration;
import z3.TextOverflow;

/**
 * Holder of the two composables and the lambda bodies they capture; it is never instantiated.
 */
public abstract class LinkifyTextKt {

    // Text that reports the character offset of every tap to onClick.
    public static final void ClickableText(AnnotatedString text, Modifier modifier, long color, long fontSize,
            FontStyle fontStyle, TextAlign textAlign, FontFamily fontFamily, long letterSpacing,
            TextDecoration textDecoration, DensityKt textIndent, long lineHeight, int overflow, boolean softWrap,
            int maxLines, Function1 onTextLayout, TextStyle style, Function1 onClick, Composer composer, int changed,
            int changed1, int defaults) {
        // Each parameter owns a 3-bit slot in these masks, starting at bit 1 (text uses bits 1-2,
        // modifier 4-5, and so on), and bit 0 flags a forced recomposition. A slot left at 0 means
        // unknown, so the checks below ask the composer and write the low bit for unchanged (e.g.
        // 2 for text) or the next bit for changed (e.g. 4).
        int dirty = changed;
        int dirty1 = changed1;
        // The group key pairs with endRestartGroup further down; every path between them must
        // reach that call so the slot table stays balanced.
        Composer restartComposer = composer.startRestartGroup(-1490506378);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        // Bit i of defaults is set when argument i was omitted, counting text as 0. So 2 is
        // modifier, 4 is color and 0x400 is lineHeight, and a call with defaults = 6 means both
        // modifier and color take their defaults.
        int defaultModifier = defaults & 2;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            // An omitted argument gets both bits of its slot set, so it never counts as changed
            // and the composer is not asked about it.
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int defaultColor = defaults & 4;
        if (defaultColor != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(color) ? 256 : 128;
        }
        int defaultFontSize = defaults & 8;
        if (defaultFontSize != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(fontSize) ? 2048 : 1024;
        }
        int defaultFontStyle = defaults & 0x10;
        if (defaultFontStyle != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(fontStyle) ? 16384 : 8192;
        }
        int defaultTextAlign = defaults & 0x20;
        TextAlign currentTextAlign;
        if (defaultTextAlign != 0) {
            dirty |= 0x30000;
            currentTextAlign = textAlign;
        } else {
            currentTextAlign = textAlign;
            if ((changed & 0x30000) == 0) {
                dirty |= restartComposer.changed(textAlign) ? 131072 : 65536;
            }
        }
        int defaultFontFamily = defaults & 0x40;
        if (defaultFontFamily != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(fontFamily) ? 1048576 : 524288;
        }
        int defaultLetterSpacing = defaults & 0x80;
        if (defaultLetterSpacing != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(letterSpacing) ? 8388608 : 4194304;
        }
        int defaultTextDecoration = defaults & 0x100;
        if (defaultTextDecoration != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(textDecoration) ? 67108864 : 33554432;
        }
        int defaultTextIndent = defaults & 0x200;
        if (defaultTextIndent != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changed(textIndent) ? 536870912 : 268435456;
        }
        int defaultLineHeight = defaults & 0x400;
        if (defaultLineHeight != 0) {
            // lineHeight opens the second mask, whose first slot sits at bits 1-2 again. Plain
            // assignment here matches an OR because dirty1 still equals changed1 at this point.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changed(lineHeight) ? 4 : 2);
        }
        int defaultOverflow = defaults & 0x800;
        if (defaultOverflow != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.changed(overflow) ? 32 : 16;
        }
        int defaultSoftWrap = defaults & 0x1000;
        if (defaultSoftWrap != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.changed(softWrap) ? 256 : 128;
        }
        int defaultMaxLines = defaults & 0x2000;
        if (defaultMaxLines != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= restartComposer.changed(maxLines) ? 2048 : 1024;
        }
        int defaultOnTextLayout = defaults & 0x4000;
        if (defaultOnTextLayout != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= restartComposer.changedInstance(onTextLayout) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            // When style is omitted the condition is false, which writes the unchanged bit. That
            // slot is later cleared again because the real value is read from a composition local.
            dirty1 |= (defaults & 0x8000) == 0 && restartComposer.changed(style) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            // onClick has no default bit, so it is always compared by instance unless the caller
            // already filled its slot.
            dirty1 |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        FontStyle currentFontStyle;
        FontFamily currentFontFamily;
        TextDecoration currentTextDecoration;
        DensityKt currentTextIndent;
        TextStyle currentStyle;
        Function1 currentOnTextLayout;
        // The body is skipped only when bit 0 is clear and every slot has its unchanged bit. The
        // mask keeps bit 0 plus the low bit of each slot, and the constant is that same pattern
        // with bit 0 clear. In the second mask 0x92492 holds the seven unchanged bits for
        // lineHeight through onClick.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186,
                dirty & 1)) {
            restartComposer.startDefaults();
            // Bit 0 set with valid defaults means the restart scope is calling back with values
            // that were already resolved. Those values are taken as they are, and the default
            // expressions are not evaluated again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                currentTextDecoration = textDecoration;
                currentTextIndent = textIndent;
                currentOnTextLayout = onTextLayout;
                currentStyle = style;
                // Clears the style slot (bits 16-18) when the style came from the composition
                // local, so the value passed down is treated as unknown.
                dirty1 = (defaults & 0x8000) != 0 ? dirty1 & ~0x70000 : dirty1;
                currentFontStyle = fontStyle;
                currentFontFamily = fontFamily;
            } else {
                if (defaultModifier != 0) {
                    currentModifier = Modifier.Companion;
                }
                // Omitted values become their neutral forms: Unspecified colour and sizes, null
                // styling objects, Clip overflow, soft wrap on, and Integer.MAX_VALUE lines so no
                // limit applies.
                color = defaultColor != 0 ? Color2.Companion.getUnspecified() : color;
                fontSize = defaultFontSize != 0 ? TextUnit.Companion.getUnspecified() : fontSize;
                if (defaultFontStyle != 0) {
                    currentFontStyle = null;
                } else {
                    currentFontStyle = fontStyle;
                }
                if (defaultTextAlign != 0) {
                    currentTextAlign = null;
                }
                currentFontFamily = defaultFontFamily != 0 ? null : fontFamily;
                if (defaultLetterSpacing != 0) {
                    letterSpacing = TextUnit.Companion.getUnspecified();
                }
                if (defaultTextDecoration != 0) {
                    currentTextDecoration = null;
                } else {
                    currentTextDecoration = textDecoration;
                }
                if (defaultTextIndent != 0) {
                    currentTextIndent = null;
                } else {
                    currentTextIndent = textIndent;
                }
                if (defaultLineHeight != 0) {
                    lineHeight = TextUnit.Companion.getUnspecified();
                }
                if (defaultOverflow != 0) {
                    overflow = TextOverflow.Companion.getClip();
                }
                if (defaultSoftWrap != 0) {
                    softWrap = true;
                }
                if (defaultMaxLines != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (defaultOnTextLayout != 0) {
                    // The no-op layout callback is remembered, so its instance stays the same
                    // across recompositions and does not make changedInstance report a change each
                    // time.
                    Object defaultCallback = restartComposer.rememberedValue();
                    if (defaultCallback == Composer.Companion.getEmpty()) {
                        defaultCallback = (Function1<TextLayoutResult, Unit>) result -> ClickableText$lambda$0(result);
                        restartComposer.updateRememberedValue(defaultCallback);
                    }
                    currentOnTextLayout = (Function1) defaultCallback;
                } else {
                    currentOnTextLayout = onTextLayout;
                }
                if ((defaults & 0x8000) != 0) {
                    // An omitted style reads LocalTextStyle at this point in the tree. Its slot
                    // bits (0x70000) are cleared because this value does not come from the caller.
                    currentStyle = (TextStyle) restartComposer.consume(Text.getLocalTextStyle());
                    dirty1 &= ~0x70000;
                } else {
                    currentStyle = style;
                }
            }
            restartComposer.endDefaults();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1490506378, dirty, dirty1,
                        "com.taldelia.nobluetick.ui.commons.ClickableText (LinkiFyText.kt:147)");
            }
            // The state starts as null and stays null until the first layout. A tap before that is
            // ignored by the handler.
            Object rememberedState = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedState == composerCompanion.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf(null, null, 2, null);
                restartComposer.updateRememberedValue(rememberedState);
            }
            // Holds the last layout so a tap position can be turned into a character offset.
            MutableState layoutResultState = (MutableState) rememberedState;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Under mask 0x380000 the value 1048576 is the changed pattern for onClick's slot, and
            // only that value forces a new handler.
            boolean onClickChanged = (dirty1 & 0x380000) == 1048576;
            Object rememberedHandler = restartComposer.rememberedValue();
            if (onClickChanged || rememberedHandler == composerCompanion.getEmpty()) {
                // The handler runs in the pointer-input coroutine and only sets a tap callback.
                // The double-tap, long-press and press callbacks are left to their defaults, so a
                // single tap fires at once without waiting for a second one.
                rememberedHandler = new PointerInputEventHandler() {

                    public static final Unit invoke$lambda$1$lambda$0(MutableState state, Function1 callback,
                            Offset position) {
                        // The layout is read from state at tap time rather than captured, so a tap
                        // after a relayout maps against the current layout.
                        TextLayoutResult layoutResult = (TextLayoutResult) state.getValue();
                        if (layoutResult != null) {
                            // getOffsetForPosition takes the packed Offset value and returns the
                            // character index nearest to the tap. That index is passed to onClick
                            // unchanged.
                            callback.invoke(layoutResult.getOffsetForPosition(position.getPackedValue()));
                        }
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final Object invoke(PointerInputScope pointerScope, Continuation<? super Unit> continuation) {
                        Object result = TapGestureDetectorKt.detectTapGestures(pointerScope, null, null, null,
                                (Function1<Offset, Unit>) position -> invoke$lambda$1$lambda$0(layoutResultState,
                                        onClick, position),
                                continuation, 7, null);
                        // The suspension marker is passed up so the coroutine machinery can resume
                        // detectTapGestures later. Any other result means the detector returned,
                        // and the handler finishes with Unit.
                        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return result;
                        }
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.updateRememberedValue(rememberedHandler);
            }
            // pointerInput is keyed on onClick, so a new onClick instance restarts the gesture
            // coroutine. Without that key, taps would keep reaching the old callback through the
            // handler's capture.
            Modifier clickModifier = currentModifier.then(SuspendingPointerInputFilterKt.pointerInput(
                    modifierCompanion, onClick, (PointerInputEventHandler) rememberedHandler));
            // 16384 is the changed pattern for the onTextLayout slot under mask 0xe000. Only then
            // is the wrapping callback rebuilt, so that it captures the new function.
            boolean onTextLayoutChanged = (dirty1 & 0xe000) == 16384;
            Object rememberedCallback = restartComposer.rememberedValue();
            if (onTextLayoutChanged || rememberedCallback == composerCompanion.getEmpty()) {
                Function1 onTextLayoutValue = currentOnTextLayout;
                // Wraps the caller's layout callback so every layout is also stored in
                // layoutResultState, which is where the tap handler reads it.
                rememberedCallback = (Function1<TextLayoutResult, Unit>) result -> ClickableText$lambda$2$lambda$1(
                        layoutResultState, onTextLayoutValue, result);
                restartComposer.updateRememberedValue(rememberedCallback);
            }
            Function1 layoutCallback = (Function1) rememberedCallback;
            // Text takes an extra argument after color, so slots from fontSize onward move up one
            // slot (3 bits). The modifier slot is dropped and left unknown because a new modifier
            // is passed. The textIndent slot moves from the top of dirty into bits 1-3 of Text's
            // second mask. 98312 has bits 3, 15 and 16 set, which marks the three placeholder
            // arguments (the null after color, and the 0 and null after maxLines) as defaulted.
            int shifted = dirty << 3;
            int shifted1 = dirty1 << 3;
            Text.Text(text, clickModifier, color, null, fontSize, currentFontStyle, currentTextAlign,
                    currentFontFamily, letterSpacing, currentTextDecoration, currentTextIndent, lineHeight, overflow,
                    softWrap, maxLines, 0, null, layoutCallback, currentStyle, restartComposer,
                    dirty & 0x38e | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                    | shifted & 0xe000000 | shifted & 0x70000000,
                    dirty >> 27 & 0xe | shifted1 & 0x70 | shifted1 & 0x380 | shifted1 & 0x1c00 | shifted1 & 0xe000
                    | dirty1 << 9 & 0xe000000,
                    98312);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // When skipped, the incoming values are kept as they are, so the restart scope below
            // captures them unchanged.
            restartComposer.skipToGroupEnd();
            currentFontFamily = fontFamily;
            currentTextIndent = textIndent;
            currentOnTextLayout = onTextLayout;
            currentStyle = style;
            currentFontStyle = fontStyle;
            currentTextDecoration = textDecoration;
        }
        // A null scope means nothing in this group can trigger a restart, so no callback is
        // registered.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // Captures the resolved values, not the raw arguments. A restart therefore passes the
            // same defaults mask but real values, and takes the reuse branch because bit 0 of
            // changed is set.
            final Modifier scopeModifier = currentModifier;
            final long scopeColor = color;
            final long scopeFontSize = fontSize;
            final FontStyle scopeFontStyle = currentFontStyle;
            final TextAlign scopeTextAlign = currentTextAlign;
            final FontFamily scopeFontFamily = currentFontFamily;
            final long scopeLetterSpacing = letterSpacing;
            final TextDecoration scopeTextDecoration = currentTextDecoration;
            final DensityKt scopeTextIndent = currentTextIndent;
            final long scopeLineHeight = lineHeight;
            final int scopeOverflow = overflow;
            final boolean scopeSoftWrap = softWrap;
            final int scopeMaxLines = maxLines;
            final Function1 scopeOnTextLayout = currentOnTextLayout;
            final TextStyle scopeStyle = currentStyle;
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> ClickableText$lambda$3(
                    text, scopeModifier, scopeColor, scopeFontSize, scopeFontStyle, scopeTextAlign, scopeFontFamily,
                    scopeLetterSpacing, scopeTextDecoration, scopeTextIndent, scopeLineHeight, scopeOverflow,
                    scopeSoftWrap, scopeMaxLines, scopeOnTextLayout, scopeStyle, onClick, changed, changed1, defaults,
                    nextComposer, force));
        }
    }

    /**
     * Default onTextLayout; it ignores the layout.
     */
    public static final Unit ClickableText$lambda$0(TextLayoutResult result) {
        return Unit.INSTANCE;
    }

    /**
     * Writes the layout to state first and then forwards it, so the tap handler has the layout
     * even when the caller's callback does nothing.
     */
    public static final Unit ClickableText$lambda$2$lambda$1(MutableState layoutResultState, Function1 onTextLayout,
            TextLayoutResult result) {
        layoutResultState.setValue(result);
        onTextLayout.invoke(result);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: it sets bit 0 of the first changed mask to force execution and re-runs
     * ClickableText with the captured arguments.
     */
    public static final Unit ClickableText$lambda$3(AnnotatedString text, Modifier modifier, long color, long fontSize,
            FontStyle fontStyle, TextAlign textAlign, FontFamily fontFamily, long letterSpacing,
            TextDecoration textDecoration, DensityKt textIndent, long lineHeight, int overflow, boolean softWrap,
            int maxLines, Function1 onTextLayout, TextStyle style, Function1 onClick, int changed, int changed1,
            int defaults, Composer composer, int force) {
        ClickableText(text, modifier, color, fontSize, fontStyle, textAlign, fontFamily, letterSpacing,
                textDecoration, textIndent, lineHeight, overflow, softWrap, maxLines, onTextLayout, style, onClick,
                composer, ChangedFlags.updateChangedFlags(changed | 1), ChangedFlags.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }

    // Shows the text with its links underlined in linkColor; with clickable set, a tapped link is handed to
    // onClickLink and, unless linkEntireText is set, opened as well.
    public static final void LinkifyText(String text, Modifier modifier, long linkColor, boolean linkEntireText,
            long color, long fontSize, FontStyle fontStyle, TextAlign textAlign, FontFamily fontFamily,
            long letterSpacing, TextDecoration textDecoration, DensityKt textIndent, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle style, boolean clickable,
            Function1 onClickLink, Composer composer, int changed, int changed1, int defaults) {
        // The same slot scheme as ClickableText, over twenty arguments. Ten slots fill dirty (text
        // through letterSpacing) and ten fill dirty1 (textDecoration through onClickLink).
        int dirty = changed;
        int dirty1 = changed1;
        Composer restartComposer = composer.startRestartGroup(1152224661);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        int defaultModifier = defaults & 2;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Bit 2 of defaults is linkColor; omitted, it later becomes Color Blue.
        int defaultLinkColor = defaults & 4;
        if (defaultLinkColor != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(linkColor) ? 256 : 128;
        }
        int defaultLinkEntireText = defaults & 8;
        if (defaultLinkEntireText != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(linkEntireText) ? 2048 : 1024;
        }
        int defaultColor = defaults & 0x10;
        if (defaultColor != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(color) ? 16384 : 8192;
        }
        int defaultFontSize = defaults & 0x20;
        if (defaultFontSize != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(fontSize) ? 131072 : 65536;
        }
        int defaultFontStyle = defaults & 0x40;
        FontStyle currentFontStyle;
        if (defaultFontStyle != 0) {
            dirty |= 0x180000;
            currentFontStyle = fontStyle;
        } else {
            currentFontStyle = fontStyle;
            if ((changed & 0x180000) == 0) {
                dirty |= restartComposer.changed(fontStyle) ? 1048576 : 524288;
            }
        }
        int defaultTextAlign = defaults & 0x80;
        if (defaultTextAlign != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(textAlign) ? 8388608 : 4194304;
        }
        int defaultFontFamily = defaults & 0x100;
        if (defaultFontFamily != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(fontFamily) ? 67108864 : 33554432;
        }
        int defaultLetterSpacing = defaults & 0x200;
        if (defaultLetterSpacing != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changed(letterSpacing) ? 536870912 : 268435456;
        }
        int defaultTextDecoration = defaults & 0x400;
        if (defaultTextDecoration != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changed(textDecoration) ? 4 : 2);
        }
        int defaultTextIndent = defaults & 0x800;
        if (defaultTextIndent != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.changed(textIndent) ? 32 : 16;
        }
        int defaultLineHeight = defaults & 0x1000;
        if (defaultLineHeight != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.changed(lineHeight) ? 256 : 128;
        }
        int defaultOverflow = defaults & 0x2000;
        if (defaultOverflow != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= restartComposer.changed(overflow) ? 2048 : 1024;
        }
        int defaultSoftWrap = defaults & 0x4000;
        if (defaultSoftWrap != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            // The ternary is written the other way round but gives the same result: 16384 when
            // softWrap changed, 8192 when it did not.
            dirty1 |= !restartComposer.changed(softWrap) ? 8192 : 16384;
        }
        int defaultMaxLines = defaults & 0x8000;
        if (defaultMaxLines != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= restartComposer.changed(maxLines) ? 131072 : 65536;
        }
        int defaultOnTextLayout = defaults & 0x10000;
        if (defaultOnTextLayout != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= restartComposer.changedInstance(onTextLayout) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            // As in ClickableText, an omitted style is marked unchanged here and its slot is
            // cleared later, because the value comes from LocalTextStyle.
            dirty1 |= (defaults & 0x20000) == 0 && restartComposer.changed(style) ? 8388608 : 4194304;
        }
        int defaultClickable = defaults & 0x40000;
        if (defaultClickable != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= restartComposer.changed(clickable) ? 67108864 : 33554432;
        }
        int defaultOnClickLink = defaults & 0x80000;
        if (defaultOnClickLink != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= restartComposer.changedInstance(onClickLink) ? 536870912 : 268435456;
        }
        Function1 currentOnClickLink;
        TextAlign currentTextAlign;
        FontFamily currentFontFamily;
        TextDecoration currentTextDecoration;
        DensityKt currentTextIndent;
        Function1 currentOnTextLayout;
        TextStyle currentStyle;
        // Both masks hold ten slots here, so both are checked against the full all-unchanged
        // pattern.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378,
                dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // 0xfe3fffff clears bits 22-24, the style slot in dirty1, when the style was taken
                // from the composition local.
                dirty1 = (defaults & 0x20000) != 0 ? dirty1 & 0xfe3fffff : dirty1;
                currentTextDecoration = textDecoration;
                currentTextIndent = textIndent;
                currentOnTextLayout = onTextLayout;
                currentStyle = style;
                currentOnClickLink = onClickLink;
                currentTextAlign = textAlign;
                currentFontFamily = fontFamily;
            } else {
                if (defaultModifier != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (defaultLinkColor != 0) {
                    // Omitted link settings default to a blue link colour, linking only detected
                    // URLs, clickable true and no onClickLink callback.
                    linkColor = Color2.Companion.getBlue();
                }
                if (defaultLinkEntireText != 0) {
                    linkEntireText = false;
                }
                if (defaultColor != 0) {
                    color = Color2.Companion.getUnspecified();
                }
                fontSize = defaultFontSize != 0 ? TextUnit.Companion.getUnspecified() : fontSize;
                if (defaultFontStyle != 0) {
                    currentFontStyle = null;
                }
                currentTextAlign = defaultTextAlign != 0 ? null : textAlign;
                currentFontFamily = defaultFontFamily != 0 ? null : fontFamily;
                letterSpacing = defaultLetterSpacing != 0 ? TextUnit.Companion.getUnspecified() : letterSpacing;
                currentTextDecoration = defaultTextDecoration != 0 ? null : textDecoration;
                if (defaultTextIndent != 0) {
                    currentTextIndent = null;
                } else {
                    currentTextIndent = textIndent;
                }
                if (defaultLineHeight != 0) {
                    lineHeight = TextUnit.Companion.getUnspecified();
                }
                if (defaultOverflow != 0) {
                    overflow = TextOverflow.Companion.getClip();
                }
                if (defaultSoftWrap != 0) {
                    softWrap = true;
                }
                maxLines = defaultMaxLines != 0 ? Integer.MAX_VALUE : maxLines;
                if (defaultOnTextLayout != 0) {
                    Object defaultCallback = restartComposer.rememberedValue();
                    if (defaultCallback == Composer.Companion.getEmpty()) {
                        defaultCallback = (Function1<TextLayoutResult, Unit>) result -> LinkifyText$lambda$0(result);
                        restartComposer.updateRememberedValue(defaultCallback);
                    }
                    currentOnTextLayout = (Function1) defaultCallback;
                } else {
                    currentOnTextLayout = onTextLayout;
                }
                if ((defaults & 0x20000) != 0) {
                    currentStyle = (TextStyle) restartComposer.consume(Text.getLocalTextStyle());
                    dirty1 &= 0xfe3fffff;
                } else {
                    currentStyle = style;
                }
                clickable = defaultClickable != 0 ? true : clickable;
                if (defaultOnClickLink != 0) {
                    currentOnClickLink = null;
                } else {
                    currentOnClickLink = onClickLink;
                }
            }
            restartComposer.endDefaults();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1152224661, dirty, dirty1,
                        "com.taldelia.nobluetick.ui.commons.LinkifyText (LinkiFyText.kt:50)");
            }
            // The URI handler is read here, outside the clickable branch, so it can be captured by
            // the remembered tap handler and compared by instance.
            UriHandler uriHandler = (UriHandler) restartComposer.consume(CompositionLocalsKt.getLocalUriHandler());
            List links;
            // In whole-text mode there is one link: its URL is the text itself and it spans 0 to
            // text.length(). For "hello" the link is ("hello", 0, 5); for an empty string the span
            // runs from 0 to 0.
            if (linkEntireText) {
                links = CollectionsKt.listOf(new LinkInfo(text, 0, text.length()));
            } else {
                // Otherwise the spans come from urlLinksOf, each with a start, an end and a URL.
                // Text with no URLs yields a string with no styles and no annotations.
                links = LinkifiedText.Companion.urlLinksOf(text);
            }
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            // The plain text is appended before any style is added, so link offsets index directly
            // into this string.
            builder.append(text);
            // Underline each link and tag it with its URL.
            for (LinkInfo link : (List<LinkInfo>) links) {
                // Only the colour and the underline are given. 61438 has every bit set except 0
                // and 12, which marks all other SpanStyle arguments as defaulted, so the rest of
                // the text style is inherited.
                builder.addStyle(new SpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        TextDecoration.Companion.getUnderline(), null, null, null, 61438, null), link.getStart(),
                        link.getEnd());
                // Every link uses the same annotation tag, "tag". The tap handler does not filter
                // by tag; it takes the first annotation at the offset.
                builder.addStringAnnotation("tag", link.getUrl(), link.getStart(), link.getEnd());
            }
            AnnotatedString annotatedText = builder.toAnnotatedString();
            // Each branch has its own replace group key, so switching clickable on or off swaps
            // the slot content instead of trying to match one branch against the other.
            if (clickable) {
                restartComposer.startReplaceGroup(547812558);
                // The click handler is rebuilt when the annotated string is no longer equal to the
                // old one, when the linkEntireText slot (mask 0x1c00) or the onClickLink slot
                // (mask 0x70000000) shows a change, or when a different URI handler instance is
                // present.
                boolean invalid = restartComposer.changed(annotatedText) | (dirty & 0x1c00) == 2048
                        | (dirty1 & 0x70000000) == 536870912 | restartComposer.changedInstance(uriHandler);
                Object rememberedClick = restartComposer.rememberedValue();
                if (invalid || rememberedClick == Composer.Companion.getEmpty()) {
                    boolean entireText = linkEntireText;
                    Function1 onClickLinkValue = currentOnClickLink;
                    rememberedClick = (Function1<Integer, Unit>) offset -> LinkifyText$lambda$5$lambda$4(
                            annotatedText, entireText, onClickLinkValue, uriHandler, (int) offset);
                    restartComposer.updateRememberedValue(rememberedClick);
                }
                Function1 onOffsetClick = (Function1) rememberedClick;
                // ClickableText has no linkColor or linkEntireText, so the slots from color
                // through letterSpacing move down two slots (6 bits). textDecoration and
                // textIndent move from dirty1 into the top two slots of the first mask. lineHeight
                // through style move into bits 1-18 of the second mask. The text and onClick slots
                // stay unknown because new objects are passed, and defaults is 0 because every
                // argument is already resolved.
                int shifted = dirty >> 6;
                int shifted1 = dirty1 << 24;
                ClickableText(annotatedText, currentModifier, color, fontSize, currentFontStyle, currentTextAlign,
                        currentFontFamily, letterSpacing, currentTextDecoration, currentTextIndent, lineHeight,
                        overflow, softWrap, maxLines, currentOnTextLayout, currentStyle, onOffsetClick,
                        restartComposer,
                        dirty & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted
                        | 0x380000 & shifted | shifted & 0x1c00000 | 0xe000000 & shifted1 | shifted1 & 0x70000000,
                        dirty1 >> 6 & 0x7fffe, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(548974655);
                // Plain Text gets the same shift for the dropped link arguments, plus the one-slot
                // gap for its extra argument after color. 98312 again marks that argument and the
                // two after maxLines as defaulted.
                int shifted = dirty >> 3;
                int shifted1 = dirty1 << 3;
                Text.Text(annotatedText, currentModifier, color, null, fontSize, currentFontStyle, currentTextAlign,
                        currentFontFamily, letterSpacing, currentTextDecoration, currentTextIndent, lineHeight,
                        overflow, softWrap, maxLines, 0, null, currentOnTextLayout, currentStyle, restartComposer,
                        dirty & 0x70 | dirty >> 6 & 0x380 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                        | 0x1c00000 & shifted | shifted & 0xe000000 | dirty1 << 27 & 0x70000000,
                        dirty1 >> 3 & 0xfffe | 0x1c00000 & shifted1 | shifted1 & 0xe000000,
                        98312);
                restartComposer.endReplaceGroup();
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // When skipped, the raw incoming values are kept so the restart scope can capture
            // them.
            restartComposer.skipToGroupEnd();
            currentFontFamily = fontFamily;
            currentTextDecoration = textDecoration;
            currentTextIndent = textIndent;
            currentOnTextLayout = onTextLayout;
            currentStyle = style;
            currentOnClickLink = onClickLink;
            currentTextAlign = textAlign;
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            final Modifier scopeModifier = currentModifier;
            final long scopeLinkColor = linkColor;
            final boolean scopeLinkEntireText = linkEntireText;
            final long scopeColor = color;
            final long scopeFontSize = fontSize;
            final FontStyle scopeFontStyle = currentFontStyle;
            final TextAlign scopeTextAlign = currentTextAlign;
            final FontFamily scopeFontFamily = currentFontFamily;
            final long scopeLetterSpacing = letterSpacing;
            final TextDecoration scopeTextDecoration = currentTextDecoration;
            final DensityKt scopeTextIndent = currentTextIndent;
            final long scopeLineHeight = lineHeight;
            final int scopeOverflow = overflow;
            final boolean scopeSoftWrap = softWrap;
            final int scopeMaxLines = maxLines;
            final Function1 scopeOnTextLayout = currentOnTextLayout;
            final TextStyle scopeStyle = currentStyle;
            final boolean scopeClickable = clickable;
            final Function1 scopeOnClickLink = currentOnClickLink;
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> LinkifyText$lambda$6(
                    text, scopeModifier, scopeLinkColor, scopeLinkEntireText, scopeColor, scopeFontSize,
                    scopeFontStyle, scopeTextAlign, scopeFontFamily, scopeLetterSpacing, scopeTextDecoration,
                    scopeTextIndent, scopeLineHeight, scopeOverflow, scopeSoftWrap, scopeMaxLines, scopeOnTextLayout,
                    scopeStyle, scopeClickable, scopeOnClickLink, changed, changed1, defaults, nextComposer, force));
        }
    }

    public static final Unit LinkifyText$lambda$0(TextLayoutResult result) {
        return Unit.INSTANCE;
    }

    // Handles a tap at the given offset: the tagged link is reported to onClickLink and, unless the whole
    // text is one link, opened with the URI handler.
    public static final Unit LinkifyText$lambda$5$lambda$4(AnnotatedString text, boolean linkEntireText,
            Function1 onClickLink, UriHandler uriHandler, int offset) {
        // Looks up the annotations at the tapped offset and keeps only the first. A tap outside
        // every link finds nothing, and the tap is ignored.
        AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(
                text.getStringAnnotations(offset, offset));
        if (range != null) {
            if (linkEntireText) {
                if (onClickLink != null) {
                    // In whole-text mode nothing is opened; the callback gets the span's visible
                    // text, which here is the whole string.
                    onClickLink.invoke(text.subSequence(range.getStart(), range.getEnd()).toString());
                }
            } else {
                // The annotation's item, the link URL, is opened first. onClickLink then receives
                // the visible span text, which may differ from that URL.
                uriHandler.openUri((String) range.getItem());
                if (onClickLink != null) {
                    onClickLink.invoke(text.subSequence(range.getStart(), range.getEnd()).toString());
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for LinkifyText: it forces execution with bit 0 and re-runs the function with
     * the captured resolved values and the original defaults mask.
     */
    public static final Unit LinkifyText$lambda$6(String text, Modifier modifier, long linkColor,
            boolean linkEntireText, long color, long fontSize, FontStyle fontStyle, TextAlign textAlign,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, DensityKt textIndent,
            long lineHeight, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle style,
            boolean clickable, Function1 onClickLink, int changed, int changed1, int defaults, Composer composer,
            int force) {
        LinkifyText(text, modifier, linkColor, linkEntireText, color, fontSize, fontStyle, textAlign, fontFamily,
                letterSpacing, textDecoration, textIndent, lineHeight, overflow, softWrap, maxLines, onTextLayout,
                style, clickable, onClickLink, composer, ChangedFlags.updateChangedFlags(changed | 1),
                ChangedFlags.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
