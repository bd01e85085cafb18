// Stand-in for the WeChat share SDK: nothing leaves the device; each share request is recorded
// in `shared` (scene 1 = moments, 2 = friend) so a test can read what was shared.
package standin.share;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class ShareSdk {
    public static final int SCENE_MOMENTS = 1;
    public static final int SCENE_FRIEND = 2;

    public static final class Share {
        public final Bitmap image;
        public final int scene;

        Share(Bitmap image, int scene) {
            this.image = image;
            this.scene = scene;
        }
    }

    public static final List<Share> shared = new ArrayList<>();

    private ShareSdk() {
    }

    public static synchronized boolean shareImage(Bitmap image, int scene) {
        shared.add(new Share(image, scene));
        return true;
    }
}
