/*
 * Routes a click on one of a changes dialog's buttons to a callback on that dialog's
 * pendingResult. Every click first dismisses the dialog, then reads the edit kind "tipoEdicion"
 * from the dialog's arguments and casts pendingResult to the listener interface for that kind:
 * "INTERNA", "NORMAL" or "ESPECIAL". Index 0 closes, index 1 cancels, and any other index chooses
 * its callback by the "typeDialog" argument. pendingResult must implement the interface matching
 * the kind, or the cast throws; an unknown kind calls nothing.
 */
package app.biometric.observers

import android.view.View

import com.renreria.crecer.app.android.models.afiliado.normal.DiferenciaDatos
import com.renreria.crecer.app.android.views.home.interfaces.EventActNormalAbstract
import com.renreria.crecer.app.android.views.home.interfaces.EventActualizacionInterna
import com.renreria.crecer.app.android.views.home.interfaces.EventEspecialAbstract

/**
 * buttonIndex is fixed when the listener is attached, so one instance serves one button.
 */
class DialogButtonClickListener(val dialog: ChangesDialogFragment, val buttonIndex: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        var tipoEdicion : String? = null
        var typeDialog : Int? = null


        when(buttonIndex)
        {

            0 -> {

                dialog.dialog?.dismiss()
                tipoEdicion = dialog.arguments?.getString("tipoEdicion")

                if (tipoEdicion == "INTERNA") {
                    (dialog.pendingResult as EventActualizacionInterna).onCloseInternalDialog()

                }
                else if(tipoEdicion == "NORMAL") {

                    (dialog.pendingResult as EventActNormalAbstract).onCloseNormalDialog()


                }

                else if(tipoEdicion == "ESPECIAL") {

                    (dialog.pendingResult as EventEspecialAbstract).onCloseSpecialDialog()

                }


            }
            1 -> {

                dialog.dialog?.dismiss()
                tipoEdicion = dialog.arguments?.getString("tipoEdicion")
                // For an internal edit, the cancel callback depends on which dialog is showing.
                if (tipoEdicion == "INTERNA") {
                    // Bundle.getInt gives 0 for a missing key, so a dialog built without
                    // "typeDialog" cancels through onCancelInternalUpdate.
                    val typeDialog = dialog.arguments?.getInt("typeDialog")
                    if(typeDialog == 3) { (dialog.pendingResult as EventActualizacionInterna).onCancelInternalConfirmation()    }
                    else {(dialog.pendingResult as EventActualizacionInterna).onCancelInternalUpdate()}

                }

                else if(tipoEdicion == "NORMAL") {

                    (dialog.pendingResult as EventActNormalAbstract).onCancelNormalEdit()

                }

                else if(tipoEdicion == "ESPECIAL") {

                    (dialog.pendingResult as EventEspecialAbstract).onCancelSpecialEdit()

                }
            }
            else -> {


                dialog.dialog?.dismiss()
                tipoEdicion = dialog.arguments?.getString("tipoEdicion")

                if (tipoEdicion == "INTERNA") {
                    typeDialog = dialog.arguments?.getInt("typeDialog")
                    // With typeDialog 0, from a missing key, or any value without a case here, no
                    // callback runs and the click only dismisses the dialog.
                    typeDialog.let  { when(it) {
                        1 -> (dialog.pendingResult as EventActualizacionInterna).onStartInternalUpdate()
                        // Without arguments, closeSession falls back to false, so the session is
                        // kept.
                        2 -> (dialog.pendingResult as EventActualizacionInterna).onInternalUpdateFinished(dialog.arguments?.getBoolean("closeSession") ?: false)
                        3 -> (dialog.pendingResult as EventActualizacionInterna).onConfirmInternalUpdate()
                        4 -> (dialog.pendingResult as EventActualizacionInterna).onCancelInternalUpdate()
                        else -> null
                    } }
                }
                else if(tipoEdicion == "NORMAL")
                { typeDialog = dialog.arguments?.getInt("typeDialog")
                    typeDialog.let  { when(it) {
                        // Values 1, 2, 4 and 5 are handled for normal edits; 3 calls nothing.
                        1 -> (dialog.pendingResult as EventActNormalAbstract).onCloseNormalDialog()
                        2 -> (dialog.pendingResult as EventActNormalAbstract).onConfirmNormalEdit()
                        // The differences come from the "infoEdit" parcelable and may be null if
                        // the dialog was opened without it.
                        5 -> (dialog.pendingResult as EventActNormalAbstract).onShowNormalDifferences(dialog.arguments?.getParcelable<DiferenciaDatos>("infoEdit"))
                        4 -> (dialog.pendingResult as EventActNormalAbstract).onDiscardNormalEdit()
                        else -> null
                    }  }}

                else if(tipoEdicion == "ESPECIAL") {
                    typeDialog = dialog.arguments?.getInt("typeDialog")
                    // Special edits handle only 1, 2 and 5; unlike the other kinds they have no
                    // discard case.
                    typeDialog.let { when(it) {
                        1 -> (dialog.pendingResult as EventEspecialAbstract).onCloseSpecialDialog()
                        2 -> (dialog.pendingResult as EventEspecialAbstract).onConfirmSpecialEdit()
                        5 -> (dialog.pendingResult as EventEspecialAbstract).onShowSpecialDifferences(dialog.arguments?.getParcelable<DiferenciaDatos>("infoEdit"))
                        else -> null
                    } }

                }


            }
        }
    }

}
