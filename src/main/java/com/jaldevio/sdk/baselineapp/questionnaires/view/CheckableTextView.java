/*
 * A checkbox widget whose constructors only pass through, plus a setter for the selected state
 * that also redraws.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.view;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

public class CheckableTextView extends AppCompatCheckBox {
    public CheckableTextView(final Context context) {
        super(context);
    }
    public CheckableTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
    public CheckableTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * setSelected changes the view's selected state; invalidate then schedules a redraw so it
     * shows at once.
     */
    public void setIsSelected(boolean isSelected) {
        this.setSelected(isSelected);
        invalidate();
    }

    public void setAnswer(String answer) {

    }
}
