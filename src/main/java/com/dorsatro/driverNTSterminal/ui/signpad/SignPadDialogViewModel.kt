/*
 * Holds a RepositoryApi for the signature dialog and declares no members.
 */
package com.dorsatro.driverNTSterminal.ui.signpad

import androidx.lifecycle.ViewModel
import com.dorsatro.driverNTSterminal.repository.RepositoryApi

class SignPadDialogViewModel(val repositoryApi: RepositoryApi) : ViewModel()
