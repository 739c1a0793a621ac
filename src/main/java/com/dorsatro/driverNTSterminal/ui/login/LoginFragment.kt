/*
 * Hosts the data-bound login form and receives a signature string passed back through the
 * navigation back stack. An observer on the current back stack entry takes any "sign" value on
 * resume and sends it through onSign to the view model. A second observer on the view lifecycle
 * removes the first when the view is destroyed. LiveData observers copy the view model's error
 * texts onto the input layouts and clear them once the field holds text or is still untouched.
 */
package com.dorsatro.driverNTSterminal.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dorsatro.driverNTSterminal.databinding.LoginFragmentBinding
import com.dorsatro.driverNTSterminal.ui.signpad.SignPadDialogFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class LoginFragment : Fragment(), SignPadDialogFragment.SignatureListener {

    companion object {
        fun newInstance() = LoginFragment()
    }

    private val loginViewModel: LoginViewModel by lazy {
        getViewModel()
    }
    private var binding: LoginFragmentBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The signature result is read from this destination's back stack entry under the key
        // "sign". Checking on every ON_RESUME while this view lives picks it up whenever this
        // destination returns to the foreground.
        val navBackStackEntry = findNavController().currentBackStackEntry!!
        val signObserver = LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                navBackStackEntry.savedStateHandle.contains("sign")
            ) {

                // The key is taken out, so a later resume does not pass the same value to onSign
                // again.
                val sign = navBackStackEntry.savedStateHandle.remove<String>("sign")
                Timber.i("sign ")
                onSign(sign!!)
            }
        }
        navBackStackEntry.lifecycle.addObserver(signObserver)
        // The back stack entry can outlive this view, so without this removal each recreated view
        // would add another observer and the value would go to stale ones.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) navBackStackEntry.lifecycle.removeObserver(signObserver)
        })

        binding = LoginFragmentBinding.inflate(inflater, container, false).apply {
            // The fragment is the lifecycle owner for the binding's LiveData expressions.
            lifecycleOwner = this@LoginFragment

            loginViewModel.loginError.observe(viewLifecycleOwner, Observer {
                drLoginIL.error = it
            })
            loginViewModel.passwordError.observe(viewLifecycleOwner, Observer {
                drPassIL.error = it
            })

            loginViewModel.login.observe(viewLifecycleOwner, Observer { login ->
                if (!(login.isNullOrBlank() and drLogin.isDirty)) {
                    drLoginIL.error = null
                }
            })
            loginViewModel.password.observe(viewLifecycleOwner, Observer { password ->
                if (!(password.isNullOrBlank() and drPass.isDirty)) {
                    drPassIL.error = null

                }
            })
            viewModel = loginViewModel
        }

        return binding?.root
    }

    /**
     * Reached both from the back stack observer and through SignatureListener.
     */
    override fun onSign(sign: String) {
        loginViewModel.signOnLogin(sign)
    }
}
