package app.account.report

import androidx.lifecycle.ViewModel
import app.api.MiroRoApi

/**
 * The account statement's view model: the API that reportCoroutine calls.
 */
class MyStatusAccountViewModel(@JvmField val api: MiroRoApi) : ViewModel()
