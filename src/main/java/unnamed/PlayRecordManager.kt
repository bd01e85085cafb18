package unnamed

/** The episodes played in this run (video id joined with episode id). */
class PlayRecordManager private constructor() {

    private val played = HashSet<String>()

    fun contains(key: String): Boolean = played.contains(key)

    fun add(key: String) {
        played.add(key)
    }

    companion object {
        private val INSTANCE = PlayRecordManager()

        @JvmStatic
        fun getInstance(): PlayRecordManager = INSTANCE
    }
}
