/*
 * Checks that checkResult and isRegistered accept only the exact text true and reject both a
 * JSON-quoted true and null.
 */
package code.tremole.lib.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// A page script's result counts only when the script answered true
public class RegServiceTest {

    @Test
    public void onlyATrueAnswerCounts() {
        RegService service = new RegService();
        // evaluateJavascript hands back JSON text, so a boolean true arrives as the bare word and
        // a string arrives quoted.
        assertTrue(service.checkResult("true"));
        assertTrue(service.isRegistered("true"));
        // a string that reads true, and no answer at all
        for (String other : new String[]{"\"true\"", null}) {
            assertFalse(service.checkResult(other));
            assertFalse(service.isRegistered(other));
        }
    }
}
