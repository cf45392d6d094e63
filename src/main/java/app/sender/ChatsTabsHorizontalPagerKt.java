/*
 * Hosts a horizontal pager whose pages are drawn by the caller's screenContent, and calls
 * afterRender for the page that the pager state marks as current. chatsTabsHorizontalPager runs
 * the skip check and hands PagerKt.g a page lambda that forwards to chatsTabsHorizontalPagerPage.
 * It also registers chatsTabsHorizontalPagerRestart, which replays its four arguments. Each
 * argument has a three-bit slot in changed, starting at bits 1, 4, 7 and 10.
 */
package app.sender;

import app.media5.AppUtilsKt;

import c2.Alignment;
import c2.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import m1.Composer;
import m1.ComposerKt;
import m1.RecomposeScopeImplKt;
import m1.ScopeUpdateScope;

import p0.PagerKt;
import p0.PagerScope;
import p0.PagerState;

import u1.ComposableLambdaKt;

public abstract class ChatsTabsHorizontalPagerKt {

    public static Unit chatsTabsHorizontalPagerRestart(Modifier modifier, PagerState pagerState,
            Function3 screenContent, Function1 afterRender, int changed, Composer composer, int force) {
        // changed | 1 sets bit 0, and that bit reaches p as dirty & 1.
        chatsTabsHorizontalPager(modifier, pagerState, screenContent, afterRender, composer,
                RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    // Content of a single page; afterRender is told about the page once the pager state reports it.
    public static Unit chatsTabsHorizontalPagerPage(Function3 screenContent, PagerState pagerState,
            Function1 afterRender, PagerScope pagerScope, int page, Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.n(-1268088294, changed, -1,
                    "com.example.nobluetick.screens.tabsUi.childsUI.ChatsTabsHorizontalPager.<anonymous> (ChatsTabsHorizontalPager.kt:28)");
        }
        // changed >> 3 & 0xe moves the page slot (bits 4-6) down to bits 1-3, which is
        // screenContent's first slot; for example 0x30 becomes 0x06.
        screenContent.invoke(page, composer, changed >> 3 & 0xe);
        // This runs after screenContent in the same pass, on each run of this lambda for which
        // isCurrentPage returns true.
        if (AppUtilsKt.isCurrentPage(pagerState, page)) {
            afterRender.invoke(page);
        }
        if (ComposerKt.j()) {
            ComposerKt.m();
        }
        return Unit.INSTANCE;
    }

    public static final void chatsTabsHorizontalPager(Modifier modifier, PagerState pagerState,
            Function3 screenContent, Function1 afterRender, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.h(-1656980741);
        // Each block fills a slot only when the caller left it at 0: W or G picks the high value
        // (4, 32, 256, 2048) or the low one (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.W(pagerState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.G(screenContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.G(afterRender) ? 2048 : 1024;
        }
        // The pass is skipped only when the low bit of every slot (2, 16, 128, 1024) is set and
        // bit 0 is clear, for example dirty 0x492; a high value from W or G leaves that low bit
        // clear, so the body runs.
        if (restartComposer.p((dirty & 0x493) != 1170, dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1656980741, dirty, -1,
                        "com.example.nobluetick.screens.tabsUi.childsUI.ChatsTabsHorizontalPager (ChatsTabsHorizontalPager.kt:18)");
            }
            // PagerKt.g takes pagerState first, so the flags swap the first two slots: dirty >> 3
            // & 0xe moves pagerState to bits 1-3 and dirty << 3 & 0x70 moves modifier to bits 4-6.
            PagerKt.g(pagerState, modifier, null, null, 1, 0.0F, Alignment.a.l(), null, true, false, null, null, null,
                    null,
                    ComposableLambdaKt.e(-1268088294, true,
                    (Function4<PagerScope, Integer, Composer, Integer, Unit>) (pagerScope, page, pageComposer,
                    pageChanged) -> chatsTabsHorizontalPagerPage(screenContent, pagerState, afterRender, pagerScope,
                    page, pageComposer, pageChanged), restartComposer, 54), restartComposer,
                    dirty >> 3 & 0xe | 0x6186000 | dirty << 3 & 0x70, 24576, 16044);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        ScopeUpdateScope scope = restartComposer.k();
        if (scope != null) {
            // The lambda captures the original changed rather than dirty, so a replay recomputes
            // every slot.
            scope.a((Function2<Composer, Integer, Unit>) (nextComposer, force) -> chatsTabsHorizontalPagerRestart(
                    modifier, pagerState, screenContent, afterRender, changed, nextComposer, force));
        }
    }
}
