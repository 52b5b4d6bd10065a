package di

import altetro.MapViewModel
import app.account.report.MyStatusAccountViewModel
import app.adapters.ExpressMenuAdapter
import app.adapters.ExpressServiceAdapter
import app.di.AppPreferencesDefinition
import app.di.AuxViewModelDefinition
import app.di.ContextStoreDefinition
import app.di.DetailViewModelDefinition
import app.di.HistoryViewModelDefinition
import app.di.MapViewModelDefinition
import app.di.SessionStoreDefinition
import app.di.SettingsViewModelDefinition
import app.laboral.dialogs.MenuViewModel
import app.laboral.historial.AuxViewModel
import app.login.LoginViewModel
import app.settings.SettingsViewModel
import app.tools.ContextHolder
import changepass.ChangePassViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import views.clicks.ServiceViewModel
import org.koin.dsl.module

/** The app's own pieces: the root check, adapters and view models (the app.di definitions). */
val appModule = module {
    single { ContextStoreDefinition.INSTANCE.invoke(this, it) as ContextHolder }
    viewModel { SettingsViewModelDefinition.INSTANCE.invoke(this, it) as SettingsViewModel }
    single { AppPreferencesDefinition.INSTANCE.invoke(this, it) as ExpressServiceAdapter }
    single { SessionStoreDefinition.INSTANCE.invoke(this, it) as ExpressMenuAdapter }
    viewModel { DetailViewModelDefinition.INSTANCE.invoke(this, it) as MenuViewModel }
    viewModel { HistoryViewModelDefinition.INSTANCE.invoke(this, it) as LoginViewModel }
    viewModel { MapViewModelDefinition.INSTANCE.invoke(this, it) as MapViewModel }
    viewModel { AuxViewModelDefinition.INSTANCE.invoke(this, it) as AuxViewModel }
    // Without a definition in app.di:
    viewModel { ChangePassViewModel(get()) }
    viewModel { ServiceViewModel(get()) }
    viewModel { MyStatusAccountViewModel(get()) }
}
