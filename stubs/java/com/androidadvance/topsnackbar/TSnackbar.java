// Stand-in for the TSnackbar top-snackbar library (not served here): a message bar shown at the top of the screen for a while.
package com.androidadvance.topsnackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unlike the TSnackbar library, which looks for a CoordinatorLayout as well as the content frame,
 * make here looks only for the content frame.
 */
public class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final View view;
    private int duration;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_snackbar, parent, false);
        ((TextView) view.findViewById(R.id.snackbar_text)).setText(text);
    }

    /** Shows over the window's content (or, outside a window, over view itself). */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = view instanceof ViewGroup ? (ViewGroup) view : null;
        for (ViewParent p = view.getParent(); p instanceof ViewGroup; p = p.getParent()) {
            if (parent == null) parent = (ViewGroup) p;
            if (p instanceof FrameLayout && ((View) p).getId() == android.R.id.content) {
                parent = (ViewGroup) p;
                break;
            }
        }
        if (parent == null) throw new IllegalArgumentException("No suitable parent for the snackbar");
        return new TSnackbar(parent, text, duration);
    }

    public TSnackbar setAction(CharSequence text, final View.OnClickListener listener) {
        Button action = view.findViewById(R.id.snackbar_action);
        action.setText(text);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    /** LENGTH_* or milliseconds. */
    public TSnackbar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public View getView() {
        return view;
    }

    /**
     * Unlike the library, show adds the view at once with no slide-in animation, and dismiss
     * removes it at once.
     */
    public void show() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        view.setElevation(100f);
        parent.addView(view, lp);
        if (duration != LENGTH_INDEFINITE) {
            new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        parent.removeView(view);
    }
}
