package aam.ecn.bus;

/**
 * Messenger of the base screen: nothing registers with it, so unregistering has nothing to drop.
 */
public class Messenger {

    private static final Messenger DEFAULT = new Messenger();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public void unregister(Object recipient) {
    }
}
