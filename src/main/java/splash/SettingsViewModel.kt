package splash

/** The splash's view model is the one of app.settings. */
typealias SettingsViewModel = app.settings.SettingsViewModel
