package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for Fabric (io.fabric.sdk.android.Fabric), which starts the crash reporting kits. Here
 * it logs the kits it is given.
 */
public class Fabric {

    public static void with(Context context, Kit... kits) {
        Log.i("Fabric", "with " + Arrays.toString(kits));
    }
}
