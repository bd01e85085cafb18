package aam.ecn.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.graphics.drawable.Drawable;

/**
 * Image binding adapter: loads the picture at {@code url} into the view, showing
 * {@code placeholder} (a drawable id, 0 for none) until it arrives or when it fails.
 */
public class ImageBindingAdapters {

    public static void loadImage(ImageView imageView, String url, int placeholder) {
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(imageView);
    }

    public static void loadCover(ImageView imageView, String url, int placeholder) {
        loadImage(imageView, url, placeholder);
    }

    public static void setImageUrl(ImageView imageView, String url, int placeholder) {
        loadImage(imageView, url, placeholder);
    }
}
