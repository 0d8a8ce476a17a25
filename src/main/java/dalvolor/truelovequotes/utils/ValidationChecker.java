/*
 * Static checks on EditText contents: empty text, two fields being equal, and email format tested
 * with Android's built-in pattern.
 */
package dalvolor.truelovequotes.utils;

import android.util.Patterns;
import android.widget.EditText;

public class ValidationChecker {

    public static boolean isEmpty(EditText editText) {
        // Comparing with "" is true only for zero length, so a field holding just spaces counts as
        // filled.
        return editText.getText() == null || editText.getText().toString().equalsIgnoreCase("");
    }


    public static boolean isMatch(EditText editText1, EditText editText2) {
        // The comparison is case-sensitive, so "Abc" and "abc" do not match.
        return editText1.getText().toString().equals(editText2.getText().toString());
    }

    public static boolean isValidEmail(EditText editText) {
        return Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString()).matches();
    }

}
