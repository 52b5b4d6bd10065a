package com.renreria.crecer.app.android.views.welcome.sesion

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import com.renreria.crecer.app.android.models.response.token.LoginResponseModel
import com.renreria.crecer.app.android.views.home.HomeHostActivity
import org.json.JSONObject
import session.AuthData
import session.ItemHolder
import session.SessionTokens

/**
 * After a login the server accepted: keeps the tokens and the user (its document is the nup the
 * home screens ask by), then opens the home screen in place of this one.
 */
fun Activity.openSession(response: LoginResponseModel) {
    SessionTokens.INSTANCE.saveTokens(response.jsonWebToken)
    // It starts from what logoutToHost leaves: a user who left the home with Back keeps no record here.
    ItemHolder.item = null
    ItemHolder.nacionalidades = null
    ItemHolder.estadoFamiliar = null
    ItemHolder.authData = AuthData(response.usuario.documento, response.usuario.correoElectronico)
    startActivity(Intent(this, HomeHostActivity::class.java))
    finish()
}

/** Keeps the credentials for the fingerprint sign-in: "has_fingerprint" and "access". */
fun SharedPreferences.saveAccess(email: String, password: String) {
    val access = JSONObject().put("email", email).put("password", password)
    edit().putBoolean("has_fingerprint", true).putString("access", access.toString()).apply()
}

/** The e-mail and password kept by saveAccess, or null when there are none. */
fun SharedPreferences.readAccess(): Pair<String, String>? {
    val access = getString("access", null) ?: return null
    val json = JSONObject(access)
    return json.getString("email") to json.getString("password")
}
