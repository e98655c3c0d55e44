/*
 * Builds its four children in code, in the order min label, slider, max label, score, and offers
 * setters for layout binding. Only setProgress writes the score text, so dragging the slider
 * changes the score only if the listener calls setProgress.
 */
package com.jaldevio.sdk.baselineapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A visual analogue scale: a slider between its two end labels, with the score under it when it
 * is to be shown. A simple scale has no labels.
 */
public class VASView extends LinearLayout {
    private final TextView minLabel;
    private final SeekBar seekBar;
    private final TextView maxLabel;
    private final TextView score;

    public VASView(Context context, AttributeSet attrs) {
        super(context, attrs);
        minLabel = new TextView(context);
        seekBar = new SeekBar(context);
        maxLabel = new TextView(context);
        score = new TextView(context);
        addView(minLabel);
        // The layout keeps LinearLayout's default horizontal orientation, so this weight of 1
        // gives the slider the width the other children leave.
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));
        addView(maxLabel);
        addView(score);
    }

    public void setProgress(int progress) {
        // Slider and score are set together from the same number, so a progress of 40 shows "40".
        seekBar.setProgress(progress);
        score.setText(String.valueOf(progress));
    }

    public void setMinLabel(String label) {
        minLabel.setText(label);
    }

    public void setMaxLabel(String label) {
        maxLabel.setText(label);
    }

    public void setSetShowScore(boolean showScore) {
        score.setVisibility(showScore ? View.VISIBLE : View.GONE);
    }

    public void setIsSimple(boolean simple) {
        // GONE rather than INVISIBLE frees the labels' room, and the weighted slider takes it.
        minLabel.setVisibility(simple ? View.GONE : View.VISIBLE);
        maxLabel.setVisibility(simple ? View.GONE : View.VISIBLE);
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }
}
