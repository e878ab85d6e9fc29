/*
 * Gson model for the registration reply, plus its own decoder with different keys, which
 * PushTokenCallback calls for log and toast text.
 */
package code.tremole.lib.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultReg {

    // Decodes an obfuscated string by XOR-ing its characters from the end with alternating keys.
    public static String decodeText(String encoded) {
        char[] charArray = encoded.toCharArray();
        // Same backward walk as the other decoders, but with 0x1c on the last character and 0x63
        // on the one before, alternating; a four-character input gives 0x63, 0x1c, 0x63, 0x1c from
        // index 0.
        int index = charArray.length - 1;
        while (index >= 0) {
            int current = index;
            index--;
            charArray[current] = (char) (charArray[current] ^ 0x1c);
            // Returns early for odd-length input after the final 0x1c step.
            if (index < 0)
                return new String(charArray);
            int next = index;
            index--;
            charArray[next] = (char) (charArray[next] ^ 0x63);
        }
        return new String(charArray);
    }
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("user_link")
    @Expose
    private String userLink;
    /**
     * Boxed Integer, so it stays null when the reply has no id.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    public String getToken() {
        return token;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getUserLink() {
        return userLink;
    }

    /**
     * Callers that unbox the result throw NullPointerException when the reply lacked an id.
     */
    public Integer getId() {
        return id;
    }

}
