// Stand-in for the Masterpass payment SDK (cardtek.masterpass): not served by the registry; payments are not available here.
package cardtek.masterpass.util;

/** Global settings the services read. */
public final class MasterPassInfo {
    private static String clientId;
    private static String macroMerchantId;
    private static String url;
    private static String language;
    private static String systemId;
    private static String systemKey;

    private MasterPassInfo() {
    }

    public static void setClientID(String value) { clientId = value; }
    public static String getClientID() { return clientId; }
    public static void setMacroMerchantId(String value) { macroMerchantId = value; }
    public static String getMacroMerchantId() { return macroMerchantId; }
    public static void setUrl(String value) { url = value; }
    public static String getUrl() { return url; }
    public static void setLanguage(String value) { language = value; }
    public static String getLanguage() { return language; }
    public static void setSystemID(String value) { systemId = value; }
    public static String getSystemID() { return systemId; }
    public static void setSystemKey(String value) { systemKey = value; }
    public static String getSystemKey() { return systemKey; }
}
