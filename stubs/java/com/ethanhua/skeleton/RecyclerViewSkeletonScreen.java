// Stand-in for the ethanhua skeleton library's list screen (not served here): faded copies of an item layout
// replace the list's adapter until hide() puts the real adapter back (no shimmer animation).
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen {
    private static final int ITEM_COUNT = 10;

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;

    private RecyclerViewSkeletonScreen(Builder b) {
        recyclerView = b.recyclerView;
        actualAdapter = b.actualAdapter;
        recyclerView.setAdapter(new Placeholders(b.itemLayout, b.color));
    }

    public void hide() {
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;
        private int itemLayout;
        private int color;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The adapter hide() restores. */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            actualAdapter = adapter;
            return this;
        }

        /** The item layout the placeholders copy. */
        public Builder load(int layoutRes) {
            itemLayout = layoutRes;
            return this;
        }

        /** Colour resource laid under the faded placeholders. */
        public Builder color(int colorRes) {
            color = colorRes;
            return this;
        }

        /** The shimmer period of the real library; this stand-in does not animate. */
        public Builder duration(int millis) {
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            return new RecyclerViewSkeletonScreen(this);
        }
    }

    private static final class Placeholders extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int itemLayout;
        private final int color;

        Placeholders(int itemLayout, int color) {
            this.itemLayout = itemLayout;
            this.color = color;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
            v.setAlpha(0.3f);
            if (color != 0) v.setBackgroundColor(parent.getContext().getColor(color));
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return ITEM_COUNT;
        }
    }
}
