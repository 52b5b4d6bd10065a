/*
 * Registers the app's view models, adapters and context holder with Koin. Most entries delegate to
 * a definition object in app.di, passing it the Koin scope and the request's parameters. Each then
 * casts the result to the type the entry is registered under. The last five build their view model
 * directly, taking one constructor argument from the graph.
 */
package di

import app.biometric.DocumentCheckViewModel
import app.biometric2.EnrollmentViewModel
import app.di.ContextStoreDefinition
import app.di.DocumentCheckViewModelDefinition
import app.di.IpLocationViewModelDefinition
import app.di.ProdViewModelDefinition
import app.di.IpStackViewModelDefinition
import app.di.ProfileViewModelDefinition
import altetro.MapViewModel
import app.account.report.MyStatusAccountViewModel
import app.adapters.DiferentesAdapter
import app.adapters.ExpressMenuAdapter
import app.adapters.ExpressServiceAdapter
import app.adapters.MissingDataAdapter
import app.afiliado.datoscontacto.EdicionDatosContactoViewModel
import afiliado.ui.form.FormViewModel
import app.adapters.DocsAdapter
import app.afiliado.form.StateViewModel
import app.di.AccountViewModelDefinition
import app.salary.list.MiroRoViewModel
import app.miroro.viewmodel.ResolutionDocumentViewModel
import app.di.AuxRepositoryDefinition
import app.di.CacheStoreDefinition
import app.di.AppPreferencesDefinition
import app.di.AuxViewModelDefinition
import app.di.DetailViewModelDefinition
import app.di.HistoryViewModelDefinition
import app.di.HomeRepositoryDefinition
import app.di.MapViewModelDefinition
import app.di.SessionStoreDefinition
import app.di.ReportViewModelDefinition
import app.di.SettingsViewModelDefinition
import app.di.TokenStoreDefinition
import app.di.UserStoreDefinition
import app.laboral.dialogs.MenuViewModel
import app.laboral.historial.AuxViewModel
import app.login.LoginViewModel
import app.register.ui.RegisterViewModel
import app.settings.SettingsViewModel
import app.onboarding.IpStackViewModel
import app.tools.ContextHolder
import biometric.login.BiometricLoginViewModel
import biometric.token.ProfileViewModel
import changepass.ChangePassViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import views.clicks.ServiceViewModel
import org.koin.dsl.module

/** The app's own pieces: the root check, adapters and view models (the app.di definitions). */
val appModule = module {
    // A single keeps one instance for the whole Koin container, so every request for ContextHolder
    // returns the same object.
    single { ContextStoreDefinition.INSTANCE.invoke(this, it) as ContextHolder }
    // A viewModel entry is created once per ViewModelStoreOwner and survives configuration changes
    // of that owner.
    viewModel { SettingsViewModelDefinition.INSTANCE.invoke(this, it) as SettingsViewModel }
    viewModel { IpStackViewModelDefinition.INSTANCE.invoke(this, it) as IpStackViewModel }
    viewModel { DocumentCheckViewModelDefinition.INSTANCE.invoke(this, it) as DocumentCheckViewModel }
    viewModel { ProfileViewModelDefinition.INSTANCE.invoke(this, it) as ProfileViewModel }
    // The type after "as" is the key Koin resolves, so this entry answers requests for
    // BiometricLoginViewModel. If the definition returns any other type, the cast throws
    // ClassCastException the first time the entry is resolved.
    viewModel { IpLocationViewModelDefinition.INSTANCE.invoke(this, it) as BiometricLoginViewModel }
    viewModel { ProdViewModelDefinition.INSTANCE.invoke(this, it) as EnrollmentViewModel }
    // These two adapters are singletons, so every screen that injects one shares the same instance
    // and its state.
    single { AppPreferencesDefinition.INSTANCE.invoke(this, it) as ExpressServiceAdapter }
    single { SessionStoreDefinition.INSTANCE.invoke(this, it) as ExpressMenuAdapter }
    viewModel { DetailViewModelDefinition.INSTANCE.invoke(this, it) as MenuViewModel }
    viewModel { HistoryViewModelDefinition.INSTANCE.invoke(this, it) as LoginViewModel }
    viewModel { MapViewModelDefinition.INSTANCE.invoke(this, it) as MapViewModel }
    viewModel { HomeRepositoryDefinition.INSTANCE.invoke(this, it) as EdicionDatosContactoViewModel }
    // A factory builds a new adapter on every request, so no two screens share one.
    factory { TokenStoreDefinition.INSTANCE.invoke(this, it) as DiferentesAdapter }
    factory { UserStoreDefinition.INSTANCE.invoke(this, it) as MissingDataAdapter }
    viewModel { ReportViewModelDefinition.INSTANCE.invoke(this, it) as RegisterViewModel }
    viewModel { AccountViewModelDefinition.INSTANCE.invoke(this, it) as FormViewModel }
    viewModel { AuxRepositoryDefinition.INSTANCE.invoke(this, it) as StateViewModel }
    factory { CacheStoreDefinition.INSTANCE.invoke(this, it) as DocsAdapter }
    viewModel { AuxViewModelDefinition.INSTANCE.invoke(this, it) as AuxViewModel }
    // Without a definition in app.di:
    viewModel { ChangePassViewModel(get()) }
    // get() resolves by the constructor parameter's type, so each of these needs that type
    // registered in a loaded module. Otherwise creation throws when the view model is first
    // requested.
    viewModel { ServiceViewModel(get()) }
    viewModel { MyStatusAccountViewModel(get()) }
    viewModel { MiroRoViewModel(get()) }
    viewModel { ResolutionDocumentViewModel(get()) }
}
