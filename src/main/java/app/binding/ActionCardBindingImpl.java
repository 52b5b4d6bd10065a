/*
 * Binds the action card's five variables to its views. Each setter stores a value, ORs one bit
 * into mDirtyFlags and requests a rebind; executeBindings later snapshots and clears those bits
 * and updates only the views whose bits are set. Bit 0x20 is set only by the constructor, and
 * every mask tested in executeBindings includes it, so the first pass writes every view. The two
 * labeled buttons and the description get their text through TextBindingAdapter.setText, while the
 * html value is parsed with android.text.Html before it is shown.
 */
package app.binding;

import android.os.Build;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renreria.crecer.app.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import adapters.TextBindingAdapter;

public class ActionCardBindingImpl extends ActionCardBinding  {

    /**
     * Layout ids for slots 6 and 7 of the eight-slot array the constructor reads. The other slots,
     * 0 to 5, are the root ScrollView, textView36, the three buttons and textView37.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * The constructor overwrites this with 0x20 before its first rebind request.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView9, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public ActionCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 8, sViewsWithIds));
    }

    private ActionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4], (AppCompatImageView) bindings[6], (RecyclerView) bindings[7], (MaterialTextView) bindings[1], (MaterialTextView) bindings[5]);
        this.actionButton.setTag(null);
        this.button10.setTag(null);
        this.button7.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.textView36.setTag(null);
        this.textView37.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewDescripcionVisibility = 0;
        int viewAccionVisibilityVisibility8Visibility0 = 0;
        int viewHtmlVisibility = 0;

        // Reading and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit for a later pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String primaryAction = this.primaryAction;
        String descripcion = this.descripcion;
        String html = this.html;
        String secondaryAction = this.secondaryAction;
        Boolean accionVisible = this.accionVisible;

        if ((dirtyFlags & 0x22L) != 0) {
            boolean hasDescripcion = descripcion != null;
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= hasDescripcion ? 0x80L : 0x40L;
            }

                // read descripcion != null ? View.VISIBLE : View.GONE
                viewDescripcionVisibility = hasDescripcion ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            boolean hasHtml = html != null;
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= hasHtml ? 0x200L : 0x100L;
            }

                // read html != null ? View.VISIBLE : View.GONE
                viewHtmlVisibility = hasHtml ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns a null accionVisible into false, so the action button is GONE after
            // the first pass, since the field starts null. It stays GONE until
            // setAccionVisible(true) is called.
            boolean accionVisibleValue = ViewDataBinding.safeUnbox(accionVisible);
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= accionVisibleValue ? 0x800L : 0x400L;
            }

                // read accionVisible ? View.VISIBLE : View.GONE
                viewAccionVisibilityVisibility8Visibility0 = accionVisibleValue ? View.VISIBLE : View.GONE;
        }
        if ((0x30L & dirtyFlags) != 0) {

            this.actionButton.setVisibility(viewAccionVisibilityVisibility8Visibility0);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextBindingAdapter.setText(this.button10, primaryAction);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextBindingAdapter.setText(this.button7, secondaryAction);
        }
        // Example: setHtml(null) sets bit 0x4, and 0x4 & 0x24 is nonzero, so textView36 becomes
        // GONE and its text is set to an empty string. The other views are left as they are.
        if ((dirtyFlags & 0x24L) != 0) {

            this.textView36.setVisibility(viewHtmlVisibility);
            TextView textView = this.textView36;
            // rejects a null target view
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
            // An empty html is non-null, so textView36 stays visible and its text is cleared.
            if (html != null && html.length() != 0) {
                // The two-argument fromHtml exists from API 24; older versions only have the
                // one-argument form.
                textView.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(html, 0) : Html.fromHtml(html));
            } else {
                textView.setText("");
            }
        }
        // textView37 is hidden whenever descripcion is null and shown for any non-null value,
        // including an empty one.
        if ((0x22L & dirtyFlags) != 0) {

            TextBindingAdapter.setText(this.textView37, descripcion);
            this.textView37.setVisibility(viewDescripcionVisibility);
        }
    }

    /**
     * Each setter follows the same order: store the field, set its own bit under the lock, notify
     * observers, then request a rebind. That way the value is in place before any pass can see the
     * bit.
     */
    @Override
    public void setPrimaryAction(String PrimaryAction) {
            this.primaryAction = PrimaryAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSecondaryAction(String SecondaryAction) {
            this.secondaryAction = SecondaryAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAccionVisible(Boolean AccionVisible) {
            this.accionVisible = AccionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setHtml(String Html) {
            this.html = Html;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setDescripcion(String Descripcion) {
            this.descripcion = Descripcion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): primaryAction
        flag 1 (0x2L): descripcion
        flag 2 (0x4L): html
        flag 3 (0x8L): secondaryAction
        flag 4 (0x10L): accionVisible
        flag 5 (0x20L): null
        flag 6 (0x40L): descripcion != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): descripcion != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): html != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): html != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): accionVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): accionVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
