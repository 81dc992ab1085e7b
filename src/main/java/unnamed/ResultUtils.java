/*
 * Gives Java code the error held in a kotlin.Result value, or null for a success.
 */
package unnamed;

import kotlin.Result;

/** kotlin.Result's exceptionOrNull, whose compiled name Java cannot call. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
