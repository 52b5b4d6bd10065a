/*
 * Registers the backend clients and the shared Gson with Koin, each built by its app.di definition
 * and cast to its registered type.
 */
package di

import app.api.AuthApi
import app.api.BiometricApi
import app.api.IpStackApi
import app.api.MiroRoApi
import app.di.AuxApiDefinition
import app.di.BiometricApiDefinition
import app.di.EnlineaApiDefinition
import app.di.IpStackApiDefinition
import app.di.JsonMapperDefinition
import com.google.gson.Gson
import org.koin.dsl.module

/** The backends: the four APIs (the app.di API definitions) and the Gson of JsonMapperDefinition. */
val dataModule = module {
    // This is a factory, so AuthApi is rebuilt on each injection, while the other three APIs and
    // Gson are shared singletons.
    factory { EnlineaApiDefinition.INSTANCE.invoke(this, it) as AuthApi }
    single { AuxApiDefinition.INSTANCE.invoke(this, it) as MiroRoApi }
    single { BiometricApiDefinition.INSTANCE.invoke(this, it) as BiometricApi }
    single { IpStackApiDefinition.INSTANCE.invoke(this, it) as IpStackApi }
    single { JsonMapperDefinition.INSTANCE.invoke(this, it) as Gson }
}
