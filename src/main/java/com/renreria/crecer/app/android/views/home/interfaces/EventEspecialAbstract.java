package com.renreria.crecer.app.android.views.home.interfaces;

import com.renreria.crecer.app.android.models.afiliado.normal.DiferenciaDatos;

/**
 * Callbacks of the identity-document edit ("ESPECIAL") from its dialogs, received by both of its
 * pages. The code also names it events.EventEspecialAbstract, interfaces.EventEspecialAbstract and
 * callbacks.OnDialogClickListener.
 */
public interface EventEspecialAbstract {
    // Close button of the changes dialog, and continue when nothing changed (typeDialog 1).
    void onCloseSpecialDialog();

    // Cancel of the changes dialog.
    void onCancelSpecialEdit();

    // Confirm of the changes list (typeDialog 2).
    void onConfirmSpecialEdit();

    // Continue of the notice of the changes (typeDialog 5), with the changes it carries.
    void onShowSpecialDifferences(DiferenciaDatos datos);

    // The update answered 403: the user is blocked.
    void onMessageDefault();

    // Any other failure of the update.
    void onError();

    // The update answered 201.
    void onSuccess();

    // The completion dialog was closed.
    void onCloseSession(Boolean closeSession);
}
