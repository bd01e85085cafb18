// Stand-in for the hzhj open-ads SDK (no registry serves it): a splash ad request.
package com.hzhj.openads.req;

import java.util.Map;

public class HJSplashAdRequest {
    private final String placementId;

    public HJSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
