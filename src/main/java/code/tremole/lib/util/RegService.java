/*
 * Passes its string argument back unchanged from both static methods, and reads a page script's
 * result as a yes-or-no answer; isRegistered defers to checkResult.
 */
package code.tremole.lib.util;

public class RegService {

    // The hidden strings stay hidden: both return their argument unchanged
    public static String decode(String encoded) {
        return encoded;
    }

    public static String getEncodedValue(String encoded) {
        return encoded;
    }

    // A page script's result: true when the script answered true
    public boolean checkResult(String result) {
        // Comparing from the literal's side makes a null result false instead of throwing, and a
        // JSON-quoted string such as "\"true\"" is false as well.
        return "true".equals(result);
    }

    public boolean isRegistered(String result) {
        return checkResult(result);
    }
}
