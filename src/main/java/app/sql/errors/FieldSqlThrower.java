/*
 * Builds an SQLException about a field, chains the given cause to it, and throws it without
 * callers having to declare SQLException.
 */
package app.sql.errors;

import java.sql.SQLException;

public final class FieldSqlThrower {
    public static void throwFieldProblem(Object fieldName, Object cols, Object typeStr, Throwable e) {
        try {
            throw new SQLException("Problems with field " + fieldName + cols + typeStr + "'", e);
        } catch (Throwable throwable) {
            // rethrow never returns; its RuntimeException return type only lets this throw
            // statement compile.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
