// Stand-in for the R class of the measurement SDK's resource package (com.zalrobex.sdk.core): the
// build gives the app one resource table, so the SDK's resource names point at the app's ids, as
// aapt's --extra-packages would.
package com.zalrobex.sdk.core;

public final class R {
    public static final class drawable {
        public static final int sdk_notification_white_logo = com.taldelia.nobluetick.R.drawable.sdk_notification_white_logo;
    }
}
