/*
 * Gson model for the push-token reply, read through getFirebase, plus a standalone text decoder
 * that Prefs calls for its preference keys.
 */
package code.tremole.lib.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultPushToken {

    // Decodes an obfuscated string by XOR-ing its characters from the end with alternating keys.
    public static String decodeText(String encoded) {
        // A null argument throws NullPointerException here.
        char[] charArray = encoded.toCharArray();
        // Walks backwards from the last character, XORing with 0x48 and 0x77 in turn; for a
        // three-character input, indices 2 and 0 take 0x48 and index 1 takes 0x77. XOR undoes
        // itself, so two passes return the input.
        int index = charArray.length - 1;
        while (index >= 0) {
            int current = index;
            index--;
            charArray[current] = (char) (charArray[current] ^ 0x48);
            // An odd-length input runs out right after a 0x48 step, so the method returns early
            // here.
            if (index < 0)
                return new String(charArray);
            int next = index;
            index--;
            charArray[next] = (char) (charArray[next] ^ 0x77);
        }
        return new String(charArray);
    }
    /**
     * Only fields with Expose take part when Gson is set to require it; SerializedName maps the
     * JSON key.
     */
    @SerializedName("firebase")
    @Expose
    private String firebase;

    public String getFirebase() {
        return firebase;
    }
}
