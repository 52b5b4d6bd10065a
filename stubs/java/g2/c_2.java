// Stand-in for WorkManager's SettableFuture under its shrunk name: wraps the real future, j is set, k setException, and e_4 follows its outcome.
package g2;

import androidx.work.impl.utils.futures.SettableFuture;

import java.util.concurrent.ExecutionException;

public final class c_2<V> extends a_2<V> {
    public final SettableFuture<V> a;

    public c_2(SettableFuture<V> future) {
        this.a = future;
        future.addListener(() -> {
            if (future.isCancelled()) {
                e_4 = new a_2.c_2(false, null);
                return;
            }
            try {
                e_4 = future.get();
            } catch (ExecutionException e) {
                e_4 = e.getCause();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, Runnable::run);
    }

    public boolean j(V value) {
        return a.set(value);
    }

    public boolean k(Throwable throwable) {
        return a.setException(throwable);
    }
}
