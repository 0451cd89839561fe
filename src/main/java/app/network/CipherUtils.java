/*
 * Wraps RequestHelper.init() as an RxJava Action, so it runs whenever that callback fires.
 */
package app.network;

import io.reactivex.functions.Action;

public final class CipherUtils implements Action {

    @Override
    public final void run() {
        RequestHelper.init();
    }
}
