package lib.core.vip

/** Bus event: the membership changed; carries the text shown for it. */
class VipChangeEvent(private val text: String) {
    fun vipText(): String = text
}
