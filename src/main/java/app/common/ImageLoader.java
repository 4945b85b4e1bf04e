/*
 * Sets the given drawable on an ImageView, or the placeholder resource when the drawable is null.
 * with ignores its context and returns a new loader each time.
 */
package app.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Puts a drawable into an ImageView, or the placeholder when there is none.
 */
public class ImageLoader {
    public Drawable drawable;
    public int placeholder;

    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public ImageLoader load(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public ImageLoader placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public void into(ImageView imageView) {
        // A loaded drawable always wins over the placeholder.
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageResource(placeholder);
        }
    }
}
