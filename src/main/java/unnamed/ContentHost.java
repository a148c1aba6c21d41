/*
 * A two-step contract for an activity result. createIntent turns the input into the Intent that is
 * launched, and parseResult later maps the result code and returned Intent to an output, given the
 * same input.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * A contract for starting another activity for a result (Expo's AppContextActivityResultContract):
 * the Intent built from the input, and the output read back from the result.
 */
public interface ContentHost {
    Intent createIntent(Context context, Serializable input);

    Object parseResult(Serializable input, int resultCode, Intent intent);
}
