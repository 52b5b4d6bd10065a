package app.lifecycle;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.o_2;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The loader dump of an owner, through the copied LoaderManager entry point.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewModelDumperTest {

    private static final class Owner implements o_2, f0_2 {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        private final ViewModelStore store = new ViewModelStore();

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public ViewModelStore I() {
            return store;
        }
    }

    @Test
    public void dumpListsTheOwnersLoaders() {
        Owner owner = new Owner();
        owner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        Context context = RuntimeEnvironment.getApplication();
        LoaderManager.getInstance(owner).initLoader(7, null, new LoaderManager.LoaderCallbacks<Object>() {
            @Override
            public Loader<Object> onCreateLoader(int id, Bundle args) {
                return new Loader<>(context);
            }

            @Override
            public void onLoadFinished(Loader<Object> loader, Object data) {
            }

            @Override
            public void onLoaderReset(Loader<Object> loader) {
            }
        });

        StringWriter text = new StringWriter();
        ViewModelDumper.create(owner).dump("", null, new PrintWriter(text), null);

        assertTrue(text.toString(), text.toString().contains("Loaders:"));
        assertTrue(text.toString(), text.toString().contains("#7"));
    }
}
