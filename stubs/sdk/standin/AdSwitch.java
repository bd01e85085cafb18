// Stand-in switch shared by the ad SDK stand-ins (reward video, interstitial, banner; the splash
// ads have their own): set failLoads to true and each of their loads reports an error instead of an ad.
package standin;

public final class AdSwitch {
    /** When true, every reward, interstitial and banner stand-in ad load fails. */
    public static volatile boolean failLoads = false;

    private AdSwitch() {
    }
}
