/* Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served), each called member also under the short name the shrunk binding classes call. */
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renreria.crecer.app.android.R;

public abstract class ViewDataBinding implements Observable {

    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int i = SDK_INT;

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** The root view; c is the same view under its short name. */
    public final View mRoot;
    public final View c;

    private final Handler mUIThreadHandler;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> mCallbacks;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // A detached root waits until it is attached again.
            if (!mRoot.isAttachedToWindow()) {
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        }
    };

    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            getBinding(v).mRebindRunnable.run();
            v.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER =
            new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender, int arg, Void notUsed) {
                    callback.onPropertyChanged(sender, arg);
                }
            };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        c = root;
        Looper looper = Looper.myLooper();
        // With no looper on the calling thread this falls back to the main looper, whereas the
        // library constructor throws IllegalStateException. The library also schedules rebinds
        // through a Choreographer on current SDKs, not through a Handler.
        mUIThreadHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View v) {
        return v != null ? (ViewDataBinding) v.getTag(R.id.dataBinding) : null;
    }

    /** A binding class overrides one of each pair: executeBindings or c, hasPendingBindings or f. */
    protected void executeBindings() {
        c();
    }

    protected void c() {
        executeBindings();
    }

    public boolean hasPendingBindings() {
        return f();
    }

    public boolean f() {
        return hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object value) {
        // Always false here. In the library setVariable is abstract, and each generated binding
        // implements it for its variables.
        return false;
    }

    /**
     * Unlike the library, there is no containing binding to hand the work to, and no rebind
     * callbacks that could halt it before executeBindings.
     */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    /** Runs executePendingBindings on the UI thread soon, once however often it is asked. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posted on the Handler at once. The library first skips the rebind while a set lifecycle
        // owner is not started, and it posts through the Choreographer's next frame.
        mUIThreadHandler.post(mRebindRunnable);
    }

    protected void l() {
        requestRebind();
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new CallbackRegistry<>(NOTIFIER);
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    public void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    public static <T extends ViewDataBinding> T g(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                  boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /**
     * Walks the views under root: the root (tag layout/..._N) and each view tagged binding_N go to
     * slot N, and a view with an id listed in viewsWithIds to the slot given there.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    public static Object[] j(Object bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, viewsWithIds);
    }

    /**
     * The library version also takes the layouts included in this one and builds a binding for
     * each included child. Here only plain views are collected into the slots.
     */
    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int k = 0; k < viewGroup.getChildCount(); k++) {
                mapBindings(viewGroup.getChildAt(k), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String tag, int start) {
        if (tag.length() == start) {
            return false;
        }
        for (int k = start; k < tag.length(); k++) {
            if (!Character.isDigit(tag.charAt(k))) {
                return false;
            }
        }
        return true;
    }

    public static int getColorFromResource(View view, int resourceId) {
        // Context.getColor needs API 23 or higher. The library falls back to Resources.getColor
        // below that level.
        return view.getContext().getColor(resourceId);
    }

    public static int e(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static boolean m(Boolean boxed) {
        return safeUnbox(boxed);
    }
}
