/*
 * Hosts the app's navigation graph and ties the toolbar, drawer and bottom bar to it. It turns
 * view model events into snackbars, dialogs and navigation. onCreate binds the layout, shows a
 * disclosure dialog before any permission request, and calls setupNavigation, which ends by
 * calling checkAuth. A destination listener stores currentNavId and sets which bars and buttons
 * are visible for each screen, and onBackPressed reads that id. Two moves wait on
 * TechInspectionApi checks before they happen: going from login to current jobs, and logging out
 * from the drawer.
 */
package com.dorsatro.driverNTSterminal.ui.mainActivity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil.setContentView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController

import com.androidadvance.topsnackbar.TSnackbar
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.databinding.MainActivityBinding
import com.dorsatro.driverNTSterminal.datamodel.Event
import com.dorsatro.driverNTSterminal.datamodel.Result
import com.dorsatro.driverNTSterminal.provider.firebase.FirebaseApi
import com.dorsatro.driverNTSterminal.provider.util.PermissionUtil
import com.dorsatro.driverNTSterminal.provider.util.PermissionUtilApi
import com.dorsatro.driverNTSterminal.repository.inspection.TechInspectionApi
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class MainActivity : AppCompatActivity() {

    /**
     * Koin-provided view model. It is the shared source of navUIApi events, the repository,
     * loading state and the login calls used throughout the activity.
     */
    private val mainActivityViewModel: MainActivityViewModel by viewModel()
    /**
     * Created on first access, so PermissionUtil receives the activity only after it has been
     * constructed.
     */
    private val permissionUtil: PermissionUtilApi by lazy { PermissionUtil(this) }
    /**
     * Supplies Single checks on whether today's pre-trip and post-trip reports exist, or whether a
     * post-trip report is still required.
     */
    private val techInspectionApi: TechInspectionApi by inject()


    /**
     * Request code sent with the fine-location request. Matching the result is left to
     * permissionUtil in onRequestPermissionsResult.
     */
    private val ACCESS_FINE_LOCATION_REQUEST = 123

    /**
     * Request code passed to startResolutionForResult in enableLocationSettings and compared in
     * onActivityResult.
     */
    private val REQUEST_CODE_CHECK_SETTINGS = 321

    /**
     * Built once and reused, so the location warning observer always shows or dismisses the same
     * instance. It cannot be cancelled, so the user can only leave it through the button, which
     * opens the system location settings.
     */
    private val dialogLocationWarning: AlertDialog by lazy {
        AlertDialog.Builder(this).apply {
            setCancelable(false)
            setMessage("Your location has been turned off. Please turn it on to continue")
            setPositiveButton(
                getString(R.string.proceed)
            ) { dialogInterface, i ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }.create()
    }

    /**
     * Assigned in onCreate from the badge count subscription. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var badgeDisposable: Disposable

    /**
     * Request code for the USE_SIP request in requestLocationAndSipPermissions.
     */
    private val USE_SIP_REQUEST = 124
    /**
     * Stays -1 until the first destination change. Until then onBackPressed matches no screen and
     * falls through to the default back behaviour.
     */
    private var currentNavId = -1
    private lateinit var mainActivityBinding: MainActivityBinding

    /**
     * Lazy because the nav host only exists after setContentView. It must not be read before
     * onCreate has bound the layout.
     */
    private val navController by lazy { findNavController(R.id.nav_host_fragment) }

    /**
     * Keeps exactly one of the two groups visible: the loading group while loading is true, and
     * the content group otherwise.
     */
    private val loadingObs = Observer<Boolean> {isLoading: Boolean ->
        Timber.i("loading")
        if(isLoading){
            findViewById<Group>(R.id.contentGroup).visibility = View.GONE
            findViewById<Group>(R.id.loadingGroup).visibility = View.VISIBLE
        }else{
            findViewById<Group>(R.id.contentGroup).visibility = View.VISIBLE
            findViewById<Group>(R.id.loadingGroup).visibility = View.GONE
        }
    }

    /**
     * Events whose content has already been handled come back as null and are skipped. Errors
     * appear in red as the request list, a colon, then the detail, for example "jobs: timeout".
     */
    private val errorObs = Observer<Event<Result.Error>> {
        val err = it.getContentIfNotHandled()
        if (err != null) {
            showErrorSnackBarMessage(
                    "${err.requestList}: ${err.data.detail}",
                    true
            )
        }
    }

    /**
     * Plain messages use the same top snackbar as errors, but with white text.
     */
    private val notificationObs = Observer<Event<String>> {
        val msg = it.getContentIfNotHandled()
        if (msg != null) {
            showErrorSnackBarMessage(msg, false)
        }
    }

    /**
     * True dismisses the warning and false shows it. The isShowing checks mean a repeated event
     * leaves the dialog as it is.
     */
    private val locationWarningObs = Observer<Event<Boolean>>{
        val locationWarning: Boolean? = it.getContentIfNotHandled()
        if(locationWarning != null){
            Timber.i("TEST "+locationWarning)
            if(locationWarning){
                if(dialogLocationWarning.isShowing) dialogLocationWarning.dismiss()
            }else{
                if(!dialogLocationWarning.isShowing) dialogLocationWarning.show()
            }
        }

    }

    private val navigationObs = Observer<Event<Any>> {
        val navObj = it.getContentIfNotHandled()
        if (navObj != null) {
            // The payload type selects the action. An Int is a destination id: the controller
            // navigates to it and the task is then finished and removed. Boolean true navigates
            // up. Anything else is cast to NavDirections, so a payload of false, or any other
            // type, throws ClassCastException here.
            when (navObj) {
                is Int -> {

                    Timber.i("FFFFUUUU "+navObj)
                    navController.navigate(navObj)
                    finishAndRemoveTask()
                }
                true -> {
                    navController.navigateUp()
                }
                else -> {
                    val directions: NavDirections = navObj as NavDirections
                    // Logging in to current jobs is gated by today's trip inspections, and only
                    // when the login screen is still the current destination. If today's pre-trip
                    // report exists, navigation goes ahead. Otherwise, or when a check fails, the
                    // user is sent to an inspection instead of the jobs list.
                    if(directions.actionId == R.id.action_loginFragment_to_currentJobsFragment){
                        // If the login screen is no longer the current destination, the event is
                        // dropped and no navigation happens.
                        if (navController.currentDestination?.id == R.id.loginFragment) {
                            // On error preTrip is null, so the == true test sends an error case
                            // into the else branch.
                            techInspectionApi.doesTodayPreDTOExist().subscribe{preTrip, error ->
                                Timber.i("doesTodayPreDTOExist $preTrip $error")
                                if (preTrip == true) {
                                    navController.navigate(directions)


                                } else {
                                    // If a post-trip report is still required, a warning comes
                                    // first and then the post-trip inspection for yesterday.
                                    // Otherwise the user goes to today's pre-trip inspection.
                                    techInspectionApi.doesPostDTORequired().subscribe(){postCheck, error ->
                                        Timber.i("doesPostDTORequired: $postCheck $error")
                                        if (postCheck == true) {
                                            // Only a positive button is set, and the dialog can be
                                            // cancelled. Dismissing it with back leaves the user
                                            // on the login screen.
                                            val builder = AlertDialog.Builder(this, R.style.WarningAlertDialog)

                                            builder.setTitle(getString(R.string.dto_warning_title))
                                            builder.setMessage(getString(R.string.dto_warning))
                                            builder.setPositiveButton(
                                                    getString(R.string.next),
                                                    DialogInterface.OnClickListener { _, _ ->
                                                        mainActivityViewModel.navUIApi.toTechInspection(FirebaseApi.FirestorePath.POSTTRIP.name, LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM-dd-yyyy")))

                                                    }).show()

                                        } else {
                                            // No date is passed here, so navUIApi picks the date
                                            // for the pre-trip inspection.
                                            mainActivityViewModel.navUIApi.toTechInspection(FirebaseApi.FirestorePath.PRETRIP.name)
                                        }
                                    }

                                }
                            }

                        }
                    }else{
                        // Any directions other than login to current jobs are followed
                        // immediately, with no inspection check.
                        navController.navigate(directions)
                    }
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates main_activity, sets it as the content view and returns the generated binding.
        // Views are looked up by id only after this line.
        mainActivityBinding = setContentView(this, R.layout.main_activity)

        // Keeps the screen on while this activity's window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        this.mainActivityBinding.apply {
            // A lifecycle owner is needed for LiveData expressions in the layout to update the
            // bound views.
            lifecycleOwner = this@MainActivity
            viewModel = mainActivityViewModel
        }
        // Makes links in the privacy text clickable.
        mainActivityBinding.privacyTV.movementMethod = LinkMovementMethod.getInstance()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // When permissions are missing, the system request is made only after the user taps next
        // in the disclosure dialog. Dismissing the dialog with back skips the request until the
        // next onCreate.
        if (permissionUtil.isPermissionEnabled()) {
            Timber.i("permissions granted")
        } else {
            val builder = AlertDialog.Builder(this)

            builder.setTitle(getString(R.string.first_launch_title))
            builder.setMessage(resources.getString(R.string.disclosure))
            builder.setPositiveButton(
                getString(R.string.next),
                DialogInterface.OnClickListener { _, _ ->
                    permissionUtil.requestMultiplePermissions()
                }).show()

        }


        // Must run after the binding exists. It also registers the event observers and finishes by
        // calling checkAuth.
        setupNavigation()
        // Index 0 feeds the current jobs badge and index 2 feeds the pool jobs badge. Index 1 is
        // not read here, and an array shorter than three elements throws
        // ArrayIndexOutOfBoundsException.
        badgeDisposable = mainActivityViewModel.repository.badgeCount.subscribe { counts: Array<Int> ->
            findViewById<BottomNavigationView>(R.id.bottomNavView).getOrCreateBadge(R.id.currentJobsFragment).number = counts[0]
            findViewById<BottomNavigationView>(R.id.bottomNavView).getOrCreateBadge(R.id.poolJobsFragment).number = counts[2]
        }
    }

    private fun setupNavigation() {
        // These three screens count as top-level, so the toolbar shows the drawer toggle on them
        // instead of an up arrow. The fallback listener returns false, so an up press with nothing
        // left to pop does nothing more.
        val appBarConfig = AppBarConfiguration.Builder(
            R.id.loginFragment,
            R.id.currentJobsFragment,
            R.id.poolJobsFragment
        )
            .setOpenableLayout(findViewById<DrawerLayout>(R.id.drawerLayout))
            .setFallbackOnNavigateUpListener { false } //Override onSupport behaviour on Navigate up.
            .build()


        mainActivityBinding.toolbar.setupWithNavController(navController, appBarConfig)

        // The Zello button gets a click handler only when Zello is available, and is hidden
        // otherwise. The destination listener makes it visible again only under the same check.
        if (mainActivityViewModel.repository.utils.isZelloAvailable()) {
            mainActivityBinding.toolbarZelloBtn.setOnClickListener {
                mainActivityViewModel.repository.utils.launchZello()
            }
        } else {
            mainActivityBinding.toolbarZelloBtn.visibility = View.GONE
        }

        // Each observer is tied to the activity lifecycle. Events arrive only while the activity
        // is started, and the observers are removed on destroy.
        mainActivityViewModel.navUIApi.apply {
            errorEvent.observe(this@MainActivity, errorObs)
            navigationCommands.observe(this@MainActivity, navigationObs)
            msgEvent.observe(this@MainActivity, notificationObs)
            locationWarningEvent.observe(this@MainActivity, locationWarningObs)
        }

        // Runs on every destination change, including the first one after the graph loads.
        navController.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, bundle: Bundle? ->
            Timber.i("addOnDestinationChangedListener: $controller, ${destination.label}, $bundle")
            currentNavId = destination.id

            // LiveData ignores a second registration of the same observer with the same owner, so
            // this attaches loadingObs only once.
            mainActivityViewModel.isLoading().observe(this, loadingObs)

            when (destination.id) {
                R.id.loginFragment -> {
                    Timber.i("addOnDestinationChangedListener: login page")

                    // On login the drawer is locked shut and both bars are hidden.
                    findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    findViewById<BottomNavigationView>(R.id.bottomNavView).visibility = View.GONE
                    findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE


                }

                R.id.currentJobsFragment, R.id.poolJobsFragment -> {
                    Timber.i("addOnDestinationChangedListener: main task page")

                    // On the two job lists the drawer is unlocked, both bars are shown and the
                    // refresh button is enabled.
                    findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                    findViewById<BottomNavigationView>(R.id.bottomNavView).visibility = View.VISIBLE

                    mainActivityBinding.toolbarRefreshBtn.apply {
                        visibility = View.VISIBLE
                        // A new click listener is set on every visit and replaces the previous
                        // one.
                        setOnClickListener {
                            mainActivityViewModel.refreshJobs()

                        }
                    }
                    if (mainActivityViewModel.repository.utils.isZelloAvailable())
                        mainActivityBinding.toolbarZelloBtn.visibility = View.VISIBLE

                }
                else -> {
                    Timber.i("addOnDestinationChangedListener: ")
                    // On every other screen the bottom bar is hidden and the drawer is locked. The
                    // toolbar buttons are set to INVISIBLE, so they keep their space in the
                    // toolbar.
                    findViewById<BottomNavigationView>(R.id.bottomNavView).visibility = View.GONE

                    findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

                    mainActivityBinding.toolbarRefreshBtn.visibility = View.INVISIBLE
                    mainActivityBinding.toolbarZelloBtn.visibility = View.INVISIBLE

                }
            }
        }


        // Enables the tech report drawer item only while the plate check emits true.
        mainActivityViewModel.checkPlateNumber().observe(this,  {
            Timber.i("666 plate: $it")

            val item: MenuItem? = findViewById<NavigationView>(R.id.navigationView).menu.findItem(
                R.id.techReportFragment)
            item?.isEnabled = it
        })

        // Both the drawer and the bottom bar are linked to the controller so their selected items
        // follow the current destination.
        findViewById<NavigationView>(R.id.navigationView).setupWithNavController(
            navController
        )
        NavigationUI.setupWithNavController(
            findViewById<BottomNavigationView>(R.id.bottomNavView),
            navController
        )


        // Setting this listener replaces the one installed by setupWithNavController above. Every
        // drawer tap goes through this when block.
        findViewById<NavigationView>(R.id.navigationView)
            .setNavigationItemSelectedListener { item ->
                when (item.itemId) {

                    R.id.chatFragment -> {
                        navController.navigate(R.id.chatFragment)

                    }

                    R.id.futureJobsFragment -> {
                        navController.navigate(R.id.futureJobsFragment)

                    }

                    R.id.navItemLogout -> {
                        // Logout goes through directly only when today's post-trip report is
                        // confirmed. A false, null or failed result shows a warning instead:
                        // proceed opens the post-trip inspection, and cancel does nothing.
                        techInspectionApi.doesTodayPostDTOExist().subscribe{reportExists, error ->
                            Timber.i("doesTodayPostDTOExist $reportExists $error")
                            if(reportExists == true){
                                mainActivityViewModel.repository.logout()
                            }else{
                                AlertDialog.Builder(this)
                                        .setTitle(getString(R.string.warning))
                                        .setMessage(getString(R.string.logout_warning_msg))
                                        .setPositiveButton(getString(R.string.proceed), DialogInterface.OnClickListener { dialog, which ->
                                            mainActivityViewModel.navUIApi.toTechInspection(FirebaseApi.FirestorePath.POSTTRIP.name)
                                        })
                                        .setNegativeButton(getString(R.string.cancel), DialogInterface.OnClickListener { dialog, which -> })
                                        .show()
                            }
                        }

                    }
                    R.id.reportsFragment -> {
                        navController.navigate(R.id.reportsFragment)

                    }
                    R.id.techReportFragment -> {
                        navController.navigate(R.id.techReportFragment)
                    }


                    else -> NavigationUI.onNavDestinationSelected(item, navController)


                }
                // Returning true marks the tapped item as selected.
                true
            }


        checkAuth()

    }

    /**
     * Both checks must complete before the zip combines them. Only the credential result and the
     * permission state decide whether login starts. A failure in either check goes to doOnError
     * and ends there.
     */
    private fun checkAuth() {

        Single.zip(
            mainActivityViewModel.checkCredentials(),
            mainActivityViewModel.checkDriver()
        ){hasCredentials: Boolean, hasDriver: Boolean ->

            Timber.i("HERE $hasCredentials , $hasDriver")

            if(hasCredentials){
                Timber.i("test creds")
                // Without permission, no login is attempted here. onRequestPermissionsResult calls
                // onRequestGranted after a grant.
                if (permissionUtil.isPermissionEnabled()) {
                    mainActivityViewModel.login()

                }else{
                    Timber.i("Creds no location permission!!!")

                }


            } else{
                Timber.i("false, navigate to global action")
            }

        }.doOnError {
            it.printStackTrace()
            Timber.i("Exc $Unit")

        }.subscribe({}, {})
    }


    private fun showErrorSnackBarMessage(msg: String, error: Boolean = false) {

        // Shows the message at the top of the main layout for 7000 ms, which replaces LENGTH_LONG.
        // The OK action has an empty handler.
        val snackBar = TSnackbar.make(findViewById<ConstraintLayout>(R.id.mainLayout), msg, TSnackbar.LENGTH_LONG)
            .setAction("OK"){}
            .setDuration(7000)

        val snackBarView = snackBar.view
        val textView =
            snackBarView.findViewById<TextView>(com.androidadvance.topsnackbar.R.id.snackbar_text)
        // Up to ten lines are allowed, so long error details still fit.
        textView.setMaxLines(10)
        textView.setTextColor(
            if (error) Color.RED else Color.WHITE
        )

        snackBar.show()
    }


    /**
     * Asks for fine location and then USE_SIP as two separate requests, each with its own code.
     * Runtime requests exist only from API 23, so below that nothing is requested here.
     */
    private fun requestLocationAndSipPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    ACCESS_FINE_LOCATION_REQUEST
                )
            }
        }
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.USE_SIP
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.USE_SIP
                    ),
                    USE_SIP_REQUEST
                )
            }
        }
    }

    override fun onBackPressed() {

        // On the top-level screens back does nothing. On the future jobs, reports and tech report
        // screens it goes to current jobs instead of popping the stack. Every other screen uses
        // the default behaviour.
        when (currentNavId) {

            R.id.currentJobsFragment,
            R.id.loginFragment,
            R.id.poolJobsFragment -> return

            R.id.futureJobsFragment,
            R.id.reportsFragment,
            R.id.techReportFragment -> navController.navigate(R.id.currentJobsFragment)

            else -> super.onBackPressed()
        }

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only logs whether the user accepted the location settings change. The app's state is not
        // changed.
        if (REQUEST_CODE_CHECK_SETTINGS == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                Timber.i("GOOOD")
            } else Timber.i("BAAAD")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // permissionUtil decides whether the result counts as granted. Only then is the view model
        // told, through onRequestGranted.
        if (permissionUtil.onRequestPermissionResult(requestCode, permissions, grantResults)) {
            mainActivityViewModel.onRequestGranted()
        } else {
            Timber.i("Permission denied")
        }
    }

    private fun enableLocationSettings() {
        // High-accuracy request asking for updates every 10 s and at most every 5 s. It is used
        // only to check whether the device settings meet it.
        val locationRequest: LocationRequest = LocationRequest()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        LocationServices
            .getSettingsClient(this)
            .checkLocationSettings(builder.build())
            .addOnSuccessListener { locationSettingsResponse ->
                Timber.i("enableLocationSettings success " + locationSettingsResponse.locationSettingsStates)
            }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    try {
                        e.startResolutionForResult(
                            this,
                            REQUEST_CODE_CHECK_SETTINGS
                        )
                    } catch (e1: IntentSender.SendIntentException) {
                        Timber.i("enableLocationSettings fail2 $e")
                    }
                }
            }

    }
}
