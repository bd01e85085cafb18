// Stand-in for the DLNA casting SDK: device discovery callbacks.
package aam.ecn.device;

import androidx.annotation.NonNull;

import aam.ecn.model.DeviceItem;

public interface DataObserver {
    void onItemAdded(@NonNull DeviceItem<?, ?, ?> item);

    void onItemRemoved(@NonNull DeviceItem<?, ?, ?> item);
}
