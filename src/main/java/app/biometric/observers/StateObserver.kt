/*
 * Drives the biometric process fragment's UI from observed AsyncResult values and passes each
 * outcome to the fragment's result callback. The constructor's type picks the callback contract
 * that fragment.result is cast to: 0 selects EventActualizacionInterna, 1 selects
 * EventActNormalAbstract, and any other value selects EventEspecialAbstract. Within every
 * contract, the result code triggers the same UI steps. It locks the input while a request runs,
 * reopens it on a recoverable error, and otherwise disables actions and hands control to the
 * callback. fragment.result must implement the contract chosen by type, or the cast throws.
 */
package app.biometric.observers

import androidx.lifecycle.Observer
import app.tools.AsyncResult
import app.tools.MessageDefaultException
import app.tools.OptionalMessageException
import com.renreria.crecer.app.android.models.afiliado.ItemDTO
import com.renreria.crecer.app.android.views.home.interfaces.EventActNormalAbstract
import com.renreria.crecer.app.android.views.home.interfaces.EventActualizacionInterna
import com.renreria.crecer.app.android.views.home.interfaces.EventEspecialAbstract

// Codigos de AsyncResult: 0 error, 1 en curso, 2 completado
class StateObserver(private val fragment: BiometricProcessFragment, private val type : Int) : Observer<Any?> {
    /**
     * The UI steps for each code are identical in all three type branches, so they stay aligned
     * only if they are edited together.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // The cast throws if t is null or is not an AsyncResult. A code other than 0, 1 or
                // 2 matches no branch and leaves the UI unchanged.
                val asyncResult : AsyncResult<*> = t as AsyncResult<*>
                when (asyncResult.code) {
                    0 -> {
                        // setLoading receives true once a request settles (codes 0 and 2) and
                        // false while it runs (code 1).
                        fragment.setLoading(true)
                        fragment.dismissInfoDialog()
                        // OptionalMessageException is the only error that keeps the screen usable.
                        // Its message arrives in value, not in error, and must be a non-null
                        // String or the cast throws. The end icon, the action button and the field
                        // are re-enabled so the user can correct the input and resend.
                        if (asyncResult.error is OptionalMessageException) {
                            fragment.binding.inputLayout.setEndIconVisible(true)
                            fragment.binding.inputLayout.error = asyncResult.value as String
                            fragment.binding.actionButton.isEnabled = true
                            fragment.binding.inputLayout.editText!!.isEnabled = true
                        } else if (asyncResult.error is MessageDefaultException){
                            // Every other error turns off both actions before the callback decides
                            // what to show. MessageDefaultException leads to onMessageDefault, and
                            // anything else leads to onError.
                            fragment.setActionsEnabled(false, false)
                            (fragment.result as EventActualizacionInterna).onMessageDefault()
                        } else {
                            fragment.setActionsEnabled(false, false)
                            (fragment.result as EventActualizacionInterna).onError()
                        }
                    }
                    1 -> {
                        fragment.setLoading(false)
                        // Locking the field, the button and the end icon while the request runs
                        // prevents a second submission. editText!! throws if the layout has no
                        // edit text.
                        fragment.binding.inputLayout.editText!!.isEnabled = false
                        fragment.binding.actionButton.isEnabled = false
                        fragment.binding.inputLayout.setEndIconVisible(false)
                    }
                    2 -> {
                        fragment.setLoading(true)
                        fragment.dismissInfoDialog()
                        // For type 0, the completed value must be an ItemDTO. The closeSession
                        // flag passed on is null when the fragment has no arguments, and false
                        // when the key is absent.
                        fragment.setActionsEnabled(false, false)
                        (fragment.result as EventActualizacionInterna).onUpdateCompleted(asyncResult.value as ItemDTO,
                            fragment.arguments?.getBoolean("closeSession"))
                    }
                }
            }
            // Same flow as type 0, except that completion calls onSuccess without a payload, so
            // value is not read on code 2.
            1 -> {
                val asyncResult : AsyncResult<*> = t as AsyncResult<*>
                when (asyncResult.code) {
                    0 -> {
                        fragment.setLoading(true)
                        fragment.dismissInfoDialog()
                        if (asyncResult.error is OptionalMessageException) {
                            fragment.binding.inputLayout.setEndIconVisible(true)
                            fragment.binding.inputLayout.error = asyncResult.value as String
                            fragment.binding.actionButton.isEnabled = true
                            fragment.binding.inputLayout.editText!!.isEnabled = true
                        } else if (asyncResult.error is MessageDefaultException){
                            fragment.setActionsEnabled(false, false)
                            (fragment.result as EventActNormalAbstract).onMessageDefault()
                        } else {
                            fragment.setActionsEnabled(false, false)
                            (fragment.result as EventActNormalAbstract).onError()
                        }
                    }
                    1 -> {
                        fragment.setLoading(false)
                        fragment.binding.inputLayout.editText!!.isEnabled = false
                        fragment.binding.actionButton.isEnabled = false
                        fragment.binding.inputLayout.setEndIconVisible(false)
                    }
                    2 -> {
                        fragment.setLoading(true)
                        fragment.dismissInfoDialog()
                        fragment.setActionsEnabled(false, false)
                        (fragment.result as EventActNormalAbstract).onSuccess()
                    }
                }
            }
            else -> {
                // Any type other than 0 or 1, negative values included, ends up here and is
                // reported through EventEspecialAbstract.
                val asyncResult : AsyncResult<*> = t as AsyncResult<*>
                when (asyncResult.code) {
                    0 -> {
                        fragment.setLoading(true)
                        fragment.dismissInfoDialog()
                        if (asyncResult.error is OptionalMessageException) {
                            fragment.binding.inputLayout.setEndIconVisible(true)
                            fragment.binding.inputLayout.error = asyncResult.value as String
                            fragment.binding.actionButton.isEnabled = true
                            fragment.binding.inputLayout.editText!!.isEnabled = true
                        } else if (asyncResult.error is MessageDefaultException){
                            fragment.setActionsEnabled(false, false)
                            (fragment.result as EventEspecialAbstract).onMessageDefault()
                        } else {
                            fragment.setActionsEnabled(false, false)
                            (fragment.result as EventEspecialAbstract).onError()
                        }
                    }
                    1 -> {
                        fragment.setLoading(false)
                        fragment.binding.inputLayout.editText!!.isEnabled = false
                        fragment.binding.actionButton.isEnabled = false
                        fragment.binding.inputLayout.setEndIconVisible(false)
                    }
                    // As in type 1, the completed value is ignored and only the success signal
                    // reaches the callback.
                    2 -> {
                        fragment.setLoading(true)
                        fragment.dismissInfoDialog()
                        fragment.setActionsEnabled(false, false)
                        (fragment.result as EventEspecialAbstract).onSuccess()
                    }
                }
            }
        }
    }
}
