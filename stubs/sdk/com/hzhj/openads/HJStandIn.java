// Stand-in for the hzhj open-ads SDK (no registry serves it): the switch its stand-in ads read.
package com.hzhj.openads;

public final class HJStandIn {
    /** When true every hzhj stand-in ad fails to load. */
    public static volatile boolean failLoads = false;
    /** How long a stand-in ad stays on screen before it closes, in ms. */
    public static volatile long showMillis = 2000;

    private HJStandIn() {
    }
}
