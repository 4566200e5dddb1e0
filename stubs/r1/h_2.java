// Stand-in for kotlin.Result.Failure (short name r1.h_2): the failure value AppScreens.toFailure makes; throwIfFailure hands on to kotlin.ResultKt.throwOnFailure.
package r1;

/**
 * Without equals or hashCode, failures match only by identity, unlike kotlin.Result.Failure, which
 * compares exceptions.
 */
public final class h_2 {
    public final Throwable exception;

    public h_2(Throwable exception) {
        this.exception = exception;
    }

    /** Throws the exception held by a failure (this class or kotlin's own Result.Failure); any other value passes. */
    public static void throwIfFailure(Object value) {
        if (value instanceof h_2) {
            throw h_2.<RuntimeException>sneaky(((h_2) value).exception);
        }
        kotlin.ResultKt.throwOnFailure(value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
