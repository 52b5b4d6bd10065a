/*
 * Runs ModuleDefinition with the application context into a Koin ModuleBuilder and turns the
 * builder into a module. It then starts a standalone Koin with that module and checks that asking
 * for Context and for Application both return the same application object.
 */
package di.modules;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import module.ModuleBuilder;

/**
 * The copied androidContext module: Koin hands out the captured context as Context and as
 * Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModuleDefinitionTest {

    @Test
    public void koinGivesTheContextUnderBothTypes() {
        Application application = RuntimeEnvironment.getApplication();
        ModuleBuilder builder = new ModuleBuilder(false, false);
        new ModuleDefinition(application).invoke(builder);

        Koin koin = KoinApplication.Companion.init().modules(builder.toModule()).getKoin();

        // From Java, Koin's get takes a KClass, a qualifier and parameters. The two nulls mean no
        // qualifier and no parameters.
        assertSame(application, koin.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        assertSame(application, koin.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
