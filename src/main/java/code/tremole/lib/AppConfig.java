/*
 * Holds fixed build constants; DEBUG_ENABLED alone is computed, once, when the class first loads.
 */
package code.tremole.lib;

import code.tremole.lib.util.Prefs;

public final class AppConfig {
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 1;
    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "1.0";
    public static final String PACKAGE_NAME = "code.tremole.lib";
    
    /**
     * Boolean.parseBoolean gives true only for a case-insensitive "true", so any other decoded
     * text, or null, yields false.
     */
    public static final boolean DEBUG_ENABLED = Boolean.parseBoolean(Prefs.decodeText(""));
}
