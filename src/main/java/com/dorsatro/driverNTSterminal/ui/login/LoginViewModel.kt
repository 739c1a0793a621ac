/*
 * Holds the login form as LiveData and checks for blank fields before handing the credentials and
 * the remember-me flag to the repository.
 */
package com.dorsatro.driverNTSterminal.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorsatro.driverNTSterminal.repository.RepositoryApi
import timber.log.Timber

class LoginViewModel(private val repository: RepositoryApi) : ViewModel() {

    val login = MutableLiveData<String>()
    val loginError = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val passwordError = MutableLiveData<String>()
    val rememberMe = MutableLiveData<Boolean>()
    val version = MutableLiveData<String>()
    val blankError = "This field cannot be empty"

    init {
        // Set here, so rememberMe.value!! in loginClicked does not fail.
        rememberMe.value= false
        version.value = repository.getVersion()
    }
    fun loginClicked() {
        Timber.i("login: ${login.value} remember?: ${rememberMe.value} ")

        // Only one error is set per click, and the login field comes first: when both fields are
        // blank, only loginError is set.
        if (login.value.isNullOrBlank() ||
            password.value.isNullOrBlank()) {
            if(login.value.isNullOrBlank()){
                loginError.value= blankError
            }else{
                passwordError.value= blankError
            }

        }else{
            // The !! calls hold because the branch above has ruled out null values.
            repository.login(login.value!!,password.value!!, rememberMe.value!!)
        }
    }

     fun signOnLogin(sign: String) {
         repository.setSignature(sign)
     }

}
