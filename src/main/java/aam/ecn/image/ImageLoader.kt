/*
 * Loads images into ImageViews with Glide, but only after checking that the view exists and the
 * context is usable; if either check fails, the call does nothing. Resource loads can play as
 * GIFs, and URL loads get a placeholder, an error image and an optional circle crop.
 */
package aam.ecn.image

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Image loading in code (Glide). */
object ImageLoader {

    /**
     * Null counts as unusable, and so does an Activity that is finishing or destroyed.
     */
    private fun usable(context: Context?): Boolean =
        context != null && !(context is Activity && (context.isFinishing || context.isDestroyed))

    /** Loads a drawable resource; [gif] plays it as an animated GIF. */
    @JvmStatic
    fun load(context: Context?, @DrawableRes res: Int, view: ImageView?, gif: Boolean) {
        if (view == null || !usable(context)) return
        if (gif) {
            // The !! cannot fail here, since usable is false for null; if decoding fails, the same
            // resource is shown as the error image.
            Glide.with(context!!).asGif().load(res).error(res).into(view)
        } else {
            Glide.with(context!!).load(res).into(view)
        }
    }

    /**
     * These three forward to load unchanged, so gif alone decides whether the image animates.
     */
    @JvmStatic
    fun loadImage(context: Context?, @DrawableRes res: Int, view: ImageView?, gif: Boolean) = load(context, res, view, gif)

    @JvmStatic
    fun loadGif(context: Context?, @DrawableRes res: Int, view: ImageView?, gif: Boolean) = load(context, res, view, gif)

    @JvmStatic
    fun updateState(context: Context?, @DrawableRes res: Int, view: ImageView?, gif: Boolean) = load(context, res, view, gif)

    /** Loads [url] with a placeholder and an error image; [circle] crops it round. */
    @JvmStatic
    fun loadAvatar(
        activity: Activity?, url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int,
        view: ImageView?, circle: Boolean
    ) {
        if (view == null || !usable(activity)) return
        var options = RequestOptions().placeholder(placeholder).error(error)
        if (circle) options = options.circleCrop()
        Glide.with(activity!!).load(url).apply(options).into(view)
    }
}
