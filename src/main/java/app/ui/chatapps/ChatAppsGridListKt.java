/*
 * Renders the chat applications as an adaptive lazy grid whose cards can be dragged onto one
 * another. ChatAppsGridListContent resolves a MessengerAppHelper, creates five shared states (cell
 * size, selected key, drag origin, drag offset, grid size) and installs a pointer handler whose
 * callbacks read and write them; each grid cell reads the same states through the mapper classes.
 * A drag start picks an enabled app under the pointer, drag steps move the offset within
 * SelectionHelper's limits, and a drop calls function2 with the dragged and target ids before all
 * drag state is reset. The small accessors pack and unpack the state values as raw longs.
 */
package app.ui.chatapps;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import b3.OnRemeasuredModifierKt;

import b4.Dp;
import b4.IntOffset;
import b4.IntSize;

import c2.Alignment;
import c2.Modifier;

import g0.DragGestureDetectorKt;

import i1.MaterialTheme;

import i2.Offset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import jw.KoinApplicationKt;

import k0.Arrangement;
import k0.PaddingKt;
import k0.PaddingValues;

import chat.ChatApplication;
import chat.MessengerApp;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import shimmer.ShimmerEffects;

import m1.Composer;
import m1.ComposerKt;
import m1.MutableState;
import m1.RecomposeScopeImplKt;
import m1.ScopeUpdateScope;
import m1.SnapshotStateKt;

import n0.GridCells;
import n0.GridItemSpan;
import n0.LazyGridDslKt;
import n0.LazyGridItemInfo;
import n0.LazyGridItemSpanScope;
import n0.LazyGridScope;
import n0.LazyGridSpanKt;
import n0.LazyGridState;
import n0.LazyGridStateKt;
import n0.z0_2;

import nq.SelectionHelper;

import u1.ComposableLambdaKt;

import app.messaging.MessengerAppHelper;

import x2.PointerInputChange;
import x2.PointerInputScope;
import x2.SuspendingPointerInputFilterKt;

import zw.Scope;

public abstract class ChatAppsGridListKt {
    /**
     * Stores the packed size as an IntSize; no unit conversion happens here.
     */
    public static final void setCellSizeDp(MutableState state, long size) {
        setCellSizeValue(state, size);
    }

    /**
     * Returns the dragged card's key, or null when no card was picked.
     */
    public static final Object getSelectedKey(MutableState state) {
        return getStateValue(state);
    }

    public static final void setSelectedKey(MutableState state, Object key) {
        setStateValue(state, key);
    }

    /**
     * Reads the drag origin as IntOffset's packed long.
     */
    public static final long getOffsetPacked(MutableState state) {
        return getPackedOffset(state);
    }

    public static final void setOffsetPacked(MutableState state, long value) {
        setPackedOffset(state, value);
    }

    /**
     * Restart entry: reruns the content with the captured arguments, passing changed with bit 0
     * set through RecomposeScopeImplKt.a.
     */
    public static Unit recomposeChatAppsGridList(Modifier modifier, List list, Function1 function1, Function2 function2, int changed, int defaults, Composer composer, int force) {
        ChatAppsGridListContent(modifier, list, function1, function2, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * function1 is handed to each card's click action with the tapped app; function2 receives the
     * dragged and target ids on a drop.
     */
    public static final void ChatAppsGridListContent(Modifier modifier, List chatAppsList, Function1 function1, Function2 function2, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // getClass() on each required argument throws NullPointerException at once if that
        // argument is null.
        chatAppsList.getClass();
        function1.getClass();
        function2.getClass();
        Composer groupComposer = composer.h(-1227081718);
        int useDefaultModifier = defaults & 1;
        Modifier actualModifier;
        // With defaults bit 0 set, the modifier slot is marked 6 and the default,
        // Modifier.Companion, is substituted inside the body.
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (groupComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        // Each further argument gets its own two-bit slot: list 32 or 16, function1 256 or 128,
        // function2 2048 or 1024.
        if ((changed & 0x30) == 0) {
            dirty |= groupComposer.G(chatAppsList) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= groupComposer.G(function1) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= groupComposer.G(function2) ? 2048 : 1024;
        }
        // composer.N() is taken only when the flags masked with 0x493 equal 1170, which is every
        // slot recorded as unchanged (2, 16, 128, 1024) with bit 0 clear.
        if (groupComposer.p((dirty & 0x493) != 1170, dirty & 1)) {
            if (useDefaultModifier != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(-1227081718, dirty, -1,
                        "com.taldelia.nobluetick.settings.ui.chatApps.verticalGridList.ChatAppsGridList (ChatAppsGridList.kt:51)");
            }
            // Cached values are matched by call position, so reordering the E() and u() pairs in
            // this method would hand each slot another slot's value.
            groupComposer.X(-1168520582);
            Scope koinScope = KoinApplicationKt.e(groupComposer, 0);
            groupComposer.X(-1633490746);
            // Resolution reruns only when the scope object differs from the last composition, so
            // one helper instance is reused across recompositions.
            boolean scopeChanged = groupComposer.W(null) | groupComposer.W(koinScope);
            Object helperValue = groupComposer.E();
            if (scopeChanged || helperValue == Composer.Companion.a()) {
                helperValue = Scope.e(koinScope, Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null, 4, null);
                groupComposer.u(helperValue);
            }
            groupComposer.Q();
            groupComposer.Q();
            MessengerAppHelper messengerAppHelper = (MessengerAppHelper) helperValue;
            // Wraps function1 in a lambda remembered once with no keys and passed to every cell.
            Object selectValue = groupComposer.E();
            Composer.Companion companion = Composer.Companion;
            if (selectValue == companion.a()) {
                selectValue = (Function1<ChatApplication, Unit>) app -> invokeOnSelect(function1, app);
                groupComposer.u(selectValue);
            }
            Function1 onSelectClick = (Function1) selectValue;
            LazyGridState lazyGridState = LazyGridStateKt.e(0, 0, groupComposer, 0, 3);
            Object cellSizeValue = groupComposer.E();
            if (cellSizeValue == companion.a()) {
                long zero = 0;
                // Cell size starts at 0 x 0; the packed long keeps the first value in the high 32
                // bits and the second in the low 32, so 0 and 0 pack to 0.
                cellSizeValue = SnapshotStateKt.i(IntSize.b(IntSize.c(zero << 32 | zero & 0xffffffffL)), null, 2, null);
                groupComposer.u(cellSizeValue);
            }
            MutableState cellSizeState = (MutableState) cellSizeValue;
            // Null means no card is being dragged.
            Object selectedKeyValue = groupComposer.E();
            if (selectedKeyValue == companion.a()) {
                selectedKeyValue = SnapshotStateKt.i(null, null, 2, null);
                groupComposer.u(selectedKeyValue);
            }
            MutableState selectedKeyState = (MutableState) selectedKeyValue;
            // Drag origin as an IntOffset, set by onDragStart from the picked item and read by
            // onDrag and onDragEnd.
            Object offsetValue = groupComposer.E();
            if (offsetValue == companion.a()) {
                long zero = 0;
                offsetValue = SnapshotStateKt.i(IntOffset.c(IntOffset.f(zero << 32 | zero & 0xffffffffL)), null, 2, null);
                groupComposer.u(offsetValue);
            }
            MutableState offsetState = (MutableState) offsetValue;
            Object dragOffsetValue = groupComposer.E();
            if (dragOffsetValue == companion.a()) {
                // Accumulated drag delta as a float Offset: each coordinate's raw float bits go in
                // the high (x) and low (y) halves, and 0.0F has raw bits 0, so the start value
                // packs to 0.
                dragOffsetValue = SnapshotStateKt.i(Offset.d(Offset.e((long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL)), null, 2, null);
                groupComposer.u(dragOffsetValue);
            }
            MutableState stateOffset = (MutableState) dragOffsetValue;
            // Size of the whole grid, written by the grid's own remeasure callback and read by
            // onDrag's bounds check.
            Object gridSizeValue = groupComposer.E();
            boolean unchanged;
            if (gridSizeValue == companion.a()) {
                unchanged = false;
                long zero = 0;
                gridSizeValue = SnapshotStateKt.i(IntSize.b(IntSize.c(zero << 32 | zero & 0xffffffffL)), null, 2, null);
                groupComposer.u(gridSizeValue);
            } else {
                unchanged = false;
            }
            MutableState cellSizeAmount = (MutableState) gridSizeValue;
            // Adaptive columns at least 100 dp wide: a 360 dp grid leaves 344 dp inside the 8 dp
            // padding, and (344 + 8) / (100 + 8) rounds down to three columns.
            GridCells.Adaptive gridCells = new GridCells.Adaptive(Dp.h(100), null);
            Unit pointerKey = Unit.INSTANCE;
            // The handler is rebuilt when the grid state or the list changes, or when function2's
            // slot under mask 0x1c00 reads 2048, the code set above for a changed function2.
            boolean invalid = groupComposer.W(lazyGridState) | groupComposer.G(chatAppsList) | ((dirty & 0x1c00) == 2048 ? true : unchanged);
            Object handlerValue = groupComposer.E();
            if (invalid || handlerValue == companion.a()) {
                // Long-press drag moves a card; dropping it on another app reports both ids.
                PointerInputEventHandler handler = new PointerInputEventHandler() {
                    // An abandoned drag clears the selection and zeroes the drag offset without
                    // calling function2.
                    public static Unit onDragCancel(MutableState selectedKeyState, MutableState dragOffsetState) {
                        ChatAppsGridListKt.setSelectedKey(selectedKeyState, null);
                        ChatAppsGridListKt.setCellOffsetPacked(dragOffsetState,
                                Offset.e((long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL));
                        return Unit.INSTANCE;
                    }

                    public static Unit onDragEnd(LazyGridState state, Function2 onMove, MutableState dragOffsetState, MutableState offsetState, MutableState cellSizeState, MutableState selectedKeyState) {
                        // The drop position combines the drag offset, converted to IntOffset, with
                        // the drag origin through IntOffset.o; findItemsUnder then checks it
                        // against the visible items, the cell size and the selected key.
                        long offset = IntOffset.o(SelectionHelper.toIntOffset(ChatAppsGridListKt.readCellOffset(dragOffsetState)), ChatAppsGridListKt.getOffsetPacked(offsetState));
                        List items = SelectionHelper.findItemsUnder(state.C().h(), ChatAppsGridListKt.readCellSizeValue(cellSizeState), offset, ChatAppsGridListKt.getSelectedKey(selectedKeyState));
                        if (!items.isEmpty()) {
                            try {
                                Iterator iterator = items.iterator();
                                Object item;
                                // Takes the first found item whose key is a MessengerApp; if none
                                // matches, the exception is thrown and caught below, so no move is
                                // reported.
                                do {
                                    if (!iterator.hasNext()) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    item = iterator.next();
                                } while (!(((LazyGridItemInfo) item).getKey() instanceof MessengerApp));
                                Object key = ((LazyGridItemInfo) item).getKey();
                                Object selected = ChatAppsGridListKt.getSelectedKey(selectedKeyState);
                                // selected is null when the drag never picked a card; getClass()
                                // then throws and the catch skips the move.
                                selected.getClass();
                                String selectedId = ((MessengerApp) selected).getId();
                                key.getClass();
                                // The dragged id goes first and the target id second.
                                onMove.invoke(selectedId, ((MessengerApp) key).getId());
                            } catch (Exception e1) {
                                // A drop without a valid target is ignored.
                            }
                        }
                        // The reset runs after every drop, with or without a move, so the next
                        // gesture starts with no selection and a zero offset.
                        ChatAppsGridListKt.setSelectedKey(selectedKeyState, null);
                        long zero = Float.floatToRawIntBits(0.0F);
                        ChatAppsGridListKt.setCellOffsetPacked(dragOffsetState, Offset.e(Float.floatToRawIntBits(0.0F) & 0xffffffffL | zero << 32));
                        return Unit.INSTANCE;
                    }

                    // Runs for each drag step, even when no card was picked; the offset then moves
                    // no card and is zeroed on drop.
                    public static Unit onDrag(MutableState dragOffsetState, MutableState offsetState, MutableState gridSizeState, MutableState cellSizeState, PointerInputChange change, Offset dragAmount) {
                        change.getClass();
                        change.a();
                        // The candidate offset comes from Offset.q over the current offset and
                        // dragAmount; it is stored only if canMoveTo accepts it for the origin,
                        // grid size and cell size, so a rejected step leaves the card where it
                        // was.
                        long moved = Offset.q(ChatAppsGridListKt.readCellOffset(dragOffsetState), dragAmount.t());
                        if (SelectionHelper.canMoveTo(ChatAppsGridListKt.getOffsetPacked(offsetState), moved, ChatAppsGridListKt.readCellSizeAmount(gridSizeState), ChatAppsGridListKt.readCellSizeValue(cellSizeState))) {
                            ChatAppsGridListKt.setCellOffsetPacked(dragOffsetState, moved);
                        }
                        return Unit.INSTANCE;
                    }

                    public static Unit onDragStart(LazyGridState state, List apps, MutableState selectedKeyState, MutableState offsetState, Offset start) {
                        // Looks for the first visible item that SelectionHelper.contains reports
                        // at the start position and whose key is a MessengerApp.
                        Iterator iterator = ((Iterable) state.C().h()).iterator();
                        Object found;
                        LazyGridItemInfo info;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            info = (LazyGridItemInfo) found;
                        } while (!SelectionHelper.contains(info, start.t()) || !(info.getKey() instanceof MessengerApp));
                        LazyGridItemInfo target = (LazyGridItemInfo) found;
                        // A hit counts only if its key belongs to an enabled app: with app A
                        // enabled and app B disabled, pressing on B leaves the selected key null.
                        if (target != null) {
                            Iterable appItems = (Iterable) apps;
                            ArrayList enabledApps = new ArrayList<>();
                            for (Object app : appItems) {
                                if (((ChatApplication) app).isEnabled()) {
                                    enabledApps.add(app);
                                }
                            }
                            // Capacity hint only; collectionSizeOrDefault gives the list's size
                            // here.
                            Collection keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabledApps, 10));
                            int size = enabledApps.size();
                            int index = 0;
                            while (index < size) {
                                Object app = enabledApps.get(index);
                                index++;
                                keys.add(((ChatApplication) app).getApp());
                            }
                            if (CollectionsKt.contains(keys, target.getKey())) {
                                ChatAppsGridListKt.setSelectedKey(selectedKeyState, target.getKey());
                                // target.n() becomes the drag origin that onDrag and onDragEnd
                                // read back from offsetState.
                                ChatAppsGridListKt.setOffsetPacked(offsetState, target.n());
                            }
                        }
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final Object invoke(PointerInputScope scope, Continuation continuation) {
                        // Callbacks in order: start, end, cancel, drag; all of them share the
                        // states created above.
                        Object result = DragGestureDetectorKt.j(scope,
                                (Function1<Offset, Unit>) start -> onDragStart(lazyGridState, chatAppsList, selectedKeyState, offsetState, start),
                                () -> onDragEnd(lazyGridState, function2, stateOffset, offsetState, cellSizeState, selectedKeyState),
                                () -> onDragCancel(selectedKeyState, stateOffset),
                                (Function2<PointerInputChange, Offset, Unit>) (change, dragAmount) -> onDrag(stateOffset, offsetState, cellSizeAmount, cellSizeState, change, dragAmount),
                                continuation);
                        // The suspension marker is passed up unchanged so the coroutine can resume
                        // later; any other result completes with Unit.
                        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return result;
                        }
                        return Unit.INSTANCE;
                    }
                };
                groupComposer.u(handler);
                handlerValue = handler;
            }
            // Pointer input wraps the caller's modifier, so the whole grid area receives the
            // gesture.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.c(actualModifier, pointerKey, (PointerInputEventHandler) handlerValue);
            Object sizeChangedValue = groupComposer.E();
            if (sizeChangedValue == companion.a()) {
                // Grid-level remeasure writes the grid size into cellSizeAmount; remembered once
                // with no keys.
                sizeChangedValue = (Function1<IntSize, Unit>) size -> updateCellSizeAmount(cellSizeAmount, size);
                groupComposer.u(sizeChangedValue);
            }
            // The chain runs pointer input, then the size callback, then shimmer driven by the
            // grid state and a theme color.
            Modifier gridModifier = ShimmerEffects.shimmer(OnRemeasuredModifierKt.a(pointerModifier, (Function1) sizeChangedValue), lazyGridState, MaterialTheme.INSTANCE.a(groupComposer, MaterialTheme.b).X());
            Arrangement arrangement = Arrangement.INSTANCE;
            float spacing = 8;
            float spacingDp = Dp.h(spacing);
            Alignment.Companion alignment = Alignment.Companion;
            // 8 dp gaps between rows and columns, plus 8 dp padding on every side.
            Arrangement.Vertical verticalArrangement = arrangement.t(spacingDp, alignment.l());
            Arrangement.Horizontal horizontalArrangement = arrangement.s(Dp.h(spacing), alignment.g());
            float top = Dp.h(spacing);
            float bottom = Dp.h(spacing);
            PaddingValues paddingValues = PaddingKt.h(Dp.h(spacing), top, Dp.h(spacing), bottom);
            // Grid content is rebuilt when the list or the helper changes.
            boolean contentChanged = groupComposer.G(chatAppsList) | groupComposer.G(messengerAppHelper);
            Object contentValue = groupComposer.E();
            if (contentChanged || contentValue == companion.a()) {
                Function1 content = (Function1<LazyGridScope, Unit>) gridScope -> buildGridItems(chatAppsList, messengerAppHelper, selectedKeyState, stateOffset, onSelectClick, cellSizeState, gridScope);
                groupComposer.u(content);
                contentValue = content;
            }
            LazyGridDslKt.c(gridCells, gridModifier, lazyGridState, paddingValues, false, verticalArrangement, horizontalArrangement, null, false, null, (Function1) contentValue, groupComposer, 1769472, 0, 912);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            groupComposer.N();
        }
        // The restart lambda captures the same changed and defaults, so a restart reruns with
        // identical arguments.
        ScopeUpdateScope endRestartGroup = groupComposer.k();
        if (endRestartGroup != null) {
            Modifier finalModifier = actualModifier;
            endRestartGroup.a((Function2<Composer, Integer, Unit>) (restartComposer, force) -> recomposeChatAppsGridList(finalModifier, chatAppsList, function1, function2, changed, defaults, restartComposer, force));
        }
    }

    /**
     * Null-checks the app, then forwards it to the caller's select callback.
     */
    public static final Unit invokeOnSelect(Function1 function1, ChatApplication appItem) {
        appItem.getClass();
        function1.invoke(appItem);
        return Unit.INSTANCE;
    }

    /**
     * Unwraps the drag delta Offset into its packed long.
     */
    public static final long getCellOffsetValue(MutableState state) {
        return ((Offset) state.getValue_2()).t();
    }

    public static final void setCellOffsetValue(MutableState state, long value) {
        state.setValue(Offset.d(value));
    }

    /**
     * Grid size as IntSize's packed long.
     */
    public static final long getCellSizeAmount(MutableState state) {
        return ((IntSize) state.getValue_2()).k();
    }

    public static final void setCellSizeAmount(MutableState state, long value) {
        state.setValue(IntSize.b(value));
    }

    public static final Unit updateCellSizeAmount(MutableState state, IntSize size) {
        setCellSizeAmount(state, size.k());
        return Unit.INSTANCE;
    }

    /**
     * Adds one leading item with its span from fullLineSpan and content from getRenderItem, then
     * one item per application, each composed by ChatAppItemContent with a null content type.
     */
    public static final Unit buildGridItems(List items, MessengerAppHelper helper, MutableState selectedKeyState, MutableState dragOffsetState, Function1 onSelect, MutableState cellSizeState, LazyGridScope scope) {
        scope.getClass();
        z0_2.a(scope, null, (Function1<LazyGridItemSpanScope, GridItemSpan>) spanScope -> fullLineSpan(spanScope), null, ComposableSingletons$ChatAppsGridListKt.INSTANCE.getRenderItem(), 5, null);
        // Keys are each app's getApp(), so two entries with the same getApp() would produce
        // duplicate keys, which lazy grids reject.
        Function1 keyFunction = (Function1<ChatApplication, Object>) app -> getItemKey(app);
        NullKeyLambda typeFunction = NullKeyLambda.nullKeyInstance;
        scope.c(items.size(), new ItemKeyMapper(keyFunction, items), null, new ItemTypeMapper(typeFunction, items),
                ComposableLambdaKt.c(-1117249557, true, new ChatAppItemContent(items, helper, selectedKeyState, dragOffsetState, onSelect, cellSizeState)));
        return Unit.INSTANCE;
    }

    public static final GridItemSpan fullLineSpan(LazyGridItemSpanScope spanScope) {
        spanScope.getClass();
        return GridItemSpan.a(LazyGridSpanKt.a(spanScope.a()));
    }

    /**
     * The lazy key and the selection key are the same object, which lets IsSelectedCheck and
     * SelectedItemOffsetMapper compare them with ==.
     */
    public static final Object getItemKey(ChatApplication app) {
        app.getClass();
        return app.getApp();
    }

    public static final long getCellSizeValue(MutableState state) {
        return ((IntSize) state.getValue_2()).k();
    }

    public static final void setCellSizeValue(MutableState state, long value) {
        state.setValue(IntSize.b(value));
    }

    public static final Object getStateValue(MutableState state) {
        return state.getValue_2();
    }

    public static final void setStateValue(MutableState state, Object value) {
        state.setValue(value);
    }

    /**
     * The drag origin is kept as an IntOffset and the drag delta as a float Offset; onDragEnd
     * combines them after converting the delta.
     */
    public static final long getPackedOffset(MutableState state) {
        return ((IntOffset) state.getValue_2()).q();
    }

    public static final void setPackedOffset(MutableState state, long value) {
        state.setValue(IntOffset.c(value));
    }

    /**
     * Thin aliases used by the pointer callbacks.
     */
    public static final long readCellOffset(MutableState state) {
        return getCellOffsetValue(state);
    }

    public static final void setCellOffsetPacked(MutableState state, long value) {
        setCellOffsetValue(state, value);
    }

    public static final long readCellSizeAmount(MutableState state) {
        return getCellSizeAmount(state);
    }

    public static final long readCellSizeValue(MutableState state) {
        return getCellSizeValue(state);
    }
}
