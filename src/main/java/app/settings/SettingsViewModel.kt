package app.settings

import androidx.lifecycle.ViewModel

/** View model of the splash: its scope runs the work started there. */
class SettingsViewModel : ViewModel()
