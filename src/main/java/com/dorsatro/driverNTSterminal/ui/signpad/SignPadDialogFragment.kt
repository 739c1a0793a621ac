/*
 * A dialog collects a signature drawn on a SignatureView and passes it back to the navigation
 * destination that opened it. onCreate reads the signer from the navigation arguments, and
 * onCreateView shows it as the toolbar title. onViewCreated wires up the Save and Clear buttons.
 * Save refuses an empty canvas with a top snackbar. Otherwise it compresses the bitmap to JPEG,
 * encodes it as Base64, stores it under "sign" in the previous back stack entry's SavedStateHandle
 * and dismisses the dialog.
 */
package com.dorsatro.driverNTSterminal.ui.signpad

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.androidadvance.topsnackbar.TSnackbar
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.databinding.SignPadDialogFragmentBinding
import com.kyanogen.signatureview.SignatureView
import java.io.ByteArrayOutputStream
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class SignPadDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): SignPadDialogFragment {
            return SignPadDialogFragment()
        }
    }

    private val emptyMsg = "Signature cannot be empty"

    private val viewModel by lazy { getViewModel<SignPadDialogViewModel>() }
    private val args: SignPadDialogFragmentArgs by navArgs()

    val patientMsg = "Patient's signature requested"
    val driverMsg = "Driver's signature requested"

    /**
     * Set in onCreate, which runs before onCreateView reads it for the toolbar title.
     */
    lateinit var signer: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signer = args.signer
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = SignPadDialogFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.signToolbar.title = signer

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.saveBtn)
            .setOnClickListener {
                // An untouched or cleared canvas counts as empty, so nothing is returned until the
                // user draws.
                if (requireView().findViewById<SignatureView>(R.id.signatureView).isBitmapEmpty) {
                    showSnackbar(emptyMsg)
                } else {
                    // Hand the signature back to the previous destination as Base64
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "sign",
                        encodeToBase64(requireView().findViewById<SignatureView>(R.id.signatureView).signatureBitmap)
                    )
                    // Dismissing after the value is stored lets the previous destination read it
                    // from its SavedStateHandle once it resumes.
                    dismiss()
                }
            }

        requireView().findViewById<Button>(R.id.clearBtn)
            .setOnClickListener {
                // Wipes the drawing, so the next Save is rejected until the user signs again.
                requireView().findViewById<SignatureView>(R.id.signatureView).clearCanvas()

            }
    }

    override fun onResume() {
        super.onResume()
        // The window attributes are read only to log them.
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes

        Timber.i("test $params")

    }

    /**
     * The snackbar is anchored to the dialog's own layout, so it shows inside the dialog.
     */
    private fun showSnackbar(msg: String) {
        TSnackbar.make(
            requireView().findViewById<ConstraintLayout>(R.id.signLayout),
            msg,
            TSnackbar.LENGTH_LONG
        ).apply {
            show()
        }
    }

    private fun encodeToBase64(bitmap: Bitmap): String {

        val outputStream = ByteArrayOutputStream()
        // JPEG has no alpha channel, so transparent pixels are flattened. A quality of 100 keeps
        // compression loss as low as it goes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val bytes = outputStream.toByteArray()
        // Android's Base64.DEFAULT inserts line breaks in its output, so the returned string spans
        // several lines.
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }


    interface SignatureListener {
        fun onSign(sign: String)
    }

}
