// Stand-in for the class of Compose's Composer.Empty marker (short name I.W_2).
package I

class W_2 internal constructor() {
    override fun toString() = "Empty"
}
