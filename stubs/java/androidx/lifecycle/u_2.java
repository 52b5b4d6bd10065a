// Stand-in for androidx.lifecycle.MutableLiveData under its shrunk name: the letters hand on to the real members.
package androidx.lifecycle;

public class u_2<T> extends MutableLiveData<T> {
    public u_2() {
        super();
    }

    public final void f(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public final void j(T value) {
        postValue(value);
    }

    public final void l(T value) {
        setValue(value);
    }
}
