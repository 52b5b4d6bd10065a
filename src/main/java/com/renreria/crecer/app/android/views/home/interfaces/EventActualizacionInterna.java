package com.renreria.crecer.app.android.views.home.interfaces;

import com.renreria.crecer.app.android.models.afiliado.ItemDTO;

/**
 * Callbacks of the contact-data edit ("INTERNA") from its dialogs: the changes dialog
 * (DialogButtonClickListener), the password dialog's outcome (StateObserver) and the completion
 * dialog. The code also names it events.EventActualizacionInterna and interfaces.EventActualizacionInterna.
 */
public interface EventActualizacionInterna {
    // Close button of the changes dialog.
    void onCloseInternalDialog();

    // Cancel of the e-mail confirmation (typeDialog 3).
    void onCancelInternalConfirmation();

    // Cancel of the other dialogs, and the accept of the notice (typeDialog 4).
    void onCancelInternalUpdate();

    // Continue when nothing changed (typeDialog 1).
    void onStartInternalUpdate();

    // Confirm of the changes list (typeDialog 2); closeSession when the e-mail changed.
    void onInternalUpdateFinished(boolean closeSession);

    // Accept of the e-mail confirmation (typeDialog 3).
    void onConfirmInternalUpdate();

    // The update answered 403: the user is blocked.
    void onMessageDefault();

    // Any other failure of the update.
    void onError();

    // The update answered 201 with the affiliate record.
    void onUpdateCompleted(ItemDTO item, Boolean closeSession);

    // The completion dialog was closed.
    void onCloseSession(Boolean closeSession);
}
