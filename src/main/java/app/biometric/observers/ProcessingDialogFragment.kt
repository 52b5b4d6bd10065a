/*
 * Shows a full-screen progress overlay that cannot be dismissed by back or an outside tap.
 * onCreate sets the style and the non-cancelable flag before the dialog exists, onCreateView
 * supplies the inflated progress layout, and onStart stretches the window once it is shown.
 */
package app.biometric.observers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.ProgressTextBinding
import com.renreria.crecer.app.android.R

class ProcessingDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val progressText = DataBindingUtil.inflate<ProgressTextBinding>(LayoutInflater.from(requireContext()),
            R.layout.layout_procesando, null, false)
        return progressText.root
    }
    override fun onStart() {
        super.onStart()
        dialog?.takeIf { it != null }?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        isCancelable = false
    }
}
