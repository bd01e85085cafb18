// Stand-in switch shared by the ad SDK stand-ins (reward video, interstitial, banner, splash):
// set failLoads to true and every stand-in ad load reports an error instead of an ad.
package standin;

public final class AdSwitch {
    /** When true, every stand-in ad load fails. */
    public static volatile boolean failLoads = false;

    private AdSwitch() {
    }
}
