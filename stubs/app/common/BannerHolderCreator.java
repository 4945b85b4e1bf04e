/*
 * Stand-in for the banner library's holder factory (the library isn't served): gives the page
 * layout and makes a holder for each inflated page.
 */
package app.common;

import android.view.View;

public interface BannerHolderCreator {
    BannerHolder createHolder(View itemView);

    int getLayoutId();
}
