/*
 * Stand-in for the ConvenientBanner library's view (not served by a registry): pages through the
 * holders that a BannerHolderCreator makes, with page dots and turning.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.common.BannerHolder;
import app.common.BannerHolderCreator;

public class ConvenientBanner<T> extends FrameLayout {
    public final RecyclerView pages;
    public final LinearLayout dots;
    public BannerHolderCreator creator;
    public List<T> data = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    public boolean canLoop = true;
    public int current;
    public final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = data.size();
            if (count > 1 && (canLoop || current < count - 1)) {
                current = (current + 1) % count;
                pages.scrollToPosition(current);
                showDots();
                postDelayed(this, 3000);
            }
        }
    };

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        pages.setAdapter(new PageAdapter());
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public ConvenientBanner setPages(BannerHolderCreator creator, List<T> data) {
        this.creator = creator;
        this.data = data;
        current = 0;
        pages.getAdapter().notifyDataSetChanged();
        showDots();
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public ConvenientBanner setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        pages.setLayoutManager(layoutManager);
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        dots.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        int gravity = align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? Gravity.START : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) dots.getLayoutParams()).gravity = Gravity.BOTTOM | gravity;
        dots.requestLayout();
        return this;
    }

    public ConvenientBanner startTurning() {
        removeCallbacks(turn);
        postDelayed(turn, 3000);
        return this;
    }

    public void showDots() {
        dots.removeAllViews();
        for (int index = 0; index < data.size(); index++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(index == current ? Color.WHITE : Color.GRAY);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
            params.setMargins(6, 6, 6, 12);
            dots.addView(dot, params);
        }
    }

    public class PageAdapter extends RecyclerView.Adapter<BannerHolder<T>> {
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public BannerHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            return creator.createHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BannerHolder<T> holder, int position) {
            holder.updateUI(data.get(position));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return creator == null ? 0 : data.size();
        }
    }
}
