// Stand-in for an R8-outlined hashCode fold (invented name hashing.ObjectHashing): (acc + hash(s)) * multiplier.
package hashing;

public final class ObjectHashing {
    private ObjectHashing() {
    }

    public static int combine(int acc, int multiplier, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * multiplier;
    }
}
