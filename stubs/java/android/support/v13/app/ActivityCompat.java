/*
 * Stand-in for support-v13's android.support.v13.app.ActivityCompat, which no registry serves at
 * 27.0.2. It adds nothing to support-v4's ActivityCompat, whose static helpers
 * (requestPermissions and the rest) the app reaches through it.
 */
package android.support.v13.app;

public class ActivityCompat extends android.support.v4.app.ActivityCompat {

    protected ActivityCompat() {
    }
}
