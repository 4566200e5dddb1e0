// Stand-in for two R8-merged classes (short name H0.n_2): kotlin.text's MatcherMatchResult (match, with its group list cached in c)
// and Compose's LazyListInterval (key, type, item).
package H0

class n_2 {
    @JvmField val match: MatchResult?
    @JvmField val key: Any?
    @JvmField val type: Any?
    @JvmField val item: Any?
    @JvmField var c: Any? = null

    constructor(match: MatchResult) {
        this.match = match
        this.key = null
        this.type = null
        this.item = null
    }

    constructor(key: Any?, type: Any?, item: Any?) {
        this.match = null
        this.key = key
        this.type = type
        this.item = item
    }
}
