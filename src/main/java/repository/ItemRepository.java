/*
 * Contract for observing all items, or one item by id, as flows, and for refreshing one id with
 * suspension.
 */
package repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract interface ItemRepository {

    Flow observeAll();

    Flow observeById(String id);

    Object refreshById(String id, Continuation continuation);
}
