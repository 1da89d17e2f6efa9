/*
 * Function0 whose branch is chosen by the constructor used. The Worker constructor sets kind 0, so
 * invoke runs Worker.doWork on the calling thread and returns its result. The MessageListView
 * constructor sets kind 1 and stores only the callback, which invoke calls before returning Unit.
 */
package app.work.futures;

import androidx.work.Worker;

import com.urbanairship.messagecenter.ui.view.MessageListView;
import com.urbanairship.messagecenter.ui.view.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorkerOrViewAction implements Function0 {
    public final int kind;
    public final Object target;

    public WorkerOrViewAction(Worker worker) {
        this.kind = 0;
        this.target = worker;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((Worker) this.target).doWork();
            default:
                f_2 callback = (f_2) this.target;
                int viewConstant = MessageListView.c;
                callback.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * Only the callback becomes the target, so the kind 1 branch never casts the view.
     */
    public WorkerOrViewAction(MessageListView messageListView, f_2 callback) {
        this.kind = 1;
        this.target = callback;
    }
}
