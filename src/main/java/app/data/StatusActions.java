/*
 * Declares the operations offered over status items: two Flows to observe, drawing through
 * renderItem and a Function3 content slot, selection and back handling, and refresh, loading and
 * sharing. The last three take a Continuation and return Object, the shape Kotlin gives suspend
 * functions.
 */
package app.data;

import android.app.Activity;

import c2.p_2;

import items.StatusItem;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

import m1.t_2;

/**
 * Interface for status actions
 */
public interface StatusActions {
    Flow getStatusesFlow();
    
    Flow getSavedFlow();
    
    void renderItem(p_2 modifier, Object item, t_2 composer, int changed);
    
    Function3 getContentSlot();
    
    void select(StatusItem item);
    void deselect(StatusItem item);
    
    void onBackPressed();
    
    void clearSelection();
    
    Object refresh(Continuation $completion);
    
    Object loadStatuses(Function1 onDoneLoading, Continuation $completion);
    
    Object shareStatus(Object statusItem, Activity activity, Function0 onDismiss, Continuation $completion);
}
