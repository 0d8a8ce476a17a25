/*
 * Checks ValidationChecker's three EditText checks against plain text: emptiness, exact equality
 * of two fields and e-mail form.
 */
package dalvolor.truelovequotes.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValidationCheckerTest {

    private static EditText field(String text) {
        // Each field is a real widget on the application context, so the checks read its text as
        // the app would.
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText(text);
        return editText;
    }

    @Test
    public void emptyIsOnlyTheEmptyString() {
        assertTrue(ValidationChecker.isEmpty(field("")));
        // A single space counts as content, so the input is not trimmed.
        assertFalse(ValidationChecker.isEmpty(field(" ")));
    }

    @Test
    public void matchIsExact() {
        assertTrue(ValidationChecker.isMatch(field("Secret1"), field("Secret1")));
        // Case and a trailing space both break the match.
        assertFalse(ValidationChecker.isMatch(field("Secret1"), field("secret1 ")));
    }

    @Test
    public void emailFollowsAndroidsPattern() {
        assertTrue(ValidationChecker.isValidEmail(field("lover@quotes.example")));
        // A missing domain and empty text both fail.
        assertFalse(ValidationChecker.isValidEmail(field("lover@")));
        assertFalse(ValidationChecker.isValidEmail(field("")));
    }
}
