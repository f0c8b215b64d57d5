/*
 * Holds a configuration snapshot for a measurement client. It is built from an application
 * context, an optional install timestamp and optional init parameters, whose fields are copied
 * into public mutable fields.
 */
package app.measurement2;

import android.content.Context;
import android.os.BaseBundle;

import checks.Guards;

public final class AppConfig {
    public long lastUpdate;
    public String appId;
    public String appInstanceId;
    public final Long installTimestamp;
    public com.google.android.gms.internal.measurement.S_2 settings;
    public String gmpAppId;
    public boolean enabled = true;
    public String appVersion;
    public Boolean dataCollectionEnabled;
    public final Context appContext;

    public AppConfig(Context context, com.google.android.gms.internal.measurement.S_2 initParams, Long installTimestamp) {
        Guards.checkNotNull(context);
        // Only the application context is kept, not the passed context; both are null-checked
        // first.
        Context applicationContext = context.getApplicationContext();
        Guards.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.installTimestamp = installTimestamp;
        // With null init parameters, every field except the context and install timestamp keeps
        // its default: enabled stays true, the rest stay null or zero.
        if (initParams != null) {
            this.settings = initParams;
            this.appId = initParams.j0;
            this.appInstanceId = initParams.i0;
            this.gmpAppId = initParams.h0;
            this.enabled = initParams.Z;
            this.lastUpdate = initParams.Y;
            this.appVersion = initParams.l0;
            BaseBundle extras = initParams.k0;
            if (extras != null) {
                // Set only when an extras bundle exists, and a missing key reads as true; without
                // extras the value stays null.
                this.dataCollectionEnabled = Boolean.valueOf(extras.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
