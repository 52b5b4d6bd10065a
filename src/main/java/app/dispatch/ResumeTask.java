package app.dispatch;

import bf.f_2;

import he.q_2;

/**
 * Resumes the continuation with this dispatcher and q_2.a when the handler runs it.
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
        this.continuation.r(dispatcher, q_2.a);
    }
}
