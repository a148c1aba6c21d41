/*
 * Handles handler messages by their what code: codes 0 and 1 call Errors.unsupported and others
 * are ignored. Whenever handleMessage returns, it returns false, which leaves the message to the
 * Handler's own handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
        case 1:
            Errors.unsupported();
            break;
        case 0:
            Errors.unsupported();
            break;
        default:
        }
        return false;
    }
}
