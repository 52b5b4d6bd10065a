package di

import org.koin.dsl.module

/** The backends: the four APIs (the app.di API definitions) and the Gson of JsonMapperDefinition. */
val dataModule = module {
}
