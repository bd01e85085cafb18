package aam.ecn.ad

/** The screen tracker under the name the expand-record page uses (Java caller). */
class PendingDialog private constructor() : AdBannerHelper() {
    companion object {
        private val pending = PendingDialog()

        fun getPending(): PendingDialog? = pending
    }
}
