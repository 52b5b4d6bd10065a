package app.dispatch;

import bf.f_2;

import kotlin.Unit;

/**
 * Resumes the continuation with this dispatcher and Unit.INSTANCE when the handler runs it.
 */
public final class ResumeTask implements Runnable {

    public final HandlerDispatcher dispatcher;
    public final f_2 continuation;

    public ResumeTask(f_2 continuation, HandlerDispatcher dispatcher) {
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.continuation.r(dispatcher, Unit.INSTANCE);
    }
}
