package aam.ecn.bus;

/**
 * The event bus ({@link RxBus}) under the name some files import; its accessors give the one bus.
 */
public class EventBus extends RxBus {
    private EventBus() {
    }
}
