package unnamed

import androidx.databinding.ObservableBoolean

/** VPN notice: set when the network receiver sees a proxy/VPN connection. */
class VpnManager private constructor() {
    /** True once a VPN or proxy connection has been seen. */
    val vpnDetected = ObservableBoolean(false)

    fun onVpnDetected() {
        vpnDetected.set(true)
    }

    companion object {
        private val manager = VpnManager()

        @JvmStatic
        fun getInstance(): VpnManager = manager
    }
}

/** [VpnManager] under the name the g/ network receiver (Java) uses: `getObservable()` notes the VPN. */
class ObservableString private constructor() {
    fun getObservable(): ObservableBoolean {
        VpnManager.getInstance().onVpnDetected()
        return VpnManager.getInstance().vpnDetected
    }

    companion object {
        private val notice = ObservableString()

        fun getDefault(): ObservableString = notice
    }
}
