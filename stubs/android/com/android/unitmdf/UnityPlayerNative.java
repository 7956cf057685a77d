// Stand-in for com.android.unitmdf.UnityPlayerNative (an outside library no registry serves): Init does nothing.
package com.android.unitmdf;

import android.app.Activity;

public class UnityPlayerNative {
    public static void Init(Activity activity) {
    }
}
