// Stand-in for a kotlin.jvm.functions.Function1 callback (short name O1.c_2): g(x) is invoke(x).
package O1;

public interface c_2 extends D1.c_2 {
}
