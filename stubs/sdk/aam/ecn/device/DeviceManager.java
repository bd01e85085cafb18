// Stand-in for the DLNA casting SDK's device registry. No network discovery runs: devices are
// registered by a test or at start with addDevice/removeDevice, and observers hear about them.
// A device chosen for casting is recorded in castTo.
package aam.ecn.device;

import java.util.ArrayList;
import java.util.List;

import aam.ecn.model.DeviceItem;

public class DeviceManager {
    public static final DeviceManager instance = new DeviceManager();

    private final List<DeviceItem<?, ?, ?>> devices = new ArrayList<>();
    private final List<DataObserver> observers = new ArrayList<>();
    /** Casting requests made on this stand-in: device name and url. */
    public final List<String[]> castTo = new ArrayList<>();

    public synchronized void register(DataObserver observer) {
        if (observer == null || observers.contains(observer)) return;
        observers.add(observer);
        for (DeviceItem<?, ?, ?> item : new ArrayList<>(devices)) observer.onItemAdded(item);
    }

    public synchronized void unregister(DataObserver observer) {
        observers.remove(observer);
    }

    public synchronized void addDevice(DeviceItem<?, ?, ?> item) {
        devices.add(item);
        for (DataObserver o : new ArrayList<>(observers)) o.onItemAdded(item);
    }

    public synchronized void removeDevice(DeviceItem<?, ?, ?> item) {
        if (!devices.remove(item)) return;
        for (DataObserver o : new ArrayList<>(observers)) o.onItemRemoved(item);
    }

    public synchronized List<DeviceItem<?, ?, ?>> getDevices() {
        return new ArrayList<>(devices);
    }

    public synchronized void cast(DeviceItem<?, ?, ?> item, String url) {
        castTo.add(new String[]{item == null ? null : item.getName(), url});
    }
}
