// Stand-in for Google Play Billing: the screen the billing library shows over the app during a
// purchase. The stand-in client never opens it; the app only checks for it by type.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
