// Stand-in for the boxed kotlin.Result (short name r1.i_2): holds a value or a failure (r1.h_2 / kotlin's Result.Failure).
package r1;

public final class i_2 {
    public final Object value;

    public i_2(Object value) {
        this.value = value;
    }
}
