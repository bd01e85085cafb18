// Stand-in for the moqi ad SDK (no registry serves it): the switch its stand-in ads read.
package com.moqi.sdk;

public final class MoqiStandIn {
    /** When true the moqi stand-in splash ad fails to load. */
    public static volatile boolean failLoads = false;
    /** How long a stand-in ad stays on screen before it closes, in ms. */
    public static volatile long showMillis = 2000;

    private MoqiStandIn() {
    }
}
