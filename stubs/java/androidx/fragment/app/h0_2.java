// Stand-in for androidx.fragment.app.FragmentPagerAdapter under its shrunk name: c is getCount, d is getPageTitle; a and b are the pager's observers.
package androidx.fragment.app;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class h0_2 extends FragmentPagerAdapter {
    // mObservable: notifying it tells the pager that the data changed.
    public final DataSetObservable a = new DataSetObservable() {
        @Override
        public void notifyChanged() {
            notifyDataSetChanged();
        }
    };
    // mViewPagerObserver: the real one is reached through notifyDataSetChanged().
    public DataSetObserver b;

    public h0_2(FragmentManager manager, int behavior) {
        super(manager, behavior);
    }

    public abstract int c();

    public CharSequence d(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return d(position);
    }
}
