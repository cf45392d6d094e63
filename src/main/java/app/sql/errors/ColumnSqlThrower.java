/*
 * Builds an SQLException about a column, chains the given cause to it, and throws it without
 * callers having to declare SQLException.
 */
package app.sql.errors;

import java.sql.SQLException;

public final class ColumnSqlThrower {
    public static void throwColumnProblem(int columnIndex, Object columnCount, Object typeStr, Throwable e) {
        try {
            throw new SQLException("Problems with column " + columnIndex + columnCount + typeStr + "'", e);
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
