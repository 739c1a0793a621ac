// Stand-in for the youkai ProgressView number stepper (not served here): minus button, number field (second child), plus button.
package app.youkai.progressview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ProgressView extends LinearLayout {
    private final EditText field;
    private int progress;
    private int max = Integer.MAX_VALUE;
    private boolean writing;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        minus.setOnClickListener(v -> setProgress(progress - 1));
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setGravity(Gravity.CENTER);
        field.setText("0");
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            /** Typed digits become the progress; an empty or unreadable field counts as 0, above max as max. */
            @Override
            public void afterTextChanged(Editable s) {
                if (writing) return;
                long typed;
                try {
                    typed = Long.parseLong(s.toString().trim());
                } catch (NumberFormatException e) {
                    typed = 0;
                }
                if (typed > max) setProgress(max);
                else progress = (int) Math.max(0, typed);
            }
        });
        Button plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(v -> setProgress(progress + 1));
        addView(minus);
        addView(field);
        addView(plus);
    }

    public int getProgress() {
        return progress;
    }

    /** Clamped to 0..max and shown in the field. */
    public void setProgress(int value) {
        progress = Math.max(0, Math.min(max, value));
        writing = true;
        field.setText(String.valueOf(progress));
        field.setSelection(field.getText().length());
        writing = false;
    }

    public int getMax() {
        return max;
    }

    /** Lowers the progress to the new max when above it. */
    public void setMax(int max) {
        this.max = max;
        if (progress > max) setProgress(max);
    }
}
