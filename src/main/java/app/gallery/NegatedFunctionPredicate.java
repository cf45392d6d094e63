/*
 * Wraps a Kotlin Function1 as a java.util.function.Predicate whose test defers to
 * Filters.NotMatching.test with the stored function and the tested value; combining through and,
 * negate and or goes to the Predicate$_CC default implementations with this object as the
 * receiver.
 */
package app.gallery;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class NegatedFunctionPredicate implements Predicate {
    public final Function1 function;

    public NegatedFunctionPredicate(Function1 function1) {
        this.function = function1;
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object p0) {
        return Filters.NotMatching.test(this.function, p0);
    }
}
