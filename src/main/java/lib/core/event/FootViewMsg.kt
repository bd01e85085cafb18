package lib.core.event

/** Bus event: the network changed to a VPN/proxy (posted by NetBroadcastReceiver; each base screen shows its network notice). */
class FootViewMsg
