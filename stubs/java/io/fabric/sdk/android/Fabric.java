package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Fabric SDK (crash reporting service, not served by any registry here). It
 * keeps the kits it is given and logs that they started; nothing is sent anywhere.
 */
public class Fabric {
    private static Fabric sInstance;
    private final Object[] kits;
    private final String appIdentifier;

    private Fabric(Object[] kits, String appIdentifier) {
        this.kits = kits;
        this.appIdentifier = appIdentifier;
    }

    public static Fabric with(Fabric fabric) {
        sInstance = fabric;
        Log.i("Fabric", "started " + fabric.kits.length + " kit(s) for " + fabric.appIdentifier);
        return fabric;
    }

    public static boolean isInitialized() {
        return sInstance != null;
    }

    public static class Builder {
        private Object[] kits = new Object[0];
        private String appIdentifier;

        public Builder(Context context) {
            appIdentifier = context.getPackageName();
        }

        public Builder kits(Object... kits) {
            this.kits = kits;
            return this;
        }

        public Builder appIdentifier(String appIdentifier) {
            this.appIdentifier = appIdentifier;
            return this;
        }

        public Fabric build() {
            return new Fabric(kits, appIdentifier);
        }
    }
}
