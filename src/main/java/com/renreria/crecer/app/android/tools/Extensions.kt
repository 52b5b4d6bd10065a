/*
 * Gathers the app's shared Kotlin helpers as top-level and extension functions: coroutine launches
 * for API requests, status-bar and inset setup, navigation, snackbars, dialogs, a notification,
 * and intents for mail, calls, URLs and social apps. The largest part is form validation:
 * validateField picks a rule from the layout's tag string, writes the message into
 * TextInputLayout.error and returns whether the field passes, and validateFields runs it over a
 * list of views. Some checks read session data from ItemHolder, and logoutToHost clears that data
 * and SessionTokens before restarting at HostActivity. Other helpers format money, percents, dates
 * and hex, list unmet password rules, and declare native functions that return strings.
 */
package com.renreria.crecer.app.android.tools

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.ActionMode
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import app.tools.ApplyInsetsOnAttachListener
import app.tools.CheckChangeDispatcher
import app.tools.CloseDialogListener
import app.tools.GenericListAdapter
import app.tools.InitialPadding
import app.tools.InsetsPaddingListener
import app.tools.ThrottledClickListener

import app.datetime.DateParser

import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.views.welcome.HostActivity
import com.renreria.crecer.app.android.views.welcome.register.terms_conditions.Terms
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

import hashing.HashAlgorithm
import hashing.Hashing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.MutableDateTime
import org.joda.time.format.DateTimeFormat

import session.ItemHolder
import session.SessionTokens

import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Runs the request on Dispatchers.IO inside the owner's lifecycleScope, so it is cancelled once
 * the lifecycle is destroyed; because the block runs off the main thread, it must not touch views
 * directly.
 */
fun LifecycleOwner.launchAPIRequest(request: suspend () -> Unit) {
    lifecycleScope.launch(Dispatchers.IO) {
        request()
    }
}

/**
 * Runs the request in the view model's scope, so it is cancelled when the view model is cleared.
 * It stays on the main thread, like the scope's own launches: the requests set LiveData.value
 * directly, and Retrofit's suspend calls do their network work off the main thread themselves.
 */
@JvmName("launchViewModelRequest")
fun ViewModel.launchAPIRequest(request: suspend () -> Unit) {
    viewModelScope.launch {
        request()
    }
}

/**
 * The same launch with the view model as an argument, as the Java screens call it.
 */
fun launchAPIRequest(viewModel: ViewModel, request: suspend () -> Unit) =
    viewModel.launchAPIRequest(request)

/**
 * Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both needed
 * before statusBarColor takes effect; only then is the color set to transparent.
 */
fun FragmentActivity.makeStatusBarTransparent() {
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        statusBarColor = Color.TRANSPARENT
    }
}

/**
 * Resolves the color resource against this activity and sets it as the status bar color.
 * isColorDark is passed straight to isAppearanceLightStatusBars, where true requests dark
 * status-bar icons and false light ones.
 */
fun FragmentActivity.setStatusBarColor2(@ColorRes color: Int, isColorDark:Boolean) {
    window.apply {
        statusBarColor = ContextCompat.getColor(this@setStatusBarColor2, color)
        WindowInsetsControllerCompat(this, decorView).apply {
            isAppearanceLightStatusBars = isColorDark
        }
    }
}

/**
 * Lets the view lay out behind the navigation bar and hands inset handling to an
 * InsetsPaddingListener built with BottomInsetPadder.
 */
fun View.applyEdgeToEdgeInsets() {
    systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    // Padding is zeroed before InitialPadding reads it, so the recorded padding is all zeros and
    // BottomInsetPadder, given that padding, sets the bottom to the inset alone: an inset of 48 px
    // gives a bottom padding of 48 px.
    setPadding(0, 0, 0, 0)
    val listener = InsetsPaddingListener(
        BottomInsetPadder, InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    )
    setOnApplyWindowInsetsListener(listener)
    // Insets are dispatched only to attached views, so an attached view asks for them at once and
    // a detached one registers ApplyInsetsOnAttachListener for the attach.
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(ApplyInsetsOnAttachListener())
    }
}

/**
 * Installs a default item animator, a layout manager and the adapter, in that order. The grid uses
 * spanCount columns in GridLayoutManager's default vertical orientation, so isVertical only
 * affects the linear case; the linear manager never reverses its layout.
 */
fun RecyclerView.setupRecyclerView(
    adapter: GenericListAdapter<*>,
    isVertical: Boolean = true, isGridLayout: Boolean = false, spanCount: Int = 2
) {
    this.itemAnimator = DefaultItemAnimator()
    val orientation = if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
    this.layoutManager = if (isGridLayout) {
        GridLayoutManager(context, spanCount)
    } else {
        LinearLayoutManager(context, orientation, false)
    }
    this.adapter = adapter
}

/**
 * Wraps the action in a ThrottledClickListener built with the arguments shown and installs it as
 * the view's click listener, replacing any earlier one.
 */
fun View.setOnClick(action: (View) -> Unit) {
    val listener = ThrottledClickListener(0, functions.Function1<View, Unit> { action(it) }, 1)
    setOnClickListener(listener)
}

/**
 * Shows a dialog with the given message resource, or the general request error when text is null;
 * the single OK button is wired to CloseDialogListener.INSTANCE.
 */
fun showErrorDialog(context: Context, @StringRes text: Int? = null) {
    AlertDialog.Builder(context).apply {
        setMessage(text ?: R.string.text_error_general_request)

        setPositiveButton(R.string._ok, CloseDialogListener.INSTANCE)

        show()
    }
}

/**
 * Finds the NavController that owns this view's hierarchy and navigates to the destination or
 * action id with optional arguments; findNavController throws IllegalStateException when the view
 * is not inside a navigation host.
 */
fun View.navigateTo(fragmentId:Int, args:Bundle? = null) {
    findNavController().navigate(fragmentId, args)
}

/**
 * Pops one destination in the NavController found from this view; navigateUp's Boolean result is
 * dropped.
 */
fun View.navigateUp() {
    findNavController().navigateUp()
}

/** The same, with the view as an argument, as ClickDispatcher calls it. */
@JvmName("navigateUpFrom")
fun navigateUp(view: View) = view.navigateUp()

/**
 * Assigns rather than adds flags, so any flags set earlier on the intent are replaced. NEW_TASK
 * with CLEAR_TASK makes the started activity the root of a fresh task and finishes the activities
 * of the old one.
 */
fun Intent.setNewTaskFlag(){
    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
}

/**
 * Clears the cached user data in ItemHolder and empties the tokens with zero expiry times before
 * HostActivity starts, so the host screen sees no session; the cleared task means back does not
 * return to earlier screens.
 */
fun Context.logoutToHost() {
    ItemHolder.apply {
        authData = null
        item = null
        nacionalidades = null
        estadoFamiliar = null
    }
    SessionTokens.accessToken   = ""
    SessionTokens.refreshToken  = ""
    SessionTokens.accessExpiresAt  = 0L
    SessionTokens.refreshExpiresAt = 0L

    Intent(this, HostActivity::class.java).apply {
        setNewTaskFlag()
    }.also {
        startActivity(it)
    }
}

/**
 * Posts a notification that opens the system downloads list when tapped and removes itself on tap
 * through setAutoCancel.
 */
fun Context.showDownloadCompletedNotification() {
    val pendingIntent = PendingIntent.getActivity(
        this, 0, Intent(DownloadManager.ACTION_VIEW_DOWNLOADS), 0
    )
    // On Android 8 and later the notification only appears if a channel with this id has already
    // been created.
    val builder = NotificationCompat.Builder(this, "com.renreria.crecer.app.android.download")
        .setSmallIcon(R.drawable.ic_icon_notify)
        .setContentTitle(getString(R.string.dowload_completed))
        .setContentText(getString(R.string.go_to_downloads))
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setContentIntent(pendingIntent)
        .setDefaults(Notification.DEFAULT_ALL)
        .setAutoCancel(true)
    // The fixed id 1 means a later call replaces the earlier notification instead of adding
    // another.
    NotificationManagerCompat.from(this).notify(1, builder.build())
}

/**
 * Hides the keyboard for whichever view has focus in the host activity; with no focused view the
 * token is null and nothing is hidden. requireContext and requireActivity throw when the fragment
 * is not attached.
 */
fun Fragment.hideKeyboard() {
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if(imm.isActive){
        imm.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
    }
}

/**
 * Uses this field's own window token, so it only has an effect while the field is attached to a
 * window.
 */
fun EditText.hideKeyboard() {
    context?.let {
        val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}

/**
 * Copies the current text with its spans, appends an asterisk and colors only that asterisk with
 * colorAccent, so a label Name becomes Name* with a colored star. Each call adds another mark.
 */
fun TextView.appendRequiredMark() {
    val strBuilder = SpannableStringBuilder()
    strBuilder.append(this.text)
    val color = ContextCompat.getColor(context, R.color.colorAccent)
    val colorAccentSpan = ForegroundColorSpan(color)
    val start = strBuilder.length
    strBuilder.append("*")
    strBuilder.setSpan(colorAccentSpan, start, strBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    this.text = SpannedString(strBuilder)
}

/**
 * The terms string must be at least 11 characters long, or setSpan throws.
 */
fun MaterialCheckBox.setTermsText(context: Context) {
    val termsText = context.getString(R.string.text_register_term)
    val builder = SpannableStringBuilder(termsText)
    // Everything after the first 11 characters is highlighted and opens the terms screen
    builder.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)),
        11, termsText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    // cancelPendingInputEvents drops the click the checkbox would otherwise perform, so tapping
    // the link opens Terms without also toggling the box.
    builder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.cancelPendingInputEvents()
            context.startActivity(Intent(context, Terms::class.java))
        }
    }, 11, termsText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = builder
    // Without LinkMovementMethod the ClickableSpan would receive no taps.
    this.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Loads the uri into the view with centerInside scaling. Only a GifDrawable result calls
 * onAnimationEndCallback, after one play; a still image or a failed load never calls it.
 * Exceptions thrown while building the request are caught and dropped.
 */
@SuppressLint("CheckResult")
fun FragmentActivity.loadImageInto(view: ImageView, uri: Uri, onAnimationEndCallback: () -> Unit) {
    try {
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(this).load(uri)
        requestBuilder.listener(
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    //there was an error loading the GIF
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource is GifDrawable) {
                        //Set it to loop once:
                        resource.setLoopCount(1)
                        //Get a callback after the GIF has played:
                        resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable) {
                                onAnimationEndCallback.invoke()
                            }
                        })
                    }
                    // Returning false here and in onLoadFailed lets Glide go on to set the
                    // resource, or its error handling, on the target as usual.
                    return false
                }
            }
        )
        requestBuilder.centerInside().into(view)
    } catch (exception: Exception) {
    }
}

/**
 * Shows a long snackbar on this view with the given background color resource and centered message
 * text, found through the snackbar_text id.
 */
fun View.showSnackbar(message: String, @ColorRes backgroundColor: Int) {
    val snackBar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    val snackBackColor = ContextCompat.getColor(this.context, backgroundColor)
    snackBar.view.setBackgroundColor(snackBackColor)
    val textView = snackBar.view.findViewById<View>(R.id.snackbar_text) as TextView
    // From API 23 centering uses textAlignment; older versions fall back to horizontal gravity.
    if (Build.VERSION.SDK_INT >= 23) {
        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
    } else {
        textView.gravity = Gravity.CENTER_HORIZONTAL
    }
    snackBar.show()

}

/**
 * JvmOverloads gives Java callers a one-argument form that uses colorRed.
 */
@JvmOverloads
fun View.showErrorSnackbar(text: String, @ColorRes backgroundColor: Int = R.color.colorRed) {
    showSnackbar(text, backgroundColor)
}

/**
 * A null text shows nothing; otherwise it shows a long snackbar with a colorYellow background and
 * colorApp text, centered like showSnackbar.
 */
fun View.showWarningSnackbar(text: String?) {
    text?.let {
        val snackBar = Snackbar.make(this, text, Snackbar.LENGTH_LONG)
        val snackBackColor = ContextCompat.getColor(this.context, R.color.colorYellow)
        snackBar.view.setBackgroundColor(snackBackColor)
        val snackTextColor = ContextCompat.getColor(this.context, R.color.colorApp)
        val textView = snackBar.view.findViewById<View>(R.id.snackbar_text) as TextView
        textView.setTextColor(snackTextColor)
        if (Build.VERSION.SDK_INT >= 23) {
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        } else {
            textView.gravity = Gravity.CENTER_HORIZONTAL
        }
        if (snackBar.isShownOrQueued.not())
            snackBar.show()

    }
}

/**
 * Picks the rule by comparing the layout's tag, as a string, with field-name resources; a tag
 * matching none of them passes. Each branch either clears error and returns true, or sets error
 * and reaches its final return false. direccion, telefono_celular, mail, primer_nombre,
 * primer_apellido, fecha_nacimiento, num_doc and fecha_exp fail when empty; the other fields pass
 * when empty. Text is read through editText!!, so the layout must contain an EditText.
 */
fun TextInputLayout.validateField(): Boolean {
    val cText = this.tag.toString()
    val context = this.context!!

    return when (cText) {
        context.getString(R.string.direccion) -> {
            when {
                getTextValue().isEmpty() -> {
                    this.error = context.getString(R.string.error_empty)
                    return false
                }
                else -> {
                    this.error = null
                    return true
                }
            }
        }

        // Optional phone: empty passes; otherwise isValidPhone needs exactly 8 digits starting
        // with 2, 6 or 7, so 21234567 passes and 81234567 gets error_phone.
        context.getString(R.string.telefono_casa) -> {
            when {
                getTextValue().isEmpty() -> {
                    this.error = null
                    return true
                }
                !this.isValidPhone() -> {
                    this.error = context.getString(R.string.error_phone)
                }
                else -> {
                    this.error = null
                    return true
                }
            }
            return false
        }

        context.getString(R.string.telefono_trabajo) -> {
            when {
                getTextValue().isEmpty() -> {
                    this.error = null
                    return true
                }
                !this.isValidPhone() -> {
                    this.error = context.getString(R.string.error_phone)
                }
                else -> {
                    this.error = null
                    return true
                }
            }
            return false
        }

        // Required: empty fails with error_empty before the same 8-digit check as the other phone
        // fields.
        context.getString(R.string.telefono_celular) -> {
            when {
                getTextValue().isEmpty() -> {
                    this.error = context.getString(R.string.error_empty)
                    return false
                }
                !this.isValidPhone() -> {
                    this.error = context.getString(R.string.error_phone)
                }
                else -> {
                    this.error = null
                    return true
                }
            }
            return false
        }

        // Required address checked with Patterns.EMAIL_ADDRESS; an empty value gets error_empty
        // before the pattern is tried.
        context.getString(R.string.mail) -> {
            when {
                getTextValue().isEmpty() -> {
                    this.error = context.getString(R.string.error_empty)
                    return false
                }
                !this.isValidEmailField() -> {
                    this.error = context.getString(R.string.error_mail)
                }
                else -> {
                    this.error = null
                    return true
                }
            }
            return false
        }

        // Optional: empty passes, anything else must match the email pattern.
        context.getString(R.string.mail_alternativo) -> {
            when {
                getTextValue().isEmpty() -> {
                    this.error = null
                    return true
                }
                !this.isValidEmailField() -> {
                    this.error = context.getString(R.string.error_mail)
                }
                else -> {
                    this.error = null
                    return true
                }
            }
            return false
        }

        // Length counts every character, spaces included, and must be 2 to 20, so a single letter
        // fails; the message is always formatted with 2, the minimum, whatever the upper bound.
        context.getString(R.string.primer_nombre) -> {
            when {
                getTextValue().isEmpty() -> {
                    this.error = context.getString(R.string.error_empty)
                    return false
                }
                this.editText!!.text.length !in 2..20 -> {
                    this.error = String.format(context.getString(R.string.error_tamano_campo), 2)
                }
                else -> {
                    this.error = null
                    return true
                }
            }
            return false
        }

        // Optional, but when present it must be 2 to 30 characters.
        context.getString(R.string.segundo_nombre) -> {
            when {
                getTextValue().isEmpty() -> {
                    this.error = null
                    return true
                }
                this.editText!!.text.length !in 2..30 -> {
                    this.error = String.format(context.getString(R.string.error_tamano_campo), 2)
                }
                else -> {
                    this.error = null
                    return true
                }
            }
            return false

        }
        context.getString(R.string.primer_apellido) -> {
            when {
                getTextValue().isEmpty() -> {
                    this.error = context.getString(R.string.error_empty)
                    return false
                }
                this.editText!!.text.length !in 2..20 -> {
                    this.error = String.format(context.getString(R.string.error_tamano_campo), 2)
                }
                else -> {
                    this.error = null
                    return true
                }
            }
            return false
        }
        // Optional, with the same 2 to 20 range as primer_apellido.
        context.getString(R.string.segundo_apellido) -> {
            when {
                getTextValue().isEmpty() -> {
                    this.error = null
                    return true
                }
                this.editText!!.text.length !in 2..20 -> {
                    this.error = String.format(context.getString(R.string.error_tamano_campo), 2)
                }
                else -> {
                    this.error = null
                    return true
                }
            }
            return false

        }
        context.getString(R.string.apellido_casada) -> {
            when {
                getTextValue().isEmpty() -> {
                    this.error = null
                    return true
                }
                this.editText!!.text.length !in 2..20 -> {
                    this.error = String.format(context.getString(R.string.error_tamano_campo), 2)
                }
                else -> {
                    this.error = null
                    return true
                }
            }
            return false

        }
        // Optional, 2 to 80 characters when present.
        context.getString(R.string.conocido_por) -> {
            when {
                getTextValue().isEmpty() -> {
                    this.error = null
                    return true
                }
                this.editText!!.text.length !in 2..80 -> {
                    this.error = String.format(context.getString(R.string.error_tamano_campo), 2)
                }
                else -> {
                    this.error = null
                    return true
                }
            }
            return false
        }

        // Required date typed as dd/MM/yyyy: exactly 10 characters, not all zeros once the slashes
        // are removed, matching the day/month/year pattern with a year from 1000 up, and accepted
        // by DateParser.
        context.getString(R.string.fecha_nacimiento) -> {
            when {
                getTextValue().isEmpty() -> {
                    this.error = context.getString(R.string.error_empty)
                    return false
                }
                this.editText!!.text.length != 10 -> {
                    this.error = String.format(context.getString(R.string.error_tamano_campo), 10)
                }
                this.editText!!.text.toString().replace("/", "").toInt() == 0 ->
                    this.error = context.getString(R.string.error_valor_cero)
                !Pattern.matches(
                    "^(0?[1-9]|[12][0-9]|3[01])[/](0?[1-9]|1[012])[/][1-9]\\d{3}$",
                    getTextValue()
                ) -> this.error = context.getString(R.string.formato_no_valido)
                DateParser.parse(getTextValue(), "dd/MM/yyyy") == null ->
                    this.error = context.getString(R.string.fecha_no_valida)
                else -> {
                    // If today's date cannot be formatted, the date is accepted without the age
                    // check.
                    val dateTimeStr = getCurrentDateString() ?: return true
                    val tipoDocumento = ItemHolder.item?.informacionEspecial?.tipoDocumento
                    // Minimum age depends on the document type
                    val minimumAge = if (tipoDocumento.equals("CMI", ignoreCase = true)) 15 else 18
                    // Allowed birth dates run from 130 years before today to minimumAge years
                    // before today, both ends included: with a CMI document a person who turned 15
                    // today passes and one a day short fails; with any other or a null document
                    // type the bound is 18.
                    val lastDateAllowed =
                        DateParser
                            .parse(dateTimeStr, "dd/MM/yyyy")
                            .run { MutableDateTime(this).apply { addYears(-minimumAge) }.toDate() }
                    val firstDateAllowed =
                        DateParser
                            .parse(dateTimeStr, "dd/MM/yyyy")
                            .run { MutableDateTime(this).apply { addYears(-130) }.toDate() }
                    val requestDate = DateParser.parse(getTextValue(), "dd/MM/yyyy")
                    val isAllowedDate = requestDate != null &&
                            requestDate >= firstDateAllowed && requestDate <= lastDateAllowed

                    if (!isAllowedDate)
                        this.error = context.getString(R.string.fecha_no_valida)
                    else {
                        this.error = null
                        return true
                    }
                }
            }
            return false
        }

        // Only presence is checked; the passing branch returns before the when's value is
        // assigned, so error is only ever set to error_empty here.
        context.getString(R.string.num_doc) -> {
            this.error = when {
                getTextValue().isEmpty() -> {
                    context.getString(R.string.error_empty)
                }
                else -> {
                    this.error = null
                    return true
                }
            }
            return false
        }

        // The when's value becomes error, except in the passing branches, which return before the
        // assignment.
        context.getString(R.string.fecha_exp) -> {
            this.error = when {
                getTextValue().isEmpty() -> {
                    context.getString(R.string.error_empty)
                }
                this.editText!!.text.toString().replace("/", "").toInt() == 0 -> {
                    context.getString(R.string.error_valor_cero)
                }
                !Pattern.matches(
                    "^(0?[1-9]|[12][0-9]|3[01])[/](0?[1-9]|1[012])[/][1-9]\\d{3}$",
                    getTextValue()
                ) -> {
                    context.getString(R.string.formato_no_valido)
                }
                DateParser.parse(getTextValue(), "dd/MM/yyyy") == null ->
                    context.getString(R.string.fecha_no_valida)
                else -> {
                    // As for the birth date, a missing current date means the value is accepted.
                    val dateTimeStr = getCurrentDateString() ?: return true
                    val firstDateAllowed =
                        DateParser
                            .parse(dateTimeStr, "dd/MM/yyyy")
                            .run { MutableDateTime(this).apply { addYears(-10) }.toDate() }
                    val requestDate = getTextValue()
                    // The date is coded 1 when between ten years ago and the current moment, 2
                    // when after the current moment, 3 when more than ten years back, and -1 when
                    // it cannot be parsed; only 1 passes, and 2 and 3 get doc_fecha_mayor and
                    // doc_expirado.
                    val isAllowedDate =
                        DateParser.parse(requestDate, "dd/MM/yyyy").run {
                            when {
                                this == null -> -1
                                this > Date() -> 2
                                this < firstDateAllowed -> 3
                                else -> 1
                            }
                        }

                    when (isAllowedDate) {
                        1 -> {
                            this.error = null
                            return true
                        }
                        2 -> context.getString(R.string.doc_fecha_mayor)
                        3 -> context.getString(R.string.doc_expirado)
                        else -> context.getString(R.string.fecha_no_valida)
                    }
                }
            }
            return false
        }

        // Optional number: when present it needs exactly 9 characters and must not read as zero as
        // a Long, so 000000000 fails with error_valor_cero.
        context.getString(R.string.isss) -> {
            this.error = when {
                getTextValue().isEmpty() -> {
                    this.error = null
                    return true
                }
                this.editText!!.text.length != 9 -> {
                    String.format(context.getString(R.string.error_tamano_campo), 9)
                }
                this.editText!!.text.toString().toLong() == 0L ->
                    context.getString(R.string.error_valor_cero)
                else -> {
                    this.error = null
                    return true
                }
            }
            return false
        }

        // Same rule as isss, with a required length of 10.
        context.getString(R.string.inpep) -> {
            this.error = when {
                getTextValue().isEmpty() -> {
                    this.error = null
                    return true
                }
                this.editText!!.text.length != 10 -> {
                    String.format(context.getString(R.string.error_tamano_campo), 10)
                }
                this.editText!!.text.toString().toLong() == 0L ->
                    context.getString(R.string.error_valor_cero)
                else -> {
                    this.error = null
                    return true
                }
            }
            return false

        }

        // Same rule as isss, with a required length of 14.
        context.getString(R.string.nit) -> {
            this.error = when {
                getTextValue().isEmpty() -> {
                    this.error = null
                    return true
                }
                this.editText!!.text.length != 14 -> {
                    String.format(context.getString(R.string.error_tamano_campo), 14)
                }
                this.editText!!.text.toString().toLong() == 0L ->
                    context.getString(R.string.error_valor_cero)
                else -> {
                    this.error = null
                    return true
                }
            }
            return false
        }

        else -> return true
    }
}

/**
 * Runs validateField on every TextInputLayout without stopping at the first failure, so all fields
 * show their errors at once; other entries are skipped and an empty list is valid.
 */
fun ArrayList<Any>.validateFields(): Boolean {
    var isValid = true
    for (field in this) {
        if (field is TextInputLayout && !field.validateField()) {
            isValid = false
        }
    }
    return isValid
}

/**
 * editText!! throws when the layout holds no EditText.
 */
fun TextInputLayout.getTextValue(): String{
    return this.editText!!.text.toString()
}

/**
 * Matches the whole text against Patterns.EMAIL_ADDRESS; the callers check emptiness first.
 */
fun TextInputLayout.isValidEmailField(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(editText!!.text.toString()).matches()
}

/**
 * Anything but 8 characters is rejected before the pattern, which then needs a first digit of 2, 6
 * or 7 followed by seven digits.
 */
fun TextInputLayout.isValidPhone(): Boolean {
    val pattern = Pattern.compile("^([267]\\d{7})$")
    if (this.editText!!.text.length != 8) return false
    return pattern.matcher(this.editText?.text.toString()).matches()
}

/**
 * Null or empty gives an empty string rather than a run of padding; otherwise padStart fills on
 * the left, so 7 with length 3 becomes 007, and a string already that long or longer is returned
 * unchanged.
 */
fun String?.padLeft(totalLength: Int, paddingChar: Char = '0'): String {
    if (isNullOrEmpty())
        return ""
    return padStart(totalLength, paddingChar)
}


/**
 * Keeps only characters for which isDigit is true; null or empty gives an empty string. (12) 34-56
 * becomes 123456.
 */
fun String?.digitsOnly() = if(this.isNullOrEmpty())
    ""
else this.filter { it.isDigit() }

/**
 * Builds a send link for a fixed number and limits the intent to the WhatsApp package; when no
 * activity resolves, a not_found_app toast is shown instead.
 */
fun Context.openWhatsApp() {
    val whatsAppNumber = "+503 55550100"
    val url = "https://api.whatsapp.com/send?phone=$whatsAppNumber"
    Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
        setPackage("com.whatsapp")
        if (resolveActivity(packageManager) == null) {
            Toast.makeText(this@openWhatsApp, R.string.not_found_app, Toast.LENGTH_SHORT).show()
        } else {
            startActivity(this)
        }
    }
}

/**
 * Sets GONE first and VISIBLE only when requested, so hidden always means GONE, taking no layout
 * space, never INVISIBLE.
 */
fun View.setVisible(isVisible: Boolean) {
    visibility = View.GONE
    if (isVisible)
        visibility = View.VISIBLE
}

/**
 * Looks among the handlers of ACTION_SEND for text/html for the first whose package ends in .gm or
 * whose activity name contains gmail, and pins the intent to it; with no match the system picks a
 * handler. Recipient is text_footer_mail, subject general_text_mail, and a failed start shows an
 * error snackbar on this view.
 */
fun View.sendEmail(act: FragmentActivity) {
    val email = act.getString(R.string.text_footer_mail)
    val emails = arrayOf(email)
    var targetedShareIntents: Intent = Intent(Intent.ACTION_SEND)
    targetedShareIntents.type = "text/html"
    val pm: PackageManager = act.packageManager
    val activityList: List<ResolveInfo> = pm.queryIntentActivities(targetedShareIntents, 0)
    var resInfo: ResolveInfo? = null
    for (resolveInfo: ResolveInfo in activityList) {
        if (resolveInfo.activityInfo.packageName.endsWith(".gm")) {
            resInfo = resolveInfo
            break
        } else if (resolveInfo.activityInfo.name
                .toLowerCase(Locale.getDefault()).contains("gmail")
        ) {
            resInfo = resolveInfo
            break
        }
    }
    resInfo?.apply {
        targetedShareIntents.setClassName(activityInfo.packageName, activityInfo.name)
    }
    targetedShareIntents.apply {
        data = Uri.parse("mailto:")
        type = "text/plain"
        putExtra(Intent.EXTRA_EMAIL, emails)
        putExtra(Intent.EXTRA_SUBJECT, act.getString(R.string.general_text_mail))
        putExtra(Intent.EXTRA_TEXT, "")

        try {
            act.startActivity(this)
        } catch (ex: Exception) {
            val error = act.getString(R.string.text_general_error_app_mail)
            this@sendEmail.showErrorSnackbar(error)
        }
    }
}

/**
 * On an invalid or empty address it marks the field, shows the same message in a snackbar and
 * returns false.
 */
fun AppCompatEditText.checkEmailField(): Boolean {
    if (!this.text.toString().isValidEmail()) {
        this.error = context.getString(R.string.text_general_error_mail)
        val error = context.getString(R.string.text_general_error_mail)
        this.showErrorSnackbar(error)
        return false
    }
    return true
}

/**
 * An empty string is rejected before the pattern runs.
 */
fun String.isValidEmail(): Boolean {
    return this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Installs a CheckChangeDispatcher built with the edit text as this box's check listener,
 * replacing any earlier one.
 */
fun CheckBox.bindCheckBoxToEditText(other: EditText) {
    setOnCheckedChangeListener(CheckChangeDispatcher(other))
}

/**
 * Copies the object by writing it to a Parcel and reading it back with its class's own class
 * loader, giving a separate instance built from the parcelled state. The parcel is recycled in
 * finally, even when writing or reading throws.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> T.copyParcelable(): T {
    val parcel = Parcel.obtain()
    return try {
        parcel.writeParcelable(this, 0)
        parcel.setDataPosition(0)
        parcel.readParcelable<T>(this::class.java.classLoader) as T
    } finally {
        parcel.recycle()
    }
}
/**
 * Turns off long-click and selection; returning false from onCreateActionMode also keeps the
 * selection action mode from starting at all.
 */
fun EditText.disableTextSelection() {
    val editText = this
    editText.isLongClickable = false
    editText.setTextIsSelectable(false)
    editText.customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }
    }
}

/**
 * Hashes the string with Keccak-512 and returns the digest as lowercase hex through bytesToHex.
 */
fun String.hashKeccak512(): String {
    val hashedBytes: ByteArray = Hashing.hash(this, HashAlgorithm.KECCAK_512)
    return bytesToHex(hashedBytes)
}

/**
 * Every byte becomes two lowercase hex digits. Masking with 0xff undoes sign extension, so the
 * byte -1 gives ff rather than ffffffff, and a one-digit result gets a leading zero, so 10 gives
 * 0a. An empty array gives an empty string.
 */
fun bytesToHex(bytes: ByteArray): String {
    val hexChars = StringBuffer()
    for (i in 0..bytes.size - 1) {
        val hex = Integer.toHexString(0xff and bytes[i].toInt())
        if (hex.length == 1) hexChars.append('0')
        hexChars.append(hex)
    }
    return hexChars.toString()
}

/**
 * Compares this field with the confirmation field, case-sensitive unless ignoreCase is true; on a
 * mismatch the error and snackbar go on other and false is returned.
 */
@SuppressLint("CheckResult")
@JvmOverloads
fun AppCompatEditText.checkPasswordsMatch(other:AppCompatEditText, ignoreCase: Boolean = false): Boolean{
    val password = this.text.toString()
    val confirmPassword = other.text.toString()
    if (!password.equals(confirmPassword, ignoreCase)) {
        other.error = other.context.getString(R.string.text_general_error_equals)
        val error = other.context.getString(R.string.text_general_error_equals)
        other.showErrorSnackbar(error)
        return false
    }
    return true
}

/**
 * Returns one message per unmet rule in a fixed order: 8 to 20 characters, a lowercase ASCII
 * letter, an uppercase ASCII letter, and a symbol from the listed set. An empty list means all
 * four hold; for abcdefgh it holds password_req_3 and password_req_4.
 */
fun checkPasswordsMatchList(context: Context, value: String) : MutableList<String> {
    val passInList = value.toMutableList()
    val lower = Pattern.compile("[a-z]+")
    val upper = Pattern.compile("[A-Z]+")
    val sign = Pattern.compile("[!\"#\$%&/()=?¡¿+*\\-_@.:;]+")
    val result = mutableListOf<String>()

    if(passInList.count()in 8..20) {

    } else {
        val error = context.getString(R.string.password_req_1)
        result.add(error)
    }

    val lowerIter = lower.matcher(value)
    // find(0) resets the matcher and searches from the start, so one matching character anywhere
    // is enough; the same holds for the two checks below.
    if(lowerIter.find(0)) {

    } else {
        val error = context.getString(R.string.password_req_2)
        result.add(error)
    }

    val upperIter = upper.matcher(value)
    if(upperIter.find(0)) {

    } else {
        val error = context.getString(R.string.password_req_3)
        result.add(error)
    }

    val signIter = sign.matcher(value)
    if(signIter.find(0)) {

    } else {
        val error = context.getString(R.string.password_req_4)
        result.add(error)
    }
    return result
}

/**
 * String.format uses the default locale, so separators follow it: 1234.5 gives $1,234.50 in an
 * English locale, and a negative value prints its minus after the dollar sign.
 */
fun formatCurrency(valueNumeric: Double): String =
    String.format("$%,.2f", valueNumeric)

/**
 * The value is printed as given, not multiplied by 100, so 12.5 gives 12.50%.
 */
fun formatPercent(valueNumeric: Double): String =
    String.format("%,.2f%%", valueNumeric)

/**
 * Formats the current moment as dd/MM/yyyy in the default locale; any Throwable is printed and
 * becomes null, which the date checks in validateField treat as a pass.
 */
fun getCurrentDateString(): String? {
    return try {
        val dateNow = DateTime().toDate()

        val formatter =
            DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.getDefault())

        return formatter.print(DateTime(dateNow))
    } catch (expect: Throwable) {
        expect.printStackTrace()
        null
    }
}

/**
 * Prefers the email in ItemHolder.authData; when that is null or empty it falls back to
 * informacionInterna.correo, and gives null when neither is set.
 */
fun getUserEmail(): String? {
    return if (ItemHolder.authData?.email.isNullOrEmpty()) {
        if (ItemHolder.item?.informacionInterna?.correo.isNullOrEmpty().not())
            ItemHolder.item?.informacionInterna?.correo!!
        else
            null
    } else
        ItemHolder.authData?.email
}

/**
 * Maps the clicked button id to a page URL and app package for openSocialApp; the WhatsApp button
 * goes to openWhatsApp and any other id does nothing.
 */
fun FragmentActivity.onSocialClick(view: View) {
    var url = ""
    var packageName = ""
    when (view.id) {
        R.id.btnWhatsapp ->  {
            openWhatsApp()
            return
        }
        R.id.btnFace -> {
            url = "https://www.facebook.com/ExampleCompany"
            packageName = "com.facebook.katana"
        }
        R.id.btnInsta -> {
            url = "https://instagram.com/examplecompany?igshid=exampleshareid"
            packageName = "com.instagram.android"
        }
        R.id.btntwitter -> {
            url = "https://twitter.com/ExampleCompany?s=9"
            packageName = "com.twitter.android"
        }
        else -> return
    }

    openSocialApp(url, packageName)
}

/**
 * When the package is installed and enabled, two known URLs are swapped for app-specific links and
 * others open as given; if startActivity throws, the exception is dropped and the plain URL is
 * opened with openUrl, as it also is when the app is missing.
 */
fun FragmentActivity.openSocialApp(url: String, packageName: String) {
    val isAppInstalled = this.isAppInstalled(packageName)
    if (isAppInstalled) {
        try {
            val appIntent: Intent
            if (url == "https://www.facebook.com/ExampleCompany") {
                appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000"))
            } else if (url == "https://instagram.com/examplecompany?igshid=exampleshareid") {
                appIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("instagram://user?username=examplecompany"))
            } else {
                appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            startActivity(appIntent)
            return
        } catch (e: java.lang.Exception) {

        }
    }
    openUrl(url)
}

/**
 * An unknown package throws NameNotFoundException and counts as not installed; an installed but
 * disabled app also gives false.
 */
fun Context.isAppInstalled(uri: String): Boolean {
    val pm: PackageManager = packageManager
    val app_installed: Boolean = try {
        pm.getApplicationInfo(uri, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
    return app_installed
}

/**
 * Opens the URL with ACTION_VIEW through whichever handler the system picks; startActivity throws
 * ActivityNotFoundException when none exists.
 */
fun Context.openUrl(url: String) {
    val uri: Uri = Uri.parse(url)
    startActivity(Intent(Intent.ACTION_VIEW, uri))
}

/**
 * Fails when the text is blank after trim or exactly equals one of the two all-zero strings below;
 * then it sets the error, requests focus, shows error_general_empty_text in a snackbar and returns
 * false. JvmOverloads lets Java callers omit errorMsg.
 */
@JvmOverloads
fun EditText.validateRequiredField(
    errorMsg: String =
        this.resources.getString(R.string.error_required_field)
): Boolean {
    if (this.text.toString().trim().isEmpty()) {
        this.error = errorMsg
        this.requestFocus()
    } else {
        when {
            this.text.toString().equals(other = "000000000", ignoreCase = true)
                    || this.text.toString().equals(other = "+503 0000-0000", ignoreCase = true) -> {
                this.requestFocus()
                this.error = errorMsg
            }
            else -> {
                this.error = null
                return true
            }
        }
    }

    val error = this.context.getString(R.string.error_general_empty_text)
    this.showErrorSnackbar(error)
    return false
}

/**
 * Shows a short toast unless another length such as Toast.LENGTH_LONG is passed.
 */
fun Context.showToast(message: String, length: Int = Toast.LENGTH_SHORT) {
    android.widget.Toast.makeText(this, message, length).show()
}

/**
 * Asks for CALL_PHONE and READ_PHONE_STATE through the Permissions library. When granted and the
 * device reports telephony, it starts ACTION_CALL to a fixed number from the activity's
 * lifecycleScope; without telephony it shows text_general_error_call. Denial shows
 * attach_error_permissions, and exceptions while calling are dropped.
 */
@SuppressLint("CheckResult")
fun View.checkPermissions(act: FragmentActivity) {
    val view = this
    val denied: (List<String>) -> Unit = {
        val error = act.getString(R.string.attach_error_permissions)
        view.showErrorSnackbar(error)
    }
    val granted = {

        act.lifecycleScope.launch {
            try {
                val canCall = act.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                if (canCall) {
                    Intent(Intent.ACTION_CALL).apply {
                        val phone = "tel: +50355550199".trim()
                        data = Uri.parse(phone)
                        act.startActivity(this)
                    }
                } else {
                    val resources = act.resources.getString(R.string.text_general_error_call)
                    view.showErrorSnackbar(resources)
                }
            } catch (err: Exception) {

            }
        }
    }

    val listener = object : PermissionHandler() {
        override fun onGranted() {

            granted()
        }

        override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
            denied(deniedPermissions)
        }
    }
    val permissionArray = arrayOf(
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_PHONE_STATE
    )
    Permissions.check(act, permissionArray, null, null, listener)
}

/**
 * This and the five declarations below are JNI native functions that each return a String; calling
 * one before its native library is loaded throws UnsatisfiedLinkError.
 */
external fun getSecretId(): String

external fun getClientId(): String

external fun getIPStackAccessKey(): String

external fun getPP(): String

external fun getPU(): String

external fun getOcpSubscriptionKey(): String
