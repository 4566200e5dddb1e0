// Stand-in for kotlin.Function, the common super-interface of the function types (short name r1.c_2).
package r1;

public interface c_2 extends kotlin.Function {
}
