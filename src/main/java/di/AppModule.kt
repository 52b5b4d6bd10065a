package di

import org.koin.dsl.module

/** The app's own pieces: the root check, adapters and view models (the app.di definitions). */
val appModule = module {
}
