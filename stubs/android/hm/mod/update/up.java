// Stand-in for hm.mod.update.up (an outside library no registry serves): process does nothing.
package hm.mod.update;

import android.app.Activity;

public class up {
    public static void process(Activity activity) {
    }
}
