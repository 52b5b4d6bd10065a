package com.renreria.crecer.app.android.views.home.interfaces;

import com.renreria.crecer.app.android.models.afiliado.normal.DiferenciaDatos;

/**
 * Callbacks of the personal-data edit ("NORMAL") from its dialogs, received by both of its pages.
 * The code also names it interfaces.EventActNormalAbstract, callbacks.DocumentCallbacks and
 * listeners.DocumentCallbacks.
 */
public interface EventActNormalAbstract {
    // Close button of the changes dialog, and continue when nothing changed (typeDialog 1).
    void onCloseNormalDialog();

    // Cancel of the changes dialog.
    void onCancelNormalEdit();

    // Confirm of the changes list (typeDialog 2).
    void onConfirmNormalEdit();

    // Continue of the notice of the changes (typeDialog 5), with the changes it carries.
    void onShowNormalDifferences(DiferenciaDatos datos);

    // Accept of the notice of what is missing (typeDialog 4).
    void onDiscardNormalEdit();

    // The update answered 403: the user is blocked.
    void onMessageDefault();

    // Any other failure of the update.
    void onError();

    // The update answered 201.
    void onSuccess();

    // The completion dialog was closed.
    void onCloseSession(Boolean closeSession);
}
