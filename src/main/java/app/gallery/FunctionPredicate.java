/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate: test hands the wrapped function and
 * the tested value to Filters.Matching.test, and and, negate and or reuse the shared default
 * combinators from Predicate$_CC with this object as the receiver.
 */
package app.gallery;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(Function1 function1) {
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
        return Filters.Matching.test(this.function, p0);
    }
}
