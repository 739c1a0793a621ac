/*
 * Declares the Koin dependency graph: view models are built on demand through viewModel
 * definitions, while providers, repositories, HTTP clients and the Room database are single
 * instances created on first request and then shared. Each get() resolves a constructor argument
 * by the type that parameter expects, so a single<Interface> binding satisfies every parameter of
 * that interface type. Koin resolves definitions only when they are requested, so the order of
 * entries here does not set construction order. A requested type with no binding fails at runtime,
 * not at compile time.
 */
package com.dorsatro.driverNTSterminal

import androidx.room.Room
import com.dorsatro.driverNTSterminal.database.AppDatabase
import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.provider.firebase.FirebaseApi
import com.dorsatro.driverNTSterminal.provider.firebase.Firestore
import com.dorsatro.driverNTSterminal.provider.http.CallerApi
import com.dorsatro.driverNTSterminal.provider.http.ForecastApi
import com.dorsatro.driverNTSterminal.provider.location.LocationProvider
import com.dorsatro.driverNTSterminal.provider.navUI.NavUIApi
import com.dorsatro.driverNTSterminal.provider.navUI.NavUIProvider
import com.dorsatro.driverNTSterminal.provider.notifications.NotificationProvider
import com.dorsatro.driverNTSterminal.provider.notifications.NotificationProviderApi
import com.dorsatro.driverNTSterminal.provider.socket.NTSApi
import com.dorsatro.driverNTSterminal.provider.socket.NTSProvider
import com.dorsatro.driverNTSterminal.provider.socket.SocketProvider
import com.dorsatro.driverNTSterminal.provider.util.Utils
import com.dorsatro.driverNTSterminal.provider.util.UtilsApi
import com.dorsatro.driverNTSterminal.provider.voip.SipProvider
import com.dorsatro.driverNTSterminal.repository.Repository
import com.dorsatro.driverNTSterminal.repository.RepositoryApi
import com.dorsatro.driverNTSterminal.repository.WeatherApi
import com.dorsatro.driverNTSterminal.repository.WeatherRepository
import com.dorsatro.driverNTSterminal.repository.inspection.TechInspectionApi
import com.dorsatro.driverNTSterminal.repository.inspection.TechInspectionRepository
import com.dorsatro.driverNTSterminal.repository.messaging.MessageApi
import com.dorsatro.driverNTSterminal.repository.messaging.MessageRepository
import com.dorsatro.driverNTSterminal.repository.report.ReportsApi
import com.dorsatro.driverNTSterminal.repository.report.ReportsRepository
import com.dorsatro.driverNTSterminal.ui.call.CallViewModel
import com.dorsatro.driverNTSterminal.ui.chat.ChatViewModel
import com.dorsatro.driverNTSterminal.ui.covid.CovidQuestionsViewModel
import com.dorsatro.driverNTSterminal.ui.jobDetails.JobDetailViewModel
import com.dorsatro.driverNTSterminal.ui.jobs.JobsViewModel
import com.dorsatro.driverNTSterminal.ui.login.LoginViewModel
import com.dorsatro.driverNTSterminal.ui.mainActivity.MainActivityViewModel
import com.dorsatro.driverNTSterminal.ui.reports.ReportsViewModel
import com.dorsatro.driverNTSterminal.ui.signpad.SignPadDialogViewModel
import com.dorsatro.driverNTSterminal.ui.techInspection.TechInspectionViewModel
import com.dorsatro.driverNTSterminal.ui.techReport.TechReportViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The module must be loaded by startKoin with an Android context, since several definitions call
 * androidContext().
 */
val appModule = module {
    // viewModel definitions give each owning screen its own instance that lives as long as that
    // ViewModelStore, unlike the shared singletons below.
    viewModel { LoginViewModel(repository = get()) }
    viewModel { MainActivityViewModel(repository = get(), profileDao = get(), navUIApi = get()) }
    viewModel { JobsViewModel(repositoryApi = get(), utilsApi = get(), navigationUI = get(), weatherApi = get()) }
    viewModel { SignPadDialogViewModel(repositoryApi = get()) }
    viewModel { JobDetailViewModel(repositoryApi = get(), profileDao = get(), utilsApi = get(), navUIApi = get()) }
    viewModel { ReportsViewModel(reportsApi = get()) }
    // Takes no dependencies, so it is built with no get() calls.
    viewModel { CallViewModel() }
    viewModel { TechReportViewModel(techInspectionApi = get()) }
    viewModel { ChatViewModel(messageApi = get()) }
    viewModel { TechInspectionViewModel(techInspectionApi = get(), profileDao = get(), navUIApi = get(), repository = get()) }
    viewModel { CovidQuestionsViewModel() }
    // Registered under its concrete class rather than an interface, so consumers must request
    // LocationProvider itself.
    single { LocationProvider(context = androidContext(), navUIApi = get()) }
    // Every consumer that asks for NavUIApi receives this same instance, so state it holds is
    // shared across view models and providers.
    single<NavUIApi> { NavUIProvider() }
    single<UtilsApi> { Utils(context = androidContext()) }
    single<TechInspectionApi> { TechInspectionRepository(profileDao = get(), firebase = get()) }
    single<FirebaseApi> { Firestore() }
    // The factory runs once, and the resulting client is reused for the whole application
    // lifetime.
    single<CallerApi> { CallerApi.create() }
    single<NTSApi> { NTSProvider(appContext = androidContext(), locationProvider = get(), profileDao = get()) }
    single<ForecastApi> { ForecastApi.create() }
    single<RepositoryApi> { Repository(utils = get(), ntsProvider = get(), profileDao = get(), locationProvider = get(), navUIApi = get()) }
    single<ReportsApi> { ReportsRepository(ntsApi = get(), profileDao = get()) }
    // One database instance backs every DAO, so all reads and writes go through a single Room
    // connection pool.
    single<AppDatabase> {
        // Destructive fallback means a schema version change without a matching migration drops
        // and recreates the tables, erasing stored data instead of crashing.
        Room.databaseBuilder(androidContext(), AppDatabase::class.java, "NTS_database")
                .fallbackToDestructiveMigration().build()
    }
    // The DAO is taken from the database singleton, so it is resolved only after the database is
    // built.
    single<ProfileDao> {get<AppDatabase>().profileDao()}
    single<WeatherApi> {WeatherRepository(locationProvider = get(), forecastApi = get())}
    single<MessageApi> {MessageRepository(ntsApi = get(), profileDao = get(), callerApi = get())}
    // The largest consumer here: it draws on the socket, messaging, navigation and repository
    // bindings, and so constructs each of them first if they do not yet exist.
    single<NotificationProviderApi> {NotificationProvider(socket = get(),
                                                          context = androidContext(),
                                                          ntsApi = get(),
                                                          messageRepository = get(),
                                                          navUIApi = get(),
                                                          repository = get())}
    // Registered under its concrete class, so the socket parameter above resolves to this same
    // instance.
    single<SocketProvider> {SocketProvider(utils = get(), navUi = get())}
    // Receives the application context rather than an activity, so the singleton does not hold a
    // reference to any screen.
    single<SipProvider> {SipProvider(profileDao = get(), context = androidContext())}
}
