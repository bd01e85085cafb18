package shared.core.event

/** Bus event: an episode was chosen in the downloaded-episodes panel. */
class ItemEvent(val value: Int) {
    fun getPosition(): Int = value
}
