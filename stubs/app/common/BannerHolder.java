/*
 * Stand-in for the banner library's page holder (the library isn't served): updateUI(data)
 * shows one page's data.
 */
package app.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BannerHolder<T> extends RecyclerView.ViewHolder {

    public BannerHolder(View itemView) {
        super(itemView);
    }

    public abstract void updateUI(T data);
}
