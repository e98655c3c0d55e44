package com.jaldevio.sdk.baselineapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The layout-xlarge variant of questiontype_measurement: the same views in a row, bound the same
 * way.
 */
public class QuestiontypeMeasurementBindingXlargeImpl extends QuestiontypeMeasurementBindingImpl  {

    public QuestiontypeMeasurementBindingXlargeImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
