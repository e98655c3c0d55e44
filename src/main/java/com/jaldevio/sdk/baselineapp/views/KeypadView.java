package com.jaldevio.sdk.baselineapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jaldevio.sdk.baselineapp.R;

/**
 * An on-screen keypad for codes and PINs: digits, and letters unless set to numbers only, and a
 * delete key. It keeps the text typed, up to the input length, and hands each change to its
 * listener.
 */
public class KeypadView extends LinearLayout {

    private static final String DELETE = "DELETE";

    private IKeypadListener listener;
    private String text = "";
    // Unlimited until set: the activation screens let a 7th character through for their view
    // models to refuse.
    private int inputLength = Integer.MAX_VALUE;
    private boolean numberInputOnly;

    public KeypadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addKeys();
    }

    public void setKeypadListener(IKeypadListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the text typed so far, as when a view model clears a wrong entry.
     */
    public void setInputText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setInputLength(int inputLength) {
        this.inputLength = inputLength;
    }

    public void setNumberInputOnly(boolean numberInputOnly) {
        this.numberInputOnly = numberInputOnly;
        addKeys();
    }

    private void addKeys() {
        removeAllViews();
        String keys = numberInputOnly ? "123456789 0" : "1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        int columns = numberInputOnly ? 3 : 6;
        LinearLayout row = null;
        for (int i = 0; i <= keys.length(); i++) {
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            String key = i == keys.length() ? DELETE : keys.substring(i, i + 1);
            Button button = new Button(getContext());
            button.setText(key.equals(DELETE) ? getContext().getString(R.string.keypad_delete) : key);
            button.setOnClickListener(v -> press(key));
            // The gap left of 0 on the number pad takes its place without a key.
            button.setVisibility(key.equals(" ") ? INVISIBLE : VISIBLE);
            row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void press(String key) {
        if (key.equals(DELETE)) {
            if (text.isEmpty()) {
                return;
            }
            text = text.substring(0, text.length() - 1);
        } else if (text.length() < inputLength) {
            text = text + key;
        } else {
            return;
        }
        if (listener != null) {
            listener.onKeyPressed(key);
            listener.codeUpdated(text);
        }
    }
}
