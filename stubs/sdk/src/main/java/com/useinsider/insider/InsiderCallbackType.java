// Stand-in for the Insider marketing/analytics SDK (com.useinsider.insider): not served by the registry; calls do nothing.
package com.useinsider.insider;

public enum InsiderCallbackType {
    NOTIFICATION_OPEN, INAPP_BUTTON_CLICK, TEMP_STORE_CUSTOM_ACTION
}
