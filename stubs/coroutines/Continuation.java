// Stand-in for kotlin.coroutines.Continuation (invented name coroutines.Continuation); v1.d_2.of wraps a real one.
package coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
