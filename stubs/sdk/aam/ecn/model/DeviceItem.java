// Stand-in for the DLNA casting SDK: a found TV/renderer device (device, service, extra).
package aam.ecn.model;

public class DeviceItem<A, B, C> {
    private final A device;
    private final B service;
    private final C extra;
    private final String name;

    public DeviceItem(A device, B service, C extra, String name) {
        this.device = device;
        this.service = service;
        this.extra = extra;
        this.name = name;
    }

    public A getDevice() {
        return device;
    }

    public B getService() {
        return service;
    }

    public C getExtra() {
        return extra;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
